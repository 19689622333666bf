/*
 * Runs a paged doctor search for the keyword held by the hosting SearchResultActivity and lists
 * the results. onCreateView inflates the shared pull-to-refresh layout and calls initWidget.
 * initWidget resets the cursor and the list, wires the adapter and bottom loader, and asks for the
 * first page. Each reply appends doctors, moves _sequence to the last doctor's sequence and sets
 * whether more pages exist, so reaching the bottom fetches the next page. A reply meant for an
 * earlier view of this fragment is dropped by comparing the list it was sent for with the current
 * one.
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

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.search.SerachDoctorsRequest;
import cn.pelnonex.api.c2s.search.SerachDoctorsResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
import cn.pelnonex.onco.widget.listview.DropDownListView;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import org.jocean.http.util.RxNettys;
import org.jocean.idiom.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class DoctorResultFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {
	
	private DropDownListView _doctorList;
	private DoctorListAdapter _doctorListAdapter;
	/**
	 * Belongs to the fragment, so it outlives view rebuilds. The adapter of each new view is
	 * handed this same list.
	 */
	private ArrayList<DoctorPatientRelevantBean> _doctorPatientRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();
	private String _keyString;
	/**
	 * Paging cursor sent as the request's max value. It is "LAST" for the first page, then the
	 * sequence of the last doctor received.
	 */
	private String _sequence;
	private Context _mContext;
	private PelnonexOncoApplication _application;
	
	private static final Logger LOG = LoggerFactory
			.getLogger(DoctorResultFragment.class);
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.common_push_to_refresh_list,container, false);
		_mContext=getContext();
		_application = PelnonexOncoApplication.getInstance();
		_mContext = getContext();
		initWidget(view);
		return view;
	}

	public void onClick(View v) {
		
	}

	public void initWidget(View view) {
		// The host activity must be a SearchResultActivity, or this cast throws.
		SearchResultActivity searchResultActivity = (SearchResultActivity)getActivity();
		_keyString = searchResultActivity.getKeyString();
		_sequence = "LAST";
		// The view is made again on each return to this tab; its first page starts an empty list.
		_doctorPatientRelevantBeanList.clear();
		
		_doctorList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
        _doctorListAdapter = new DoctorListAdapter(getContext(), _doctorPatientRelevantBeanList, "from_type_doctor_other");
        _doctorList.setAdapter(_doctorListAdapter);
        _doctorList.setOnItemClickListener(this);
        _doctorList.setDropDownStyle(false);// 去除上滑翻页
        _doctorList.setAutoLoadOnBottom(true);// 自动翻页
        _doctorList.setOnBottomStyle(true);// 设置翻页监听器
        _doctorList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	searchDoctorsByKeyword();
            }
        });
		
        searchDoctorsByKeyword();
	}

	/**
	 * 搜索医生
	 */
	private void searchDoctorsByKeyword() {
		if (NetUtils.isNetWorkConnected(_mContext)) {
			SerachDoctorsRequest req = MetadataUtils.getInstance().assignCommonRequest(new SerachDoctorsRequest());
			req.setMax(_sequence);
			req.setKeyWord(_keyString);
			// Captured so that onNext can tell whether the view was rebuilt while this request was
			// in flight.
			final DropDownListView requestList = _doctorList;
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
					.compose(RxNettys.<SerachDoctorsResponse> filterProgress())
					.compose(RxUtils.<SerachDoctorsResponse> applyIO2UI())
					.subscribe(new Subscriber<SerachDoctorsResponse>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(DoctorResultFragment.this._mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
							LOG.warn("exception when searchDoctorsByKeyword, detail:{}", ExceptionUtils.exception2detail(e));
							_doctorList.onBottomComplete();
						}

						@Override
						public void onNext(SerachDoctorsResponse resp) {
							// A stale reply is discarded, so an old page never lands in the
							// freshly cleared list or moves the new view's cursor.
							if (requestList != _doctorList) {
								return;
							}
							if (resp.getCode().equals("0")) {

								if (resp.getDoctors()!=null && resp.getDoctors().length > 0) {

									for (int i = 0; i < resp.getDoctors().length; i++) {
										// Each doctor item is turned into text with toString and
										// parsed back by fastjson as a DoctorPatientRelevantBean.
										DoctorPatientRelevantBean bean = JSON.parseObject(resp.getDoctors()[i].toString(), DoctorPatientRelevantBean.class);
										_doctorPatientRelevantBeanList.add(bean);
										// Set for every item, so after a page with sequences a, b,
										// c the next request continues from c.
										_sequence = bean.getSequence();
									}
								}
								_doctorListAdapter.notifyDataSetChanged();// 数据适配器
								// hasMore decides whether reaching the bottom of the list triggers
								// another page request.
								_doctorList.setHasMore(resp.isHasMore());// 是否还有数据

							} else
							{
								Toast.makeText(DoctorResultFragment.this._mContext,resp.getMessage(), Toast.LENGTH_SHORT).show();
							}
							_doctorList.setHasMore(resp.isHasMore());// 是否还有数据
							_doctorList.onBottomComplete();
						}
					});

		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			_doctorList.onBottomComplete();
		}
	}


	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		DoctorPatientRelevantBean bean = _doctorPatientRelevantBeanList.get(position);
		Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
		
		// The detail screen gets the doctor's name as its title and the doctor id to load.
		intent.putExtra("title", bean.getDoctorAccount().getDoctorDetail().getDoctorName());
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
		
		startActivity(intent);
	}
}
