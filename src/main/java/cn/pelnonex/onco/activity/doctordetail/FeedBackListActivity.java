/*
 * Shows a doctor's feedback entries in a paged pull-to-refresh list and opens the add-feedback
 * screen. onCreate reads doctorId, experienceCount and fromType from the intent, wires the list to
 * an adapter over the shared _experienceList, then runs the first query. queryExperiences is the
 * only route to the server: it sends _sequence as the page cursor, replaces the list when the
 * cursor is "LAST" or appends otherwise, and then moves the cursor to the last loaded item. The
 * first load, a pull-down and a successful return from the add screen all reset the cursor to
 * "LAST" before querying, while a pull-up keeps it to fetch the next page.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.c2s.profile.QueryExperiencesRequest;
import cn.pelnonex.api.c2s.profile.QueryExperiencesResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.DoctorDetailExperienceDetailAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.widget.pullrefresh.PullToRefreshBase;
import cn.pelnonex.widget.pullrefresh.PullToRefreshListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class FeedBackListActivity extends FragmentActivity implements
		View.OnClickListener
{

	/**
	 * Total shown in the header, taken only from the intent and never updated from server
	 * responses.
	 */
	private int experienceCount;
	private String _doctorId;
	private TextView _tvFeedback;
	private TextView _tvFeedbacTotal;
	private PullToRefreshListView _lvFeedback;
	private DoctorDetailExperienceDetailAdapter _experieneAdapter;
	private final String _mActivityName = "用户反馈列表";
	/**
	 * After each non-empty page this holds the sequence of the last loaded item, so the next
	 * pull-up continues from there.
	 */
	private String _sequence;// 分页位置，"LAST" 表示从头加载
	private String fromType;
	/**
	 * The adapter shares this list instance, so it is changed in place and the adapter must be
	 * notified after each change.
	 */
	private ArrayList<ExperienceBean> _experienceList = new ArrayList<ExperienceBean>();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_feed_back_list);
		// Must run before findView and refreshView, because the query uses _doctorId and
		// _sequence.
		getData();
		findView();
		refreshView();
		initActionBar();
	}

	// 获取医生ID、医生经验个数和来源类型
	private void getData()
	{
		_sequence = "LAST";
		_doctorId = getIntent().getStringExtra("doctorId");
		// Defaults to 0 when the caller omits the extra, so the header then reads "共有0条反馈".
		experienceCount = getIntent().getIntExtra("experienceCount", 0);
		fromType = getIntent().getStringExtra("fromType");
	}

	// 视图控件的初始化
	private void findView()
	{
		_tvFeedback = (TextView) findViewById(R.id.tv_feedback);
		_tvFeedback.setOnClickListener(this);
		_tvFeedbacTotal = (TextView) findViewById(R.id.tv_feedbac_total);
		_lvFeedback = (PullToRefreshListView) findViewById(R.id.lv_feedback);
		// The adapter holds the same list object that queryExperiences later clears and fills.
		_experieneAdapter = new DoctorDetailExperienceDetailAdapter(this,
				_experienceList);
		_lvFeedback.getRefreshableView().setAdapter(_experieneAdapter);
		_lvFeedback.setPullRefreshEnabled(true);
		_lvFeedback.setScrollLoadEnabled(true);
		_lvFeedback.getRefreshableView().setDivider(null);
		_lvFeedback
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
				{

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView)
					{// 下拉刷新
						// Resetting to "LAST" makes onNext clear the old items before adding the
						// first page; resetting hasMoreData turns pull-up loading back on after an
						// earlier last page switched it off.
						_sequence = "LAST";
						_lvFeedback.setHasMoreData(true);
						queryExperiences();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView)
					{// 上拉加载
						// Keeps the current cursor, so the request asks for the page after the
						// last loaded item.
						queryExperiences();
					}
				});
	}

	// 视图内容的获取
	private void refreshView()
	{
		queryExperiences();
		// The count comes from the intent, not from the query, so it can differ from the number of
		// rows loaded.
		_tvFeedbacTotal.setText("共有" + experienceCount + "条反馈");// 设置反馈总数
	}

	// 初始化actonbar
	private void initActionBar()
	{
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile.setText(getResources().getString(
				R.string.doctor_detail_user_feedback));

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar

		.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);

		LinearLayout commonBarLayRight = (LinearLayout) actionBar

		.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
		TextView commonBarBackText = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_back_text);
		commonBarBackText.setVisibility(View.GONE);
	}

	// 控件点击事件
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.common_bar_lay_left:
			{
				finish();
				break;
			}
			case R.id.tv_feedback:
			{
				// Any fromType other than the experience value opens the thank-note form; both
				// branches use FEED_BACK_LIST_REFRESH so that onActivityResult reloads the list
				// after a successful submit.
				if (fromType.equals("from_type_doctor_experience"))
				{// 看过的经验值反馈
					Intent intent = new Intent(FeedBackListActivity.this,
							FeedbackAddActivity.class);
					intent.putExtra("fromType", "from_type_doctor_experience");
					intent.putExtra("doctorId", _doctorId);
					startActivityForResult(intent, RequestCodeConstant.FEED_BACK_LIST_REFRESH);
				}
				else
				{// 感谢信反馈
					Intent intent = new Intent(FeedBackListActivity.this,
							FeedbackAddActivity.class);
					intent.putExtra("fromType", "from_type_doctor_ThankNote");
					intent.putExtra("doctorId", _doctorId);
					startActivityForResult(intent, RequestCodeConstant.FEED_BACK_LIST_REFRESH);
				}
			}
		}
	}

	// 获取医生的反馈数据
	private void queryExperiences()
	{
		// When offline no request is sent, but both refresh indicators are still completed so a
		// pull gesture does not stay spinning.
		if (NetUtils.isNetWorkConnected(this))
		{
			QueryExperiencesRequest req = MetadataUtils.getInstance()
					.assignCommonRequest(new QueryExperiencesRequest());
			// The cursor goes out as max: "LAST" asks for the first page, any other value for the
			// page after that item.
			req.setMax(_sequence);
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req).compose(RxNettys.<QueryExperiencesResponse>filterProgress())
					.compose(RxUtils.<QueryExperiencesResponse>applyIO2UI())

					.subscribe(new Subscriber<QueryExperiencesResponse>()
					{
						@Override
						public void onCompleted()
						{
						}

						@Override
						public void onError(Throwable e)
						{
							Toast.makeText(FeedBackListActivity.this,
									R.string.error_system_fail,
									Toast.LENGTH_LONG).show();
							// Either gesture may have started this query, so both indicators are
							// completed.
							_lvFeedback.onPullDownRefreshComplete();
							_lvFeedback.onPullUpRefreshComplete();
						}

						@Override
						public void onNext(QueryExperiencesResponse resp)
						{
							// Indicators are completed for every response, including non-"0"
							// codes, which leave the list untouched.
							_lvFeedback.onPullDownRefreshComplete();
							_lvFeedback.onPullUpRefreshComplete();
							if (resp.getCode().equals("0"))
							{
								// For example, after a pull-down the cursor is "LAST" and the old
								// rows are cleared; after a pull-up it holds the last item's
								// sequence and new rows are appended. An empty first page
								// therefore leaves an empty list.
								if (_sequence.equals("LAST"))
								{
									_experienceList.clear();
								}
								if (resp.getExperiences() != null
										&& resp.getExperiences().length > 0)
								{
									// The cursor only advances on a non-empty page, so an empty
									// page leaves it as it was.
									_sequence = resp.getExperiences()[resp
											.getExperiences().length - 1]
											.getSequence();
									_experienceList.addAll(Arrays.asList(resp
											.getExperiences()));
								}
								_experieneAdapter.notifyDataSetChanged();
								// The server's hasMore flag decides whether pull-up loading stays
								// enabled.
								_lvFeedback.setHasMoreData(resp.isHasMore());
							}
						}
					});
		}
		else
		{
			_lvFeedback.onPullDownRefreshComplete();
			_lvFeedback.onPullUpRefreshComplete();
			Toast.makeText(FeedBackListActivity.this,
					R.string.error_system_network_fail, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * 接收从增加评价页返回的结果，如果提交成功，需要重新向服务器请求数据
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with this request code triggers a reload, done from the first page just
		// like a pull-down.
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{	
				case RequestCodeConstant.FEED_BACK_LIST_REFRESH:
					_sequence = "LAST";
					_lvFeedback.setHasMoreData(true);
					queryExperiences();
					break;
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Page timing is keyed by _mActivityName and paired with the end call in onPause.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
