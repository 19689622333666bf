/*
 * Shows a paged list of doctors for the department named by the "departmentId" argument, filtered
 * by "hasConsult", and opens a doctor's detail screen on tap. onCreateView builds the list and an
 * adapter over one shared ArrayList, then requests the first page; the list's bottom listener
 * requests each later page. Each request sends _sequence as its max value; a successful reply
 * appends its doctors to the shared list, moves _sequence to the last doctor's sequence and tells
 * the list whether more pages remain. Every reply, error or offline check ends with
 * onBottomComplete so the footer can load again.
 */
package cn.pelnonex.onco.activity.finddoctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorsByHospitalRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsByHospitalResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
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

import rx.Subscriber;

public class DoctorsByHospitalFragment extends Fragment implements AdapterView.OnItemClickListener{

	private DropDownListView _doctorList;
	private PelnonexOncoApplication _application;
	private String _departmentId;
	/**
	 * Paging cursor sent as the request's max: "LAST" for the first page, then the sequence of the
	 * last doctor received.
	 */
	private String _sequence;
	private boolean _hasConsult;
	private DoctorListAdapter _doctorListAdapter;
	private final String _mActivityName = "医生列表";
	/**
	 * The adapter is given this same list, so appending here and calling notifyDataSetChanged is
	 * how new rows appear; onItemClick also indexes into it by row position.
	 */
	private ArrayList<DoctorPatientRelevantBean> _doctoDoctorRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_push_to_refresh_list, container, false);
        this._doctorList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle or this line throws.
        this._hasConsult = this.getArguments().getBoolean("hasConsult", false);
        this._departmentId = this.getArguments().getString("departmentId");
		this._sequence = "LAST";
		// The view is made again on each return to this tab; its first page starts an empty list.
		this._doctoDoctorRelevantBeanList.clear();
        this._application = PelnonexOncoApplication.getInstance();
        
        this._doctorListAdapter = new DoctorListAdapter(this.getActivity(),
                this._doctoDoctorRelevantBeanList,
                "from_type_doctor_other");
        this._doctorList.setAdapter(this._doctorListAdapter);
        this._doctorList.setDropDownStyle(false);
        this._doctorList.setAutoLoadOnBottom(true);
        this._doctorList.setOnBottomStyle(true);
        this._doctorList.setOnItemClickListener(this);
        this._doctorList.setOnBottomListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				DoctorsByHospitalFragment.this.QueryDoctorsByHospital();
			}
		});
		
		// The first page is requested at once; its reply arrives through the subscriber after the
		// view has been returned.
		this.QueryDoctorsByHospital();
		
        return view;
    }
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
	}


	private void QueryDoctorsByHospital(){
		// Without a network a toast is shown, no request goes out and the footer leaves its
		// loading state.
		if (!NetUtils.isNetWorkConnected(this.getActivity())) {
			Toast.makeText(this.getActivity(), R.string.error_system_network_fail,
				Toast.LENGTH_LONG).show();
			this._doctorList.onBottomComplete();
		} else {
			// The shared metadata helper fills the common request fields before the query-specific
			// ones are set.
			QueryDoctorsByHospitalRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorsByHospitalRequest());
			req.setDepartmentId(this._departmentId);
			req.setHasConsult(this._hasConsult);
			req.setMax(this._sequence);
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
			.compose(RxNettys.filterProgress())
			.compose(RxUtils.<QueryDoctorsByHospitalResponse>applyIO2UI())
			.subscribe(new Subscriber<QueryDoctorsByHospitalResponse>() {

		        @Override
		        public void onCompleted() {
		        }

		        @Override
		        public void onError(final Throwable e) {
					// Only the footer is released; list and cursor keep their values, so the next
					// bottom load asks for the same page again.
					DoctorsByHospitalFragment.this._doctorList.onBottomComplete();
		        }

		        @Override
				public void onNext(QueryDoctorsByHospitalResponse resp) {
					// Only code "0" counts as success; any other code shows the server's message
					// and leaves list, cursor and hasMore untouched.
					if(resp.getCode().equals("0")){
						if(resp.getDoctors() != null && resp.getDoctors().length > 0){
							// For example, if the last doctor of a page has sequence "s20", the
							// next request sends max "s20".
							DoctorsByHospitalFragment.this._sequence = resp.getDoctors()[resp.getDoctors().length - 1].getSequence();
							DoctorsByHospitalFragment.this._doctoDoctorRelevantBeanList.addAll(Arrays.asList(resp.getDoctors()));
						}
						// hasMore is applied even when the page is empty, so an empty reply can
						// still end paging.
						DoctorsByHospitalFragment.this._doctorList.setHasMore(resp.isHasMore());
					    DoctorsByHospitalFragment.this._doctorListAdapter.notifyDataSetChanged();
					}else{
						Toast.makeText(DoctorsByHospitalFragment.this.getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
					}
					DoctorsByHospitalFragment.this._doctorList.onBottomComplete();
				}
			});
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion,
			long id) {
		// The row position picks the bean; its doctor name becomes the detail screen's title and
		// its doctor id selects the doctor.
		DoctorPatientRelevantBean bean = _doctoDoctorRelevantBeanList.get(postion);
		Intent intent = new Intent(DoctorsByHospitalFragment.this.getActivity(), NewDoctorDetailActivity.class);
		intent.putExtra("title", bean.getDoctorAccount().getDoctorDetail().getDoctorName());
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail().getDoctorId());
		this.startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Page start and end are reported to the analytics library under this fragment's page
		// name, paired with onPause below.
		MobclickAgent.onPageStart(this._mActivityName);
		MobclickAgent.onResume(this.getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this._mActivityName);
		MobclickAgent.onPause(this.getActivity());
	}


}
