/*
 * Shows the doctors the current user follows as a list that loads one page at a time from the
 * server. onCreate sets the layout, looks up the list view, builds the adapter over an empty list
 * and requests the first page. Later pages are requested when the list reaches its bottom. Each
 * successful page is appended to the shared list, and the sequence of its last entry is kept in
 * _sequence as the cursor for the next request. Tapping an item opens the detail screen for that
 * doctor, and resume and pause report the page to the analytics agent.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.DoctorDetailBean;
import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.user.QueryMyAttentionDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryMyAttentionDoctorsResponse;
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

public class MyAttentionsActivity extends BaseActivity {
	private final String _mActivityName = "我的关注";
	private DropDownListView _doctorListView;
	private DoctorListAdapter _doctorListAdapter;
	/** 网络返回的当前关注医生信息List */
	private ArrayList<DoctorPatientRelevantBean> _doctorPatientRelevantBeansList;
	/**
	 * Paging cursor sent as the request's max value. It starts as "LAST" for the first page and is
	 * replaced by the sequence of the last doctor in each non-empty page.
	 */
	private String _sequence = "LAST";
	private static final Logger LOG = LoggerFactory
			.getLogger(MyAttentionsActivity.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_my_attentions);
		this.initWidget();
		this.initData();
		this.setListener();
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile.setText(this.getResources().getString(
				R.string.self_select_doctor_my_attention));

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);

		// ------------------------------> 顶部工具栏初始化
	}

	@Override
	public void initWidget() {
		_doctorListView = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
	}

	/**
	 * The adapter is built over this list. The paging callback appends to the same list and then
	 * calls notifyDataSetChanged.
	 */
	private void initData() {
		_doctorPatientRelevantBeansList = new ArrayList<DoctorPatientRelevantBean>();
		_doctorListAdapter = new DoctorListAdapter(this,
				_doctorPatientRelevantBeansList, "from_type_doctor_my_attention");
		_doctorListView.setAdapter(_doctorListAdapter);

		// Pull-down refresh is turned off, so only the bottom loader drives paging. Its listener
		// requests the next page with the current cursor.
		_doctorListView.setDropDownStyle(false);
		_doctorListView.setAutoLoadOnBottom(true);
		_doctorListView.setOnBottomStyle(true);
		_doctorListView.setOnBottomListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getAttentiveDoctors();
			}
		});
		// Loads the first page right away, while _sequence is still "LAST".
		this.getAttentiveDoctors();
	}

	/**
	 * 获取当前用户的关注医生
	 */
	private void getAttentiveDoctors() {
		// 网络判断
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			// With no connection no request is sent, but the bottom loader is still completed so
			// that it can be triggered again.
			_doctorListView.onBottomComplete();
		} else {
			// 请求过程
			QueryMyAttentionDoctorsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryMyAttentionDoctorsRequest());
			req.setMax(_sequence);
			req.setHasConsult(true);
			
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req).compose(RxNettys.filterProgress())
					.compose(RxUtils.applyIO2UI())
					.subscribe(new Subscriber<QueryMyAttentionDoctorsResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							LOG.warn("exception when QueryMyDoctors, detail:{}",
									ExceptionUtils.exception2detail(e));
							Toast.makeText(MyAttentionsActivity.this,
									R.string.error_system_fail, Toast.LENGTH_LONG)
									.show();
							_doctorListView.onBottomComplete();
						}

						@Override
						public void onNext(
								final QueryMyAttentionDoctorsResponse resp) {
							// Code "0" marks success. Any other code shows the server's message
							// and leaves the cursor, the list and the hasMore flag as they were.
							if (resp.getCode().equals("0")) {
								DoctorPatientRelevantBean[] doctorPatientRelevantBeans = resp
										.getDoctors();
								if (doctorPatientRelevantBeans != null
										&& doctorPatientRelevantBeans.length > 0) {
									// Example: if a page returns three doctors, the third one's
									// sequence becomes the cursor and is sent as max on the next
									// bottom load.
									_sequence = doctorPatientRelevantBeans[doctorPatientRelevantBeans.length - 1]
											.getSequence();
									_doctorPatientRelevantBeansList
											.addAll(Arrays
													.asList(doctorPatientRelevantBeans));
									_doctorListAdapter.notifyDataSetChanged();
									_doctorListView.setHasMore(resp.isHasMore());
								} else {
									// A null or empty page adds nothing but still takes the
									// server's hasMore flag, so the loader can stop.
									_doctorListView.setHasMore(resp.isHasMore());
								}
							} else {
								Toast.makeText(MyAttentionsActivity.this,
										resp.getMessage(), Toast.LENGTH_SHORT)
										.show();
							}
							// Runs after every response, whether or not it succeeded. onError does
							// the same, so each request ends the loading state.
							_doctorListView.onBottomComplete();
						}
					});
		}
	}

	private void setListener() {
		_doctorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MyAttentionsActivity.this, NewDoctorDetailActivity.class);
				// Position indexes the same list the adapter shows. That entry's nested doctor
				// detail supplies the id and name passed to the detail screen.
				DoctorDetailBean doctorDetailBean = _doctorPatientRelevantBeansList.get(position).getDoctorAccount().getDoctorDetail();
				intent.putExtra("doctorId", doctorDetailBean.getDoctorId());
				intent.putExtra("doctorName", doctorDetailBean.getDoctorName());
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v != null) {
			switch (v.getId()) {
			case R.id.common_bar_lay_left:// 点击左侧返回按钮
				finish();
				break;
			default:
				break;
			}
			
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name and the activity's resume and pause are reported as a start/end pair, so
		// the analytics agent can time this screen.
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
