/*
 * Shows the introduction text of one hospital, fetched from the server by id. onCreateView reads
 * "hospitalId" from the fragment arguments and finds the text view. onActivityCreated then starts
 * the query, so both are set before the request is built. The response goes through
 * RxUtils.applyIO2UI, and onNext writes the hospital's introduction into the view. Offline or
 * failed requests only show a toast.
 */
package cn.pelnonex.onco.activity.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryHospitalRequest;
import cn.pelnonex.api.c2s.common.QueryHospitalResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class HospitalDetailFragment extends Fragment {

	private PelnonexOncoApplication _application;
	private TextView _txtCommonDetail;
	private String _hospitalId;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_detail, container, false);
		// The fragment must be created with an arguments Bundle; getArguments() on a fragment
		// without one returns null, and this line would throw.
		_hospitalId = getArguments().getString("hospitalId");
		_application = PelnonexOncoApplication.getInstance();
		_txtCommonDetail = (TextView)view.findViewById(R.id.txt_common_detail);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		queryHospital();
	}

	private void queryHospital(){
		// With no network, no request is sent and the detail text stays as the layout defines it.
		if (!NetUtils.isNetWorkConnected(this.getActivity())) {
            Toast.makeText(this.getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            final QueryHospitalRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryHospitalRequest());
            req.setHospitalId(_hospitalId);
            
            HttpClientUtils.getInstance().getClient().defineInteraction(req)
                    .compose(RxNettys.<QueryHospitalResponse>filterProgress()).compose(RxUtils.<QueryHospitalResponse> applyIO2UI())
                    .subscribe(new Subscriber<QueryHospitalResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        	Log.e("HospitalDetailFragment", "query hospital failed", e);
                        	// By the time the error arrives the fragment may no longer be
                        	// attached; getActivity() is then null, and the toast would have no
                        	// context.
                        	if (getActivity() != null) {
                        		Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
                        	}
                        }

                        @Override
                        public void onNext(QueryHospitalResponse resp) {
                        	// Replaces the whole text with the hospital's introduction; a response
                        	// without a hospital object would throw here.
                        	_txtCommonDetail.setText(resp.getHospital().getIntroduction());
                        }
                    });
        }
	}

}
