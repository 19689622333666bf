/*
 * Searches doctors by a typed name and shows the results in a paged list; tapping a row opens that
 * doctor's detail screen. The list stays invisible until the first search that passes the
 * empty-name and network checks. A search click cancels any query still running, resets the cursor
 * to "LAST", clears the shared result list and requests page one. Reaching the list bottom
 * requests further pages with the same name and the cursor taken from the last reply. initWidget
 * must run before any query, since it builds the list, adapter and listeners that
 * queryDoctorsByName uses.
 */
package cn.pelnonex.onco.activity.finddoctor;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorsByDoctorNameRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsByDoctorNameResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;
import rx.Subscription;

public class DoctorsByNameActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

	/**
	 * Name sent with every page request; it is set only on a search click, so bottom loads keep
	 * using the last searched name even if the text box has changed since.
	 */
	private String _searchDoctorName;
	private Context _mContext;
	private DropDownListView _doctorList;
	private boolean _hasConsult;
	/**
	 * Paging cursor sent as max: "LAST" for the first page, then the sequence of the last doctor
	 * received.
	 */
	private String _sequence;
	private EditText _editSearchFindfellowersByDoctorname;
	private Button _btnSearch;
	private DoctorListAdapter _doctorListAdapter;
	/**
	 * Latest request, held so that a new search can cancel it before starting over.
	 */
	private Subscription _querySubscription;
	private final String _mActivityName = "按姓名-医生列表";
	private ArrayList<DoctorPatientRelevantBean> _doctorPatientRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.find_doctor_by_doctorname);
		this.initWidget();
	}

	private void queryDoctorsByName() {
		// An empty name shows a hint and sends nothing; the list stays hidden if no earlier search
		// has revealed it.
		if (CommonUtils.isStringEmpty(this._searchDoctorName)) {
			Toast.makeText(this._mContext, R.string.hint_find_fellowers_doctor_name,
					Toast.LENGTH_LONG).show();
		} else if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(this._mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			this._doctorList.onBottomComplete();
		} else {
			// The list is revealed on the first request that passes the checks and is not hidden
			// again.
			this._doctorList.setVisibility(View.VISIBLE);
			QueryDoctorsByDoctorNameRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorsByDoctorNameRequest());
			req.setHasConsult(this._hasConsult);
			req.setDoctorName(this._searchDoctorName);
			req.setMax(this._sequence);
			this._querySubscription = HttpClientUtils.getInstance().getClient().defineInteraction(req)
			.compose(RxNettys.filterProgress())
			.compose(RxUtils.<QueryDoctorsByDoctorNameResponse>applyIO2UI())
			.subscribe(new Subscriber<QueryDoctorsByDoctorNameResponse>() {

		        @Override
		        public void onCompleted() {
		        }

		        @Override
		        public void onError(final Throwable e) {
					// A failed request shows a generic error; list and cursor are unchanged, so
					// the next bottom load retries the same page.
					Toast.makeText(DoctorsByNameActivity.this._mContext, R.string.error_system_fail,
						Toast.LENGTH_LONG).show();
					DoctorsByNameActivity.this._doctorList.onBottomComplete();
		        }

		        @Override
				public void onNext(QueryDoctorsByDoctorNameResponse resp) {
					// Only code "0" counts as success; any other code shows the server's message
					// and leaves list, cursor and hasMore as they were.
					if(resp.getCode().equals("0")){
						if(resp.getDoctors() != null && resp.getDoctors().length > 0){
							// For example, a page ending with a doctor of sequence "s40" makes the
							// next bottom load send max "s40".
							DoctorsByNameActivity.this._sequence = resp.getDoctors()[resp.getDoctors().length - 1].getSequence();
							DoctorsByNameActivity.this._doctorPatientRelevantBeanList.addAll(Arrays.asList(resp.getDoctors()));
						}
						DoctorsByNameActivity.this._doctorListAdapter.notifyDataSetChanged();
						DoctorsByNameActivity.this._doctorList.setHasMore(resp.isHasMore());
					}else{
						Toast.makeText(DoctorsByNameActivity.this._mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
					}
					DoctorsByNameActivity.this._doctorList.onBottomComplete();
				}
			});
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_bar_lay_left:
			this.finish();
			break;
		case R.id.btn_search:
			// Trimming makes an entry of only spaces empty, so it fails the empty-name check.
			this._searchDoctorName = this._editSearchFindfellowersByDoctorname.getText().toString().trim();
			// Cancelling first stops a late reply for the previous name from being appended to the
			// list cleared below; onBottomComplete releases the footer that the cancelled query
			// would have released.
			if (this._querySubscription != null) {
				this._querySubscription.unsubscribe();
				this._doctorList.onBottomComplete();
			}
			// Reset to page one: the cursor goes back to "LAST", hasMore is set true so bottom
			// loading works again, and the emptied list is redrawn before the new query is sent.
			this._sequence = "LAST";
			this._doctorList.setHasMore(true);
			this._doctorPatientRelevantBeanList.clear();
			this._doctorListAdapter.notifyDataSetChanged();
			this.queryDoctorsByName();
			break;
		default:
			break;
		}
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		// The action bar title comes from the "title" extra of the starting intent.
		commonBarTitile.setText(this.getIntent().getStringExtra("title"));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		// The left bar area acts as back: onClick finishes the activity for its id.
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
				.findViewById(R.id.common_bar_lay_right);
		// The right bar area is made visible but gets no click listener here.
		commonBarLayRight.setVisibility(View.VISIBLE);

	}
	
	@Override
	public void initWidget() {
		// The activity itself serves as the context for toasts and intents.
		this._mContext = this;
		this._editSearchFindfellowersByDoctorname = (EditText) super.findViewById(R.id.edit_search_findfellowers_by_doctorname);
		this._btnSearch = (Button) super.findViewById(R.id.btn_search);
		this._btnSearch.setOnClickListener(this);
		// The "hasConsult" extra defaults to false and is sent unchanged with every request.
		this._hasConsult = this.getIntent().getBooleanExtra("hasConsult", false);
		this._sequence = "LAST";
		this._doctorList = (DropDownListView) this.findViewById(R.id.common_push_to_refresh_list);
		this._doctorListAdapter = new DoctorListAdapter(this , this._doctorPatientRelevantBeanList, "from_type_doctor_other");
		this._doctorList.setAdapter(this._doctorListAdapter);
 		this._doctorList.setOnItemClickListener(this);
        this._doctorList.setDropDownStyle(false);
        this._doctorList.setAutoLoadOnBottom(true);
        this._doctorList.setOnBottomStyle(true);
        // Bottom loads reuse queryDoctorsByName, so they pass through the same empty-name and
        // network checks as a search.
        this._doctorList.setOnBottomListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				DoctorsByNameActivity.this.queryDoctorsByName();
			}
		});
        
        this._doctorList.setVisibility(View.INVISIBLE);//默认不显示
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion,
			long id) {
		// The row position picks the bean; its doctor name becomes the detail screen's title and
		// its doctor id selects the doctor.
		DoctorPatientRelevantBean bean = this._doctorPatientRelevantBeanList.get(postion);
		Intent intent = new Intent(this._mContext, NewDoctorDetailActivity.class);
		intent.putExtra("title", bean.getDoctorAccount().getDoctorDetail().getDoctorName());
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
		this.startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start and end are reported to the analytics library under this screen's page name,
		// paired with onPause below.
		MobclickAgent.onPageStart(this._mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this._mActivityName);
		MobclickAgent.onPause(this);
	}
	
}
