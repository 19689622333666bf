/*
 * Lists the gifts a doctor has received. Pulling down reloads from the start, pulling up fetches
 * the next page, and a button opens PresentAddActivity to send a new one. onCreate reads
 * presentTotal and doctorId from the launching Intent, wires the PullToRefreshListView to an
 * adapter over _presentBeanList, issues the first query and then sets up the action bar. All loads
 * go through queryPresents, with _sequence as the paging cursor: the value "LAST" marks a fresh
 * load, whose response clears the list before adding, and any other value appends. A RESULT_OK
 * return from PresentAddActivity triggers the same fresh load.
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

import cn.pelnonex.api.c2s.common.QueryPresentsRequest;
import cn.pelnonex.api.c2s.common.QueryPresentsResponse;
import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.DoctorDetailPresentListAdapter;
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

/**
 *  医生心意礼物列表
 */
public class DoctorDetailPresentListActivity extends FragmentActivity implements View.OnClickListener {

    private PullToRefreshListView _lvPresent;				// 获取心意列表
	private TextView _tvTotalPresent;						// 收到心意总数
    private TextView _tvExpressionMind;						// 表达心意

    private String _doctorId;
	/**
	 * Paging cursor sent as the request's max. The value "LAST" means start over; otherwise it
	 * holds the sequence of the last present received.
	 */
	private String _sequence;

    private DoctorDetailPresentListAdapter presentAdapter;
	
	/**
	 * Total taken from the Intent (default 0) and shown as-is in the header. Neither query results
	 * nor adding a present change it here.
	 */
	private int presentTotal;

	/**
	 * Page name given to both onPageStart and onPageEnd, so that the two analytics calls refer to
	 * the same page.
	 */
	private final String _mActivityName = "医生礼物列表";

	private ArrayList<PresentBean> _presentBeanList = new ArrayList<PresentBean>();
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_detail_present_list);

        // getData must come first, because the first query in refreshView reads _sequence and
        // _doctorId. initView must precede refreshView, which uses _lvPresent and _tvTotalPresent.
        getData();
        initView();
		refreshView();
		initActionBar();
    }

    private void getData() {
		_sequence = "LAST";
        presentTotal = getIntent().getIntExtra("presentTotal",0);
		_doctorId = getIntent().getStringExtra("doctorId");
    }

    private void initView() {
        _tvExpressionMind = (TextView)findViewById(R.id.tv_expression_mind);
        _tvTotalPresent = (TextView)findViewById(R.id.tv_total_present);

        _tvExpressionMind.setOnClickListener(this);

        // 获取心意列表
        _lvPresent = (PullToRefreshListView) findViewById(R.id.lv_present);

		// The adapter shares _presentBeanList, so onNext only mutates that list and then calls
		// notifyDataSetChanged.
		presentAdapter = new DoctorDetailPresentListAdapter(this,_presentBeanList, false);
        _lvPresent.getRefreshableView().setAdapter(presentAdapter);
        _lvPresent.setPullRefreshEnabled(true);
        _lvPresent.setScrollLoadEnabled(true);
        _lvPresent.getRefreshableView().setDivider(null);

        _lvPresent.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
				// Resetting the cursor to "LAST" makes onNext clear the list before adding, so a
				// pull-down replaces rather than appends. setHasMoreData(true) undoes a false left
				// by an earlier last page.
				_sequence = "LAST";
				_lvPresent.setHasMoreData(true);
                queryPresents();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
				// Pull-up keeps the current cursor, so its response is appended after the rows
				// already shown.
				queryPresents();
			}
        });
    }
	
	/**
	 * actionbar初始化
	 */
	private void initActionBar(){
		// getActionBar() is dereferenced without a check, so the activity's theme must supply an
		// action bar.
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView)actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitile.setText(getResources().getString(R.string.doctor_detail_feedback_present));
		LinearLayout commonBarLayLeft = (LinearLayout)actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		// Only the left area gets a listener; onClick finishes the activity for it. The right area
		// is made visible but reacts to nothing.
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout)actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
		TextView commonBarBackText = (TextView)actionBar.getCustomView().findViewById(R.id.common_bar_back_text);
		commonBarBackText.setVisibility(View.GONE);
	}

    private void refreshView() {
        queryPresents();
        // The label uses the Intent's count, not the list length. It is set right after the query
        // starts, before any response arrives.
        _tvTotalPresent.setText("共有"+ presentTotal +"件心意礼物");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.tv_expression_mind:
				Intent intentPresent = new Intent(this, PresentAddActivity.class);
				intentPresent.putExtra("doctorId",_doctorId);
				// The request code is the one onActivityResult checks before reloading.
				startActivityForResult(intentPresent,RequestCodeConstant.PRESENT_LIST_REFRESH);
                break;
            default:
                break;
        }
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for this request code reloads; a cancelled return leaves the list as
		// it is.
		if(resultCode == RESULT_OK && requestCode== RequestCodeConstant.PRESENT_LIST_REFRESH){
			_sequence = "LAST";
			_lvPresent.setHasMoreData(true);
			queryPresents();
		}
	}

	private void queryPresents() {
		if (!NetUtils.isNetWorkConnected(this)) {
			// The same method serves pull-down and pull-up and does not record which one started
			// it, so every exit path completes both indicators.
			_lvPresent.onPullDownRefreshComplete();
			_lvPresent.onPullUpRefreshComplete();
			Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			QueryPresentsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryPresentsRequest());
			req.setMax(_sequence);
			req.setDoctorId(_doctorId);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<QueryPresentsResponse>filterProgress())
					.compose(RxUtils.<QueryPresentsResponse>applyIO2UI())
					.subscribe(new Subscriber<QueryPresentsResponse>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(DoctorDetailPresentListActivity.this, R.string.error_system_fail, Toast.LENGTH_LONG).show();
							_lvPresent.onPullDownRefreshComplete();
							_lvPresent.onPullUpRefreshComplete();
						}
	
						@Override
						public void onNext(QueryPresentsResponse resp) {
							// The indicators are completed before the code check, so a non-"0"
							// response still ends them; such a response is otherwise ignored
							// without a message.
							_lvPresent.onPullDownRefreshComplete();
							_lvPresent.onPullUpRefreshComplete();
							if (resp.getCode().equals("0")) {
								// This test must come before the cursor update below, since only a
								// fresh load still has "LAST" here. For example, after a
								// pull-down, "LAST" clears the list, the page is added, and the
								// cursor becomes that page's last sequence, so the next pull-up
								// appends.
								if (_sequence.equals("LAST")) {
									_presentBeanList.clear();
								}
								if (resp.getPresents() != null && resp.getPresents().length > 0) {
									_sequence = resp.getPresents()[resp.getPresents().length - 1].getSequence();
									_presentBeanList.addAll(Arrays.asList(resp.getPresents()));
								}
								presentAdapter.notifyDataSetChanged();
								_lvPresent.setHasMoreData(resp.isHasMore());
							}
						}
					});
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, as onResume and onPause are paired for the session.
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
