/*
 * Shows the signed-in user's activities as a paged list that can be filtered by activity type.
 * initWidget sets the filter to "ALL" and the paging cursor to "LAST", then loads the first page.
 * Each later page is requested by the list's bottom-load listener through queryUserActivities.
 * Each accepted reply appends its items to the list the adapter shares and moves the cursor to the
 * last item's sequence. Choosing a filter in the bottom dialog resets the cursor and clears the
 * list before querying again. Tapping a row opens a detail screen picked by the row's sub-activity
 * type id.
 */
package cn.pelnonex.onco.activity.myactivity;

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

import cn.pelnonex.api.c2s.user.QueryUserActivitiesRequest;
import cn.pelnonex.api.c2s.user.QueryUserActivitiesResponse;
import cn.pelnonex.api.c2s.user.bean.UserActivityBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.QuestionDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.FeedbackDetailActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderDetailsActivity;
import cn.pelnonex.onco.adapter.ActivityAdapter;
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
 * Implements item clicks for the list; onClick handles clicks on the back bar area and the filter
 * button, both of which register this activity as their listener.
 */
public class MyActivityMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private DropDownListView _myActivityList;
	/**
	 * Paging cursor sent as the request's max. It is "LAST" for a first page and afterwards holds
	 * the sequence of the last item received, so the next request continues from there.
	 */
	private String _sequence ;
	/**
	 * Base context used for the network check and for every toast, including those shown from the
	 * request callbacks.
	 */
	private Context _mContext;
	/**
	 * Page name reported to analytics, paired between onResume and onPause.
	 */
	private final String _mActivityName = "我的活动";
	private Button _btnChoose ;
	/**
	 * Activity type filter sent with each request: "ALL" or one of the codes the filter dialog
	 * assigns.
	 */
	private String _searchType; 
	private ActivityAdapter _myActivityAdapter;
	/**
	 * Backing list shared with the adapter. Replies append to it and a filter change clears it, so
	 * each change must be followed by notifyDataSetChanged.
	 */
	private ArrayList<UserActivityBean> _myActivityBeanList = new ArrayList<UserActivityBean>();
	/**
	 * Counts sent page requests. Only the reply to the latest request is applied.
	 */
	private int _queryGeneration;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_activity_main);
		initActionBar();
		initWidget();
	}
    
    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitle = (TextView) (actionBar.getCustomView()).findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.home_activity));
        LinearLayout commonBarLayLeft = (LinearLayout) (actionBar.getCustomView()).findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout commonBarLayRight = (LinearLayout) (actionBar.getCustomView()).findViewById(R.id.common_bar_lay_right);
        commonBarLayRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initWidget() {
        // The filter and cursor defaults must be set before the first queryUserActivities call at
        // the end of this method, because the request reads both fields.
        _mContext = getBaseContext();
        _searchType = "ALL";
        _sequence = "LAST";
        
        _myActivityAdapter = new ActivityAdapter(this , _myActivityBeanList);
        _myActivityList = (DropDownListView) findViewById(R.id.my_activity_push_to_refresh_list);
        _myActivityList.setAdapter(_myActivityAdapter);
        _myActivityList.setAdapter(_myActivityAdapter);
        _myActivityList.setOnItemClickListener(this);
        // Pull-down refresh is off. Reaching the bottom triggers the listener below automatically,
        // which fetches the next page with the current cursor.
        _myActivityList.setDropDownStyle(false);
        _myActivityList.setAutoLoadOnBottom(true);
        _myActivityList.setOnBottomStyle(true);
        _myActivityList.setOnBottomListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                queryUserActivities();
            }
        });
        _btnChoose = (Button) findViewById(R.id.btn_activity_type);
        _btnChoose.setOnClickListener(this);
        // Loads the first page for the default filter.
        queryUserActivities();
    }

	/**
	 * Fetches one page for the current filter and appends it to the list. With no network it shows
	 * a toast, ends the bottom-loading state and sends nothing.
	 */
	public void queryUserActivities() {
		if (!NetUtils.isNetWorkConnected(_mContext)) {
		    Toast.makeText(_mContext,R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
		    _myActivityList.onBottomComplete();
		    return;
		}
		// The counter is bumped before sending, and its value is captured for the reply. For
		// example, if request 2 is still pending when a filter change sends request 3, reply 2
		// sees 2 != 3 and is dropped. This keeps items of the old filter out of the freshly
		// cleared list.
		final int generation = ++_queryGeneration;
		QueryUserActivitiesRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryUserActivitiesRequest());
		req.setMax(_sequence);
		req.setActivityType(_searchType);
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<QueryUserActivitiesResponse> filterProgress())
				.compose(RxUtils.<QueryUserActivitiesResponse> applyIO2UI())
				.subscribe(new Subscriber<QueryUserActivitiesResponse>() {

					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// A failed request leaves the list as it is but ends the bottom-loading
						// state, so scrolling to the end can try again.
						Toast.makeText(_mContext,R.string.error_system_fail, Toast.LENGTH_LONG).show();
						_myActivityList.onBottomComplete();
					}

					@Override
					public void onNext(QueryUserActivitiesResponse resp) {
						if (generation != _queryGeneration) {
							return;
						}
						// Code "0" is treated as success. Any other code shows the server's
						// message and leaves the list and cursor unchanged.
						if (resp.getCode().equals("0")) {
                            if (resp.getUserActivities() != null && resp.getUserActivities().length > 0) {
                                // The cursor advances only on a non-empty page. An empty or null
                                // page keeps the old cursor and only refreshes hasMore.
                                _sequence = resp.getUserActivities()[resp.getUserActivities().length - 1].getSequence();
                                _myActivityBeanList.addAll(Arrays.asList(resp.getUserActivities()));
                            }
                            _myActivityAdapter.notifyDataSetChanged();
						    // The server's hasMore flag decides whether reaching the bottom keeps
						    // loading further pages.
						    _myActivityList.setHasMore(resp.isHasMore());
						} else {
	                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}
						// Reached for every reply that is not stale, success or not, so the
						// loading footer always ends.
						_myActivityList.onBottomComplete();
					}
				});
	}

	@Override
	public void onClick(View v) {
        switch (v.getId()) {
        case R.id.common_bar_lay_left:
            finish();
            break;
        case R.id.btn_activity_type:
            // Five filters map by position to type codes: 0 to "ALL", 1 to "0", 2 to "1", 3 to "2"
            // and 4 to "3". The button text is set to the chosen label.
            final BottomDialog dialog = new BottomDialog(this);
            dialog.setTitle(getResources().getString(R.string.activity_choose_activity_type))
                    .setItems("全部活动", "找医生", "问问题", "病人反馈", "一对一")
                    .setOnItemClickListener(new BottomDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                View view, int position, long id) {
                            switch (position) {
                            case 0:
                                _searchType = "ALL";
                                _btnChoose.setText("全部活动");
                                // Resetting the cursor to "LAST" and clearing the list before
                                // querying makes the new filter start from its first page.
                                // Notifying right away removes the old rows at once.
                                _sequence = "LAST";
                                _myActivityBeanList.clear();
                                _myActivityAdapter.notifyDataSetChanged();
                                queryUserActivities();
                                break;
                            case 1:
                                _searchType = "0";
                                _btnChoose.setText("找医生");
                                _sequence = "LAST";
                                _myActivityBeanList.clear();
                                _myActivityAdapter.notifyDataSetChanged();
                                queryUserActivities();
                                break;
                            case 2:
                                _searchType = "1";
                                _btnChoose.setText("问问题");
                                _sequence = "LAST";
                                _myActivityBeanList.clear();
                                _myActivityAdapter.notifyDataSetChanged();
                                queryUserActivities();
                                break;
                            case 3:
                                _searchType = "2";
                                _btnChoose.setText("病人反馈");
                                _sequence = "LAST";
                                _myActivityBeanList.clear();
                                _myActivityAdapter.notifyDataSetChanged();
                                queryUserActivities();
                                break;
                            case 4:
                                _searchType = "3";
                                _btnChoose.setText("一对一");
                                _sequence = "LAST";
                                _myActivityBeanList.clear();
                                _myActivityAdapter.notifyDataSetChanged();
                                queryUserActivities();
                                break;
                            default:
                                break;
                            }
                            // The dialog closes after any tap, even one that matches no case.
                            dialog.dismiss();
                        }
                    });
            dialog.show();
            break;
        default:
            break;
        }
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The sub-activity type id picks the target screen, and the action id is passed as that
		// screen's id extra. Ids with no branch below, such as "2" or "3", do nothing.
		String stringTypeId = _myActivityBeanList.get(position).getActivityType().getSubActivityType().getActivityTypeId();
		String stringActionId = _myActivityBeanList.get(position).getActionId();
		if ("0".equals(stringTypeId)) {
		    Intent intent = new Intent(this,NewDoctorDetailActivity.class);
		    intent.putExtra("doctorId", stringActionId);
		    startActivity(intent);
		} else if ("1".equals(stringTypeId)) {
		    Intent intent = new Intent(this, QuestionDetailActivity.class);
		    intent.putExtra("questionId", stringActionId);
		    intent.putExtra("isFromActivity", true); // 说明从活动过来的
		    startActivity(intent);
		} else if ("4".equals(stringTypeId) ) {
            Intent intent = new Intent(this,OrderDetailsActivity.class);
	        intent.putExtra("orderId", stringActionId);
	        intent.putExtra("serviceTypeId", "05");
	        startActivity(intent);
		} else if ("5".equals(stringTypeId)) {
		    Intent intent = new Intent(this,FeedbackDetailActivity.class);
		    intent.putExtra("thankNoteId", stringActionId);
	        intent.putExtra("fromType", "from_type_doctor_ThankNote");
	        intent.putExtra("isUpdate", false);
		    startActivity(intent);
		} else if ("6".equals(stringTypeId)) {
		    Intent intent = new Intent(this,FeedbackDetailActivity.class);
		    intent.putExtra("experienceId", stringActionId);
	        intent.putExtra("fromType", "from_type_doctor_experience");
	        intent.putExtra("isUpdate", false);
		    startActivity(intent);
		} else if ("7".equals(stringTypeId)) {
            Intent intent = new Intent(this,OrderDetailsActivity.class);
            intent.putExtra("orderId", stringActionId);
            intent.putExtra("serviceTypeId", "02");
            startActivity(intent);
		} else if ("8".equals(stringTypeId)) {
            Intent intent = new Intent(this,OrderDetailsActivity.class);
            intent.putExtra("orderId", stringActionId);
            intent.putExtra("serviceTypeId", "03");
            startActivity(intent);
		} else if ("9".equals(stringTypeId)) {
            Intent intent = new Intent(this,OrderDetailsActivity.class);
            intent.putExtra("orderId", stringActionId);
            intent.putExtra("serviceTypeId", "00");
            startActivity(intent);
		} else if ("10".equals(stringTypeId)) {
		    Intent intent = new Intent(this,OrderDetailsActivity.class);
		    intent.putExtra("orderId", stringActionId);
		    intent.putExtra("serviceTypeId", "04");
		    startActivity(intent);
		}
	}
    
    @Override
    public void onResume() {
        super.onResume();
        // Starts the page and session tracking that onPause ends under the same page name.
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
