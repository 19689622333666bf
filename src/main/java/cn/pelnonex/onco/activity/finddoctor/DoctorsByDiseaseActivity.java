/*
 * Shows a paged list of doctors for one disease, city and domain, taken from the launching Intent,
 * which can be sorted by academic or vitality score and filtered by hospital. onCreate sets up the
 * views and reads those ids in initWidget, then sends a doctor query and a hospital query one
 * after the other; each response is delivered to the UI thread through RxUtils.applyIO2UI. The
 * doctor query pages with the _sequence cursor. Each control that changes the sort or the hospital
 * therefore resets the cursor, the has-more flag and the shared bean list before it queries again.
 * Tapping a row opens that doctor's detail page.
 */
package cn.pelnonex.onco.activity.finddoctor;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorsByDiseaseRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsByDiseaseResponse;
import cn.pelnonex.api.c2s.common.QueryHospitalsByDiseaseRequest;
import cn.pelnonex.api.c2s.common.QueryHospitalsByDiseaseResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 按疾病列表页面
 *
 */
public class DoctorsByDiseaseActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private Context _mContext;
    private DropDownListView _doctorList;// 医生列表组件
    private DoctorListAdapter _doctorListAdapter;// 医生列表适配器
    private Button _btnDoctorListAcademic;// 按学术排序
    private Button _btnDoctorListVitality;// 按活力排序
    private TextView _txtDoctorListHospital;// 按医院筛选

    /**
     * _cityId, _diseaseId and _domainTypeId are read once in initWidget and sent unchanged with
     * every doctor and hospital query.
     */
    private String _cityId;
    private String _diseaseId;
    private String _domainTypeId; // 医院或者医生的domianId
    /**
     * Stays null until a sort button is first tapped, so the first query sends no sort type, and
     * neither guard in onClick blocks that first tap.
     */
    private String _sortType; // 排序方式（1-活力值；0-学术值）
    /**
     * Paging cursor: after each page it holds the last doctor's sequence, and it is reset to
     * "LAST" whenever the sort or the hospital filter changes.
     */
    private String _sequence; // doctors最后一条数据的sequence，若此字段为LAST,将从最新的数据查起
    /**
     * Empty means no hospital filter; showDialog sets it from the chosen entry.
     */
    private String _hospitalId = ""; // 医院Id 若为空，查询全部医院

    private final String _mActivityName = "按疾病-医生列表"; // 统计名称
    /**
     * The adapter is built on this same instance, so the code changes it in place and calls
     * notifyDataSetChanged rather than replacing it.
     */
    private ArrayList<DoctorPatientRelevantBean> _doctoPatientRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();// 根据疾病领域查询专家List
    private ArrayList<HospitalBean> _listHospitalBean = new ArrayList<HospitalBean>();// 医院
    /**
     * Once filled, this list is one longer than _listHospitalBean: entry 0 is "全部医院" and name i+1
     * belongs to bean i, which showDialog relies on.
     */
    private ArrayList<String> _listHospitalName = new ArrayList<String>();// 医院名称

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_doctor_by_disease);
        // initWidget has to run before both queries, because they read the ids and _doctorList
        // that it sets.
        initWidget();
        // 调用查询医生信息接口
        queryDoctorsByDisease();
        // 调用查询医院信息接口
        queryHospitalsByDisease();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.btn_doctor_list_academic:
                // Tapping the sort that is already active does nothing, which avoids reloading the
                // same list.
                if (!"0".equals(_sortType)) {
                    // 点击按学术排序
                    _btnDoctorListAcademic.setBackgroundResource(R.drawable.common_list_btn_blue_shape_left);
                    _btnDoctorListAcademic.setTextColor(getResources().getColor(R.color.white));
                    _btnDoctorListVitality.setBackgroundResource(R.drawable.common_list_btn_white_shape_right);
                    _btnDoctorListVitality.setTextColor(getResources().getColor(R.color.commom_btn_normal));
                    // The cursor reset and list clear must come before the query; otherwise the
                    // new page would be appended to rows in the old order and paged from the old
                    // cursor.
                    _sortType = "0";
                    _sequence = "LAST";
                    _doctorList.setHasMore(true);
                    _doctoPatientRelevantBeanList.clear();
                    _doctorListAdapter.notifyDataSetChanged();
                    queryDoctorsByDisease();
                }
                break;
            case R.id.btn_doctor_list_vitality:
                if (!"1".equals(_sortType)) {
                    // 点击按活力排序
                    _btnDoctorListAcademic.setBackgroundResource(R.drawable.common_list_btn_white_shape_left);
                    _btnDoctorListAcademic.setTextColor(getResources().getColor(R.color.commom_btn_normal));
                    _btnDoctorListVitality.setBackgroundResource(R.drawable.common_list_btn_blue_shape_right);
                    _btnDoctorListVitality.setTextColor(getResources().getColor(R.color.white));
                    _sortType = "1";
                    _sequence = "LAST";
                    _doctorList.setHasMore(true);
                    _doctoPatientRelevantBeanList.clear();
                    _doctorListAdapter.notifyDataSetChanged();
                    queryDoctorsByDisease();
                }
                break;
            case R.id.btn_doctor_list_hospital:
                // An empty hospital list means the load at startup failed or found nothing, so the
                // tap retries the load instead of opening an empty dialog, and the user must tap
                // again once it arrives.
                if (_listHospitalBean.size() > 0) {
                    showDialog();
                } else {
                    queryHospitalsByDisease();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化ActionBar
     */
    @Override
    public void initActionBar() {
        // 导航条的初始化
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        // 中间按钮字体样式
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        // The title comes from the "title" extra of the launching Intent.
        commonBarTitile.setText(getIntent().getStringExtra("title"));
        // 左侧按钮样式
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(
                R.id.common_bar_lay_right);
        // The right-hand layout is made visible, but no listener is attached to it here.
        common_bar_lay_right.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化布局及事件
     */
    @Override
    public void initWidget() {
        this._mContext = this;
        _cityId = getIntent().getStringExtra("cityId");// 获得城市编号
        _diseaseId = getIntent().getStringExtra("diseaseId");// 获得疾病编号
        _domainTypeId = getIntent().getStringExtra("domainTypeId");// 获得所属领域
        // "LAST" makes the first request start from the newest data.
        _sequence = "LAST";
        // 按学术排序
        _btnDoctorListAcademic = (Button) findViewById(R.id.btn_doctor_list_academic);
        _btnDoctorListAcademic.setOnClickListener(this);
        // 按活力排序
        _btnDoctorListVitality = (Button) findViewById(R.id.btn_doctor_list_vitality);
        _btnDoctorListVitality.setOnClickListener(this);
        // 按医院筛选
        _txtDoctorListHospital = (TextView) findViewById(R.id.btn_doctor_list_hospital);
        _txtDoctorListHospital.setOnClickListener(this);

        // 医院专家列表
        _doctorList = (DropDownListView) this.findViewById(R.id.common_push_to_refresh_list);
        // The adapter gets the same list instance that the queries fill and clear.
        _doctorListAdapter = new DoctorListAdapter(DoctorsByDiseaseActivity.this, _doctoPatientRelevantBeanList,
                "from_type_doctor_other");
        _doctorList.setAdapter(_doctorListAdapter);
        _doctorList.setOnItemClickListener(this);
        _doctorList.setDropDownStyle(false);
        _doctorList.setAutoLoadOnBottom(true);
        _doctorList.setOnBottomStyle(true);
        // Reaching the bottom fetches the next page, using whatever cursor the previous response
        // left in _sequence.
        _doctorList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryDoctorsByDisease();
            }
        });

    }

    /**
     * 点击医生列表中的某一项，跳转到医生详情页
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // The position is used directly as an index into the bean list that backs the adapter.
        DoctorPatientRelevantBean bean = _doctoPatientRelevantBeanList.get(postion);
        Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
        intent.putExtra("title", bean.getDoctorAccount().getDoctorDetail().getDoctorName());
        intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
        startActivity(intent);
    }

    /**
     * 查询疾病诊断相关医院
     */
    private void queryHospitalsByDisease() {
        // Without a network it only shows a toast and returns, which leaves the hospital list
        // empty so that the hospital button retries later.
        if (!NetUtils.isNetWorkConnected(this._mContext)) {
            Toast.makeText(this._mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            return;
        }
        QueryHospitalsByDiseaseRequest req = 
                MetadataUtils.getInstance().assignCommonRequest(new QueryHospitalsByDiseaseRequest());
        req.setCityId(_cityId);
        req.setDiseaseId(_diseaseId);
        req.setDomainId(_domainTypeId);
        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
                .compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<QueryHospitalsByDiseaseResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(QueryHospitalsByDiseaseResponse resp) {
                        // The code "0" marks success; any other code shows the server's message
                        // instead.
                        if (resp.getCode().equals("0")) {
                            if (resp.getHospitals() != null && resp.getHospitals().length > 0) {
                                // Example: hospitals A and B give names ["全部医院", "A", "B"], which
                                // lines up with beans [A, B] at an offset of one.
                                _listHospitalBean.addAll(Arrays.asList(resp.getHospitals()));
                                _listHospitalName.add("全部医院");
                                for (int i = 0; i < _listHospitalBean.size(); i++) {
                                    _listHospitalName.add(((HospitalBean) _listHospitalBean.get(i)).getHospitalName());
                                }
                            }
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }

    /**
     * 医院Dialog
     */
    private void showDialog() {
        // A new dialog is built on each tap, holding the current hospital names.
        final BottomDialog dialog = new BottomDialog(_mContext);
        dialog.setItems(_listHospitalName.toArray(new String[0])).
                setOnItemClickListener(new BottomDialog.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击某个医院，按所点击的医院筛选
                _txtDoctorListHospital.setText(_listHospitalName.get(position));
                // Position 0 is "全部医院" and clears the filter; otherwise the name offset is undone,
                // so position 2 maps to _listHospitalBean.get(1), hospital B in the example above.
                if (position == 0) {
                    _hospitalId = "";
                } else {
                    _hospitalId = _listHospitalBean.get(position - 1).getHospitalId();
                }
                dialog.dismiss();
                // This is the same reset as a sort change, so the filtered list starts again from
                // the first page.
                _sequence = "LAST";
                _doctorList.setHasMore(true);
                _doctoPatientRelevantBeanList.clear();
                _doctorListAdapter.notifyDataSetChanged();
                // 调用查询医生信息接口
                queryDoctorsByDisease();
            }
        });

        dialog.show();
    }

    /**
     * 查询医生信息
     */
    private void queryDoctorsByDisease() {
        // Unlike the hospital query, this path calls onBottomComplete, so a load-more that was
        // started at the bottom of the list ends even when no request is sent.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this._mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            _doctorList.onBottomComplete();
            return;
        }

        QueryDoctorsByDiseaseRequest req = 
                MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorsByDiseaseRequest());
        req.setCityId(_cityId);
        req.setDiseaseId(_diseaseId);
        req.setDomainId(_domainTypeId);
        req.setSortType(_sortType);
        // The cursor is sent as the max field; "LAST" asks for the newest page.
        req.setMax(_sequence);
        req.setHospitalId(_hospitalId);

        HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.filterProgress())
                .compose(RxUtils.applyIO2UI()).subscribe(new Subscriber<QueryDoctorsByDiseaseResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                        // A failed request also ends the list's bottom loading state, so the user
                        // can try loading again.
                        _doctorList.onBottomComplete();
                    }

                    @Override
                    public void onNext(QueryDoctorsByDiseaseResponse resp) {
                        if (resp.getCode().equals("0")) {
                            if (resp.getDoctors() != null && resp.getDoctors().length > 0) {
                                // The cursor moves only when the page has rows; an empty page
                                // leaves it unchanged, and the server's hasMore then decides
                                // whether the list keeps loading.
                                _sequence = resp.getDoctors()[resp.getDoctors().length - 1].getSequence();
                                _doctoPatientRelevantBeanList.addAll(Arrays.asList(resp.getDoctors()));
                            }
                            _doctorList.setHasMore(resp.isHasMore());
                            _doctorListAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // This runs for both success and a server error code, so the loading state
                        // never stays open after a response.
                        _doctorList.onBottomComplete();
                    }

                });
    }

    /*************************** 友盟统计页面（重写，集成） **********************************/
    @Override
    public void onResume() {
        super.onResume();
        // Page start and end use the same fixed name, so the two calls pair up.
        MobclickAgent.onPageStart(_mActivityName); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 保证 onPageEnd 在 MobclickAgent.onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

}
