/*
 * Lists the doctors returned for one answer, identified by the intent's answerId extra, one page
 * at a time in a DropDownListView that loads more at its bottom. initWidget, run from onCreate,
 * sets the paging cursor to LAST, binds the list to an ArrayList through DoctorListAdapter and
 * asks for the first page. Each successful page appends its doctors and moves the cursor to the
 * last doctor's sequence. Every outcome ends with onBottomComplete so the footer can load again.
 * Tapping a row opens NewDoctorDetailActivity for that doctor.
 */
package cn.pelnonex.onco.activity.ask;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * 查看点赞医生列表
 */
public class DoctorsByAgreeActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private final static Logger LOG = LoggerFactory
			.getLogger(DoctorsByAgreeActivity.class);

	private DropDownListView _doctorList;

	/**
	 * Backing list shared with the adapter; pages are only appended, so a row position is the
	 * index used in onItemClick.
	 */
	private ArrayList<DoctorPatientRelevantBean> _doctorPatientRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();

	private DoctorListAdapter _doctorListAdapter;

	private Context _mContext;

	/**
	 * Paging cursor sent as the request's max: LAST at first, then the sequence of the last doctor
	 * received, so a page ending with sequence s makes the next request ask for max s.
	 */
	private String _sequence;
	
	private final String _mActivityName = "点赞医生列表";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_push_to_refresh_list);
	
		initWidget();
	}

	private void QueryDoctorsFromAgrees() {
		// 如果没有网络，则进行提示
		if (!NetUtils.isNetWorkConnected(DoctorsByAgreeActivity.this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			// Ends the bottom-loading state even though no request was sent, so the user can try
			// again.
			_doctorList.onBottomComplete();
		} else {
			QueryDoctorsFormAgreesRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryDoctorsFormAgreesRequest());
			// The answer id is read from the launching intent on every page request.
			req.setAnswerId(this.getIntent().getStringExtra("answerId"));
			req.setMax(_sequence);

			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)// 构建交互
					.compose(
							RxNettys
									.<cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesResponse> filterProgress())
					.compose(
							RxUtils
									.<cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesResponse> applyIO2UI())
					.subscribe(
							new Subscriber<cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesResponse>() {

								@Override
								public void onCompleted() {
								}

								@Override
								public void onError(final Throwable e) {
									Toast.makeText(_mContext,
											R.string.error_system_fail,
											Toast.LENGTH_LONG).show();
									LOG.warn(
											"exception when QueryDoctorsFromAgrees, detail:{}",
											ExceptionUtils
													.exception2detail(e));
									_doctorList.onBottomComplete();
								}

								@Override
								public void onNext(
										final cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesResponse resp) {
									// On code 0 with a non-empty page, the cursor moves and the
									// rows are appended; a null or empty page leaves both alone
									// but the adapter is still notified.
									if (resp.getCode().equals("0")) {
										if (resp.getDoctors() != null
												&& resp.getDoctors().length > 0) {
											_sequence = resp.getDoctors()[resp
													.getDoctors().length - 1]
													.getSequence();
											_doctorPatientRelevantBeanList
													.addAll(Arrays.asList(resp
															.getDoctors()));
										}
										_doctorListAdapter
												.notifyDataSetChanged();
										_doctorList.setHasMore(resp.isHasMore());
									} else {
										Toast.makeText(_mContext,
												resp.getMessage(),
												Toast.LENGTH_LONG).show();
									}

									// Runs for every response, including non-zero codes, so the
									// footer follows the server's hasMore either way.
									_doctorList.setHasMore(resp.isHasMore());
									_doctorList.onBottomComplete();
								}
							});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		}

	}

	/**
	 * 初始化标题
	 */
	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		// 标题
		TextView commomBarTitle = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commomBarTitle.setText("医生列表");

		LinearLayout commomBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commomBarLayLeft.setVisibility(View.VISIBLE);
		// 返回
		commomBarLayLeft.setOnClickListener(this);

		LinearLayout barRightParent = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		barRightParent.setVisibility(View.VISIBLE);

	}

	/**
	 * 初始化控件
	 */
	@Override
	public void initWidget() {
		_mContext = this;
		_sequence = "LAST";

		// 获取ListView控件
		_doctorList = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);

		// 初始化适配器
		_doctorListAdapter = new DoctorListAdapter(this,
				_doctorPatientRelevantBeanList, "from_type_doctor_other");
		// 向ListView注入
		_doctorList.setAdapter(_doctorListAdapter);

		// 监听ListItem点击
		_doctorList.setOnItemClickListener(this);

		// Pull-down refresh is off; more rows load only at the bottom, either automatically or
		// through the bottom listener, which calls QueryDoctorsFromAgrees.
		_doctorList.setDropDownStyle(false);

		_doctorList.setAutoLoadOnBottom(true);

		_doctorList.setOnBottomStyle(true);

		_doctorList.setOnBottomListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				QueryDoctorsFromAgrees();
			}
		});

		// Requests the first page with the cursor set to LAST.
		QueryDoctorsFromAgrees();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion,
			long id) {
		// The clicked position indexes the backing list directly; the doctor's name becomes the
		// title extra and the doctor's id is passed for the detail screen.
		DoctorPatientRelevantBean bean = _doctorPatientRelevantBeanList
				.get(postion);
		// 跳转显示医生界面
		Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
		intent.putExtra("title", bean.getDoctorAccount().getDoctorDetail()
				.getDoctorName());
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail()
				.getDoctorId());
		startActivity(intent);

	}
	@Override
	public void onResume() {
		super.onResume();
		// Analytics page timing, ended with the same page name in onPause.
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
