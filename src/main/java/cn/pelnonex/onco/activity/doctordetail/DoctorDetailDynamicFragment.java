/*
 * Shows a doctor's information items in a list that fetches the next page whenever the user
 * reaches its bottom, and opens DynamicDetailActivity for a tapped item. onCreateView reads the
 * "doctorId" argument and binds the list to an adapter over _informationBeanList.
 * onActivityCreated loads the first page, and the bottom listener loads each later page through
 * the same query method. Paging state is held in _sequence, which starts at "LAST" and then
 * follows the last received item. The subscription of the latest query is kept so that
 * onDestroyView can drop it.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationsRequest;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationsResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.DoctorDetailDynamicAdapter;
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
import rx.Subscription;

/**
 * 医生首页、最新动态
 */
public class DoctorDetailDynamicFragment extends Fragment implements AdapterView.OnItemClickListener {
    private static final Logger LOG = LoggerFactory.getLogger(DoctorDetailDynamicFragment.class);

    /**
     * Backing list shared with the adapter. Pages are only appended, in arrival order, so a row
     * position in the list view is also the index here, which onItemClick relies on.
     */
    private ArrayList<InformationBean> _informationBeanList = new ArrayList<InformationBean>();
    private DropDownListView _informationList;
    private DoctorDetailDynamicAdapter _informationListAdapter;
	private String _doctorId;
    /**
     * Paging cursor sent as the request's max. It starts as "LAST" and is replaced by the sequence
     * of the last item of each non-empty page.
     */
    private String _sequence;

	private PelnonexOncoApplication _application;

	/**
	 * Subscription of the most recent query, which each call overwrites. onDestroyView
	 * unsubscribes it so that a late response does not reach widgets of a destroyed view.
	 */
	private Subscription _subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_push_to_refresh_list, container, false);

		_application = PelnonexOncoApplication.getInstance();
		_sequence = "LAST";

		// The fragment must be created with an arguments Bundle, because getArguments() is
		// dereferenced directly here.
		this._doctorId = getArguments().getString("doctorId");
        _informationList = (DropDownListView) view.findViewById(R.id.common_push_to_refresh_list);
        _informationListAdapter = new DoctorDetailDynamicAdapter(getActivity(), _informationBeanList);
        _informationList.setAdapter(_informationListAdapter);
        _informationList.setOnItemClickListener(this);
        _informationList.setDropDownStyle(false);
        _informationList.setAutoLoadOnBottom(true);
        _informationList.setOnBottomStyle(true);
        // Reaching the bottom is the only trigger for later pages, and it reuses the same query,
        // which sends the current _sequence.
        _informationList.setOnBottomListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				QueryDoctorInformationsRequest();
            }
        });
        return view;
    }

    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so _informationList and the adapter already exist when the
		// query's callbacks use them.
		QueryDoctorInformationsRequest();
	}

	private void QueryDoctorInformationsRequest() {
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			// Offline, no request is made, but the bottom state is still completed. Every exit
			// path (offline, error, response) ends with onBottomComplete.
			_informationList.onBottomComplete();
		} else {
			QueryDoctorInformationsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorInformationsRequest());
			req.setMax(_sequence);
			req.setDoctorId(_doctorId);
			_subscription = HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.<QueryDoctorInformationsResponse>filterProgress())
				.compose(RxUtils.<QueryDoctorInformationsResponse>applyIO2UI())
				.subscribe(new Subscriber<QueryDoctorInformationsResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						LOG.warn("exception when QueryDoctorInformationsRequest, detail:{}", ExceptionUtils.exception2detail(e));
						_informationList.onBottomComplete();
					}

					@Override
					public void onNext(QueryDoctorInformationsResponse resp) {
						// A non-"0" code shows the server's message and leaves the list, the
						// cursor and the hasMore flag unchanged.
						if (resp.getCode().equals("0")) {
							if (resp.getInformations() != null && resp.getInformations().length > 0) {
								// For example, a page of three items whose last one has sequence
								// "S3" makes the next request send max "S3". An empty page leaves
								// the cursor as it was, but still refreshes the adapter and passes
								// the server's hasMore flag to the list.
								_sequence = resp.getInformations()[resp.getInformations().length - 1].getSequence();
								_informationBeanList.addAll(Arrays.asList(resp.getInformations()));
							}
							_informationListAdapter.notifyDataSetChanged();
							_informationList.setHasMore(resp.isHasMore());
						} else {
							Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_LONG).show();
						}
						_informationList.onBottomComplete();
					}
				});
		}
	}

	@Override
	public void onDestroyView() {
		if (_subscription != null) {
			_subscription.unsubscribe();
			_subscription = null;
		}
		super.onDestroyView();
	}

	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
		// The position is used directly as an index into _informationBeanList, which holds because
		// the adapter was built on that same list.
		intent.putExtra("informationId", _informationBeanList.get(position).getInformationId());
		intent.putExtra("doctorId", _doctorId);
		startActivity(intent);
    }
}
