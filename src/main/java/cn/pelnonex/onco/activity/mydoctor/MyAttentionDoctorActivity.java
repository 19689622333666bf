/*
 * Shows the doctors the user follows as a paged list. onCreate sets the cursor to "LAST", builds
 * the list and the action bar, then requests the first page. Reaching the bottom of the list calls
 * the same query with the cursor from the previous reply. Any reply that arrives while the cursor
 * is still "LAST" first clears the list, then appends the page. Tapping a doctor opens the doctor
 * detail screen.
 */
package cn.pelnonex.onco.activity.mydoctor;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.user.QueryMyAttentionDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryMyAttentionDoctorsResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class MyAttentionDoctorActivity extends FragmentActivity implements AdapterView.OnItemClickListener{

	private ArrayList<DoctorPatientRelevantBean> _attentionDoctorBeanList = new ArrayList<DoctorPatientRelevantBean>();
	private DoctorListAdapter _attentionDoctorListAdapter;
	private DropDownListView mDropDownListView;
	/**
	 * Paging cursor sent as the request's max. It is "LAST" until a non-empty page arrives, then
	 * holds the last doctor's sequence.
	 */
	private String _seqAttentionDoctor;
    private final String _mActivityName = "我的关注";
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_dcotor_attention_list);
		initData();
		// initData and initWedget must run before QueryMyAttention, because the request reads the
		// cursor and the callbacks use the list view and adapter.
		initWedget();
		initActionBar();
		QueryMyAttention();
	}
	
    private void initData() {
		_seqAttentionDoctor = "LAST";
	}

	private void initWedget() {
		mDropDownListView = (DropDownListView) findViewById(R.id.attention_list);
        _attentionDoctorListAdapter = new DoctorListAdapter(this,_attentionDoctorBeanList,"from_type_doctor_my_attention");
		mDropDownListView.setAdapter(_attentionDoctorListAdapter);
		mDropDownListView.setOnItemClickListener(this);
        mDropDownListView.setDropDownStyle(false);
        mDropDownListView.setAutoLoadOnBottom(true);
        mDropDownListView.setOnBottomStyle(true);
        // Bottom loading repeats the query with the current cursor, so each call fetches the page
        // after the last one received.
        mDropDownListView.setOnBottomListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                QueryMyAttention();
            }
        });
	}
        
    private void initActionBar(){
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) (actionBar.getCustomView()).findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this.getResources().getString(R.string.home_myattention));
        LinearLayout commonBarLayLeft = (LinearLayout) (actionBar.getCustomView()).findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout commonBarLayRight = (LinearLayout) (actionBar.getCustomView()).findViewById(R.id.common_bar_lay_right);
        // The right bar area is made visible, but its back text is hidden.
        commonBarLayRight.setVisibility(View.VISIBLE);
        TextView compoundTxt = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_back_text);
        compoundTxt.setVisibility(View.GONE);
    }
	
	private void QueryMyAttention(){
		// With no network, a toast is shown and the loading footer ends without sending anything.
		if (! NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
            mDropDownListView.onBottomComplete();
            return;
		}
		QueryMyAttentionDoctorsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMyAttentionDoctorsRequest());
		req.setMax(_seqAttentionDoctor);
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
		.compose(RxNettys.<QueryMyAttentionDoctorsResponse>filterProgress())
		.compose(RxUtils.<QueryMyAttentionDoctorsResponse>applyIO2UI())
		.subscribe(new Subscriber<QueryMyAttentionDoctorsResponse>() {
			@Override
			public void onCompleted() {}

			@Override
			public void onError(Throwable e) {
                Toast.makeText(MyAttentionDoctorActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                mDropDownListView.onBottomComplete();
			}

			@Override
			public void onNext(QueryMyAttentionDoctorsResponse resp) {
			    // A cursor still at "LAST" marks a first-page reply, so earlier rows are removed
			    // and hasMore is reset before appending. This runs before the code check, so a
			    // failed first-page reply still leaves an empty list.
			    if (_seqAttentionDoctor.equals("LAST")) {
                    _attentionDoctorBeanList.clear();
                    mDropDownListView.setHasMore(true);
                    _attentionDoctorListAdapter.notifyDataSetChanged();
                }
			    if (resp.getCode().equals("0")) {
			        if (resp.getDoctors() != null && resp.getDoctors().length > 0) {
                        // The cursor moves to the sequence of the page's last doctor. An empty or
                        // null page keeps it, so the next bottom load repeats the same request.
                        _seqAttentionDoctor = resp.getDoctors()[resp.getDoctors().length - 1].getSequence();       
                        _attentionDoctorBeanList.addAll(Arrays.asList(resp.getDoctors()));
			        }
                    _attentionDoctorListAdapter.notifyDataSetChanged();
                    // The server's hasMore flag stops or continues bottom loading.
                    mDropDownListView.setHasMore(resp.isHasMore());
                } else {
                    Toast.makeText(MyAttentionDoctorActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
			    mDropDownListView.onBottomComplete();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		// The position indexes the backing list directly. The detail screen gets the formatted
		// doctor name as its title and the doctor's id.
		DoctorPatientRelevantBean beanAtt = _attentionDoctorBeanList.get(position);
		Intent intent = new Intent(MyAttentionDoctorActivity.this, NewDoctorDetailActivity.class);
        intent.putExtra("title", FormatDataUtils.formatDoctorName(beanAtt.getDoctorAccount().getDoctorDetail()));
        intent.putExtra("doctorId", beanAtt.getDoctorAccount().getDoctorDetail().getDoctorId());
        startActivity(intent);
	}
	
    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page and session tracking, which onPause ends under the same name.
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

}
