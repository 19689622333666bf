/*
 * Shows a doctor's profile: diseases, domain types, specialties, microblog, website, introduction
 * and a weekly outpatient timetable. onCreateView binds the layout's text views and reads the
 * doctor id from the "doctorId" argument. onActivityCreated then sends one detail request for that
 * id. A success response is passed to UpdataWidget, which writes each field and builds the
 * timetable cells through setOupatientData; failures only show a toast.
 */
package cn.pelnonex.onco.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.DoctorOutpatientBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.RxUtils;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class DoctorDetailBaseFragment extends Fragment {

	private PelnonexOncoApplication _application;
	/**
	 * Activity captured in onCreateView; the response callbacks use it for their toasts.
	 */
	private Context _mContext;
	private String _doctorId;
	private TextView _txtDoctorDetailDiseases;
	private TextView _txtDoctorDetailDomainTypes;
	private TextView _txtDoctorDetailGoodAt;
	private TextView _txtDoctorDetailMicroblog;
	private TextView _txtDoctorDetailWebsite;
	private TextView _txtDoctorDetailIntroduction;
	/**
	 * Fourteen timetable cells in seven numbered rows, each row with an "a" and a "p" slot. They
	 * are filled from outpatient indices 0 to 13 in the order declared here.
	 */
	private TextView _txtPersionInfoOutpatient1a;
	private TextView _txtPersionInfoOutpatient1p;
	private TextView _txtPersionInfoOutpatient2a;
	private TextView _txtPersionInfoOutpatient2p;
	private TextView _txtPersionInfoOutpatient3a;
	private TextView _txtPersionInfoOutpatient3p;
	private TextView _txtPersionInfoOutpatient4a;
	private TextView _txtPersionInfoOutpatient4p;
	private TextView _txtPersionInfoOutpatient5a;
	private TextView _txtPersionInfoOutpatient5p;
	private TextView _txtPersionInfoOutpatient6a;
	private TextView _txtPersionInfoOutpatient6p;
	private TextView _txtPersionInfoOutpatient7a;
	private TextView _txtPersionInfoOutpatient7p;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.doctor_detail, container, false);
		this._application = PelnonexOncoApplication.getInstance();
		this._mContext = getActivity();
		this._doctorId = getArguments().getString("doctorId");
		_txtDoctorDetailDiseases = (TextView) view.findViewById(R.id.txt_doctor_detail_diseases);
		_txtDoctorDetailDomainTypes = (TextView) view.findViewById(R.id.txt_doctor_detail_domainTypes);
		_txtDoctorDetailGoodAt = (TextView) view.findViewById(R.id.txt_doctor_detail_goodAt);
		_txtDoctorDetailMicroblog = (TextView) view.findViewById(R.id.txt_doctor_detail_microblog);
		_txtDoctorDetailWebsite = (TextView) view.findViewById(R.id.txt_doctor_detail_website);
		_txtDoctorDetailIntroduction = (TextView) view.findViewById(R.id.txt_doctor_detail_introduction);
		_txtPersionInfoOutpatient1a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_1a);
		_txtPersionInfoOutpatient1p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_1p);
		_txtPersionInfoOutpatient2a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_2a);
		_txtPersionInfoOutpatient2p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_2p);
		_txtPersionInfoOutpatient3a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_3a);
		_txtPersionInfoOutpatient3p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_3p);
		_txtPersionInfoOutpatient4a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_4a);
		_txtPersionInfoOutpatient4p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_4p);
		_txtPersionInfoOutpatient5a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_5a);
		_txtPersionInfoOutpatient5p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_5p);
		_txtPersionInfoOutpatient6a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_6a);
		_txtPersionInfoOutpatient6p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_6p);
		_txtPersionInfoOutpatient7a = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_7a);
		_txtPersionInfoOutpatient7p = (TextView) view.findViewById(R.id.txt_persion_info_outpatient_7p);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		queryDoctorDetail();
	}
	
	/**
	 * The disease and domain-type arrays are iterated without null checks, so both must be
	 * present. The outpatient array may be null.
	 */
	public void UpdataWidget(DoctorAccountBean bean) {
		_txtDoctorDetailGoodAt.setText(bean.getDoctorDetail().getGoodAt());
		_txtDoctorDetailMicroblog.setText(bean.getDoctorDetail().getMicroblog());
		_txtDoctorDetailWebsite.setText(bean.getDoctorDetail().getWebsite());
		_txtDoctorDetailIntroduction.setText(bean.getDoctorDetail().getIntroduction());
		
		String strDiseasesName = "";
		// Appends a full-width comma after every name. For example, diseases A and B give "A，B，"
		// here and "A，B" after trimming. An empty array leaves the empty string, which the length
		// check keeps as it is.
		for (int i = 0; i < bean.getDoctorDetail().getDiseases().length; i++) {
			strDiseasesName += bean.getDoctorDetail().getDiseases()[i].getDiseaseName() + "，";
		}
		// drop the trailing separator
		if (strDiseasesName.length() > 0) {
			strDiseasesName = strDiseasesName.substring(0, strDiseasesName.length() - 1);
		}
		_txtDoctorDetailDiseases.setText(strDiseasesName);
		// Domain type names are joined and trimmed the same way as the disease names.
		String strDomainTypes = "";
		for (int i = 0; i < bean.getDoctorDetail().getDomainTypes().length; i++) {
			strDomainTypes += bean.getDoctorDetail().getDomainTypes()[i].getDomainTypeName() + "，";
		}
		if (strDomainTypes.length() > 0) {
			strDomainTypes = strDomainTypes.substring(0, strDomainTypes.length() - 1);
		}
		_txtDoctorDetailDomainTypes.setText(strDomainTypes);
		// The timetable is filled only when at least 14 entries arrive; with fewer entries, every
		// cell keeps its layout text. Even index 2k goes to the "a" cell of row k+1 and odd index
		// 2k+1 to its "p" cell, so index 9 lands in cell 5p.
		if (null != bean.getDoctorDetail().getOutpatients() && bean.getDoctorDetail().getOutpatients().length > 13) {
			setOupatientData(_txtPersionInfoOutpatient1a, bean.getDoctorDetail().getOutpatients()[0]);
			setOupatientData(_txtPersionInfoOutpatient1p, bean.getDoctorDetail().getOutpatients()[1]);
			setOupatientData(_txtPersionInfoOutpatient2a, bean.getDoctorDetail().getOutpatients()[2]);
			setOupatientData(_txtPersionInfoOutpatient2p, bean.getDoctorDetail().getOutpatients()[3]);
			setOupatientData(_txtPersionInfoOutpatient3a, bean.getDoctorDetail().getOutpatients()[4]);
			setOupatientData(_txtPersionInfoOutpatient3p, bean.getDoctorDetail().getOutpatients()[5]);
			setOupatientData(_txtPersionInfoOutpatient4a, bean.getDoctorDetail().getOutpatients()[6]);
			setOupatientData(_txtPersionInfoOutpatient4p, bean.getDoctorDetail().getOutpatients()[7]);
			setOupatientData(_txtPersionInfoOutpatient5a, bean.getDoctorDetail().getOutpatients()[8]);
			setOupatientData(_txtPersionInfoOutpatient5p, bean.getDoctorDetail().getOutpatients()[9]);
			setOupatientData(_txtPersionInfoOutpatient6a, bean.getDoctorDetail().getOutpatients()[10]);
			setOupatientData(_txtPersionInfoOutpatient6p, bean.getDoctorDetail().getOutpatients()[11]);
			setOupatientData(_txtPersionInfoOutpatient7a, bean.getDoctorDetail().getOutpatients()[12]);
			setOupatientData(_txtPersionInfoOutpatient7p, bean.getDoctorDetail().getOutpatients()[13]);
		}
	}

	/**
	 * Without a network connection it shows a toast and sends nothing, so every field stays as
	 * inflated.
	 */
	public void queryDoctorDetail() {
		if (!CommonUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		
		QueryDoctorDetailRequest req = _application.assignCommonRequest((new QueryDoctorDetailRequest()));
		req.setDoctorId(_doctorId);
		
		_application.getHttpClientUtils().getClient()
				.defineInteraction(req)
				.compose(RxNettys.<QueryDoctorDetailResponse> filterProgress())
				.compose(RxUtils.applyIO2UI())
				.subscribe(new Subscriber<QueryDoctorDetailResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(final Throwable e) {
						// An error only shows a short toast; no view is changed.
						Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onNext(final QueryDoctorDetailResponse resp) {
						// Code "0" marks success; any other code shows the server's message and
						// leaves every view unchanged.
						if (resp.getCode().equals("0")) {
							UpdataWidget(resp.getDoctorAccount());
						} else {
							Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
	
	/**
	 * Builds one timetable cell as HTML: the type name, then the price in orange inside
	 * parentheses, then the address, skipping any part that is null. For example, type "T", price
	 * "50" and no address give "T<font style='color:#FF8400'>(50)</font>". A null bean leaves the
	 * cell's existing text untouched.
	 */
	private void setOupatientData(TextView tv, DoctorOutpatientBean bean) {
		if (null != bean) {
			String name = "";
			if (null != bean.getOutpatientType()) {
				name += bean.getOutpatientType().getOutpatientTypeName();
			}
			if (null != bean.getOutpatientPrice()) {
				name += "<font style='color:#FF8400'>(" + bean.getOutpatientPrice() + ")</font>";
			}
			if (null != bean.getOutpatientAddress()) {
				name += bean.getOutpatientAddress();
			}
			// Html.fromHtml renders the font tag as coloured text instead of showing it literally.
			tv.setText(Html.fromHtml(name));
		}
	}

}
