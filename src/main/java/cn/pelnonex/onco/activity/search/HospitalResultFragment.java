/*
 * Runs a paged hospital search for the keyword held by the hosting SearchResultActivity and lists
 * the matches. onCreateView inflates the shared pull-to-refresh layout and calls initWidget.
 * initWidget resets the cursor and the list, wires the adapter and bottom loader, and requests the
 * first page. Each successful reply appends the hospitals and moves _sequence to the last one's
 * sequence, so reaching the bottom asks for the page after it. Replies sent for an earlier view
 * are ignored, and tapping a row opens the departments screen for that hospital.
 */
package cn.pelnonex.onco.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.c2s.search.SerachHospitalsRequest;
import cn.pelnonex.api.c2s.search.SerachHospitalsResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.DepartmentsActivity;
import cn.pelnonex.onco.adapter.HospitalAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class HospitalResultFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {
	
	private DropDownListView _hospitalList;
	private HospitalAdapter _hospitalListAdapter ;
	private String _keyString;
	/**
	 * Paging cursor sent as the request's max value. It starts as "LAST" and then takes the
	 * sequence of the last hospital received.
	 */
	private String _sequence;
	private Context _mContext;
	private PelnonexOncoApplication _application;
	/**
	 * Belongs to the fragment, so it survives view rebuilds. Each new adapter wraps this same
	 * list.
	 */
	private ArrayList<HospitalBean> _hospitalBeanList = new ArrayList<HospitalBean>();
	
	private static final Logger LOG = LoggerFactory
			.getLogger(HospitalResultFragment.class);
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.common_push_to_refresh_list,container, false);
		_mContext=getContext();
		_application = PelnonexOncoApplication.getInstance();
		initWidget(view);
		return view;
	}

	public void onClick(View v) {
		
	}

	public void initWidget(View view) {
		// The host activity must be a SearchResultActivity for this cast to succeed.
		SearchResultActivity searchResultActivity = (SearchResultActivity)getActivity();
		_keyString = searchResultActivity.getKeyString();
		_sequence = "LAST";
		// The view is made again on each return to this tab; its first page starts an empty list.
		_hospitalBeanList.clear();
		
		_hospitalList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
		_hospitalListAdapter= new HospitalAdapter(getContext(), _hospitalBeanList);
		_hospitalList.setAdapter(_hospitalListAdapter);
		_hospitalList.setOnItemClickListener(this);
		_hospitalList.setDropDownStyle(false);// 去除上滑翻页
		_hospitalList.setAutoLoadOnBottom(true);// 自动翻页
		_hospitalList.setOnBottomStyle(true);// 设置翻页监听器
		_hospitalList.setOnBottomListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
            	searchHospitalsByKeyword();
            }
        });
        searchHospitalsByKeyword();
	}

	/**
	 * 搜索医院
	 */
	public void searchHospitalsByKeyword() {
		// When offline, this returns early with a toast and ends the bottom loading state.
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
			_hospitalList.onBottomComplete();
			return;
		}
		SerachHospitalsRequest req = MetadataUtils.getInstance().assignCommonRequest(new SerachHospitalsRequest());
		req.setMax(_sequence);
		req.setKeyWord(_keyString);
		// Captured so that the callbacks can tell whether the view was rebuilt while this request
		// was in flight.
		final DropDownListView requestList = _hospitalList;
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<SerachHospitalsResponse> filterProgress())
				.compose(RxUtils.<SerachHospitalsResponse> applyIO2UI())
				.subscribe(new Subscriber<SerachHospitalsResponse>() {
							@Override
							public void onCompleted() {

							}
							@Override
							public void onError(Throwable e) {
								Toast.makeText(_mContext, R.string.error_system_fail,Toast.LENGTH_LONG).show();
								LOG.warn("exception when searchHospitalByKeyword, detail:{}",ExceptionUtils.exception2detail(e));
								// Ends the bottom loading state on the list this request was made
								// for.
								requestList.onBottomComplete();
							}
							@Override
							public void onNext(SerachHospitalsResponse resp) {
								// A reply for an old view is dropped, so it can neither append
								// rows nor move the cursor of the current one.
								if (requestList != _hospitalList) {
									return;
								}
								if (resp.getCode().equals("0")) {
									if (resp.getHospitals()!=null && resp.getHospitals().length > 0) {
										 // The cursor comes from the last hospital of the page, so
										 // a page ending in sequence x makes the next request send
										 // x.
										 _sequence = resp.getHospitals()[resp.getHospitals().length-1].getSequence();
										_hospitalBeanList.addAll(Arrays.asList(resp.getHospitals()));
									}
									_hospitalListAdapter.notifyDataSetChanged();// 数据适配器
									_hospitalList.setHasMore(resp.isHasMore());// 是否还有数据
								} else
								{
									Toast.makeText(_mContext,resp.getMessage(), Toast.LENGTH_SHORT).show();
								}
								// Also runs when the code is not "0", using whatever hasMore the
								// error reply carries.
								_hospitalList.setHasMore(resp.isHasMore());// 是否还有数据
								_hospitalList.onBottomComplete();
							}
						});
	}


	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent = new Intent(_mContext, DepartmentsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", _hospitalBeanList.get(position).getHospitalName());
		bundle.putString("hospitalId", _hospitalBeanList.get(position).getHospitalId());
		// fromType is passed as a fixed marker alongside the hospital name and id.
		bundle.putString("fromType", "from_type_find_doctor_by_hospital");
		intent.putExtras(bundle);
		startActivity(intent);		
	}
}
