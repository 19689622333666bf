/*
 * Pages through the user's doctors into a list that loads more rows at the bottom, and opens a
 * doctor's detail screen on tap. Each request sends _sequence as the max value. A non-empty page
 * is appended to _doctorPatientRelevantBeanList and moves _sequence to the last doctor's sequence,
 * so the next request, triggered by the list's bottom listener, continues after it. The list's
 * more-rows state comes from each successful response. The offline path, the error path and every
 * response call onBottomComplete to end the bottom loading state.
 */
package cn.pelnonex.onco.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.user.QueryMyDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryMyDoctorsResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 我的医生列表Fragment。
 */
public class MyDoctorListFragment extends Fragment implements AdapterView.OnItemClickListener {

    private final static Logger LOG = LoggerFactory.getLogger(MyDoctorListFragment.class);
    /**
     * Analytics page name for this screen.
     */
    private final String _mActivityName = "医患通-我的医生";// Umeng 统计界面名称
    private Context _mContext;
    private PelnonexOncoApplication _application;
    private String _fromActivityType;// 跳转类别;
    private DropDownListView _doctorList;
    private DoctorListAdapter _doctorListAdapter;
    /**
     * The rows shown; the adapter is built over this list, and pages are appended to it.
     */
    private ArrayList<DoctorPatientRelevantBean> _doctorPatientRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();// 列表数据源;
    protected ImageLoader _imageLoader = ImageLoader.getInstance(); // 异步加载图片;
    /**
     * Paging cursor sent as max. It starts as "LAST" and is replaced by the sequence of the last
     * doctor in each non-empty page; an empty page leaves it unchanged.
     */
    private String _sequence;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.common_push_to_refresh_list, container, false);
        _mContext = this.getActivity();
        _sequence = "LAST";
        _doctorList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
        _sequence = "LAST";
        _application = PelnonexOncoApplication.getInstance();
        _doctorListAdapter = new DoctorListAdapter(this.getActivity(), _doctorPatientRelevantBeanList,
                "from_type_doctor_my_doctor");
        _doctorList.setAdapter(_doctorListAdapter);
        _doctorList.setOnItemClickListener(this);
        // Pull-down refresh is turned off; scrolling to the bottom loads more on its own and calls
        // the bottom listener, which requests the next page with the current cursor.
        _doctorList.setDropDownStyle(false);
        _doctorList.setAutoLoadOnBottom(true);
        _doctorList.setOnBottomStyle(true);
        _doctorList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryMyDoctors();
            }

        });
        // The first page is requested as soon as the view is built, before onActivityCreated runs.
        QueryMyDoctors();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
    }

    /**
     * 分页查询我的医生列表。
     */
    private void QueryMyDoctors() {
        if (!NetUtils.isNetWorkConnected(this.getActivity())) {
            Toast.makeText(this.getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            // Ends the bottom loading state even when nothing is sent, so the list can try again
            // later.
            _doctorList.onBottomComplete();
        } else {
            final QueryMyDoctorsRequest req = MetadataUtils.getInstance().assignCommonRequest(
                    new QueryMyDoctorsRequest());
            req.setMax(_sequence);
            HttpClientUtils
                    .getInstance()
                    .getClient()
                    .defineInteraction(req)
                    .compose(RxNettys.<QueryMyDoctorsResponse> filterProgress())
                    .compose(RxUtils.<QueryMyDoctorsResponse> applyIO2UI())
                    .subscribe(new Subscriber<QueryMyDoctorsResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The full exception detail goes to the log, while the user sees only
                            // the generic system-failure message.
                            LOG.warn("exception when QueryMyDoctors, detail:{}", ExceptionUtils.exception2detail(e));
                            Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                            _doctorList.onBottomComplete();
                        }

                        @Override
                        public void onNext(QueryMyDoctorsResponse resp) {
                            // Code "0" takes the success branch; any other code shows the server's
                            // message and leaves the list and cursor unchanged.
                            if (resp.getCode().equals("0")) {
                                if (resp.getDoctors() != null && resp.getDoctors().length > 0) {
                                    // The cursor is the last element's sequence: if a page ends
                                    // with sequence "s3", the next request sends max "s3".
                                    _sequence = resp.getDoctors()[resp.getDoctors().length - 1].getSequence();
                                    _doctorPatientRelevantBeanList.addAll(Arrays.asList(resp.getDoctors()));
                                }
                                _doctorListAdapter.notifyDataSetChanged();
                                // hasMore is applied on every successful response, including one
                                // with no doctors.
                                _doctorList.setHasMore(resp.isHasMore());
                            } else {
                                Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            // Runs after both branches, so each response ends the loading state.
                            _doctorList.onBottomComplete();
                        }
                    });
        }
    }

    /**
     * 列表项点击进入医生详细信息。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // The position is used directly as an index into the data list; the detail screen gets the
        // doctor's name as its title and the doctor's id, both read through the relation bean's
        // doctor account.
        final DoctorPatientRelevantBean bean = _doctorPatientRelevantBeanList.get(postion);
        final Intent intent = new Intent(this.getActivity(), NewDoctorDetailActivity.class);
        intent.putExtra("title", bean.getDoctorAccount().getDoctorDetail().getDoctorName());
        intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
