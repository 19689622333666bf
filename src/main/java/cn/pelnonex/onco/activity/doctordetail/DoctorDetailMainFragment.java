/*
 * Shows one doctor's profile page inside a NewDoctorDetailActivity host. onActivityCreated binds
 * the views first, then fires five independent network requests (detail, charge services,
 * interaction counts, presents, experiences); each callback saves its result into a field and
 * fills its own part of the page. Because the responses arrive in any order, the click handler
 * re-checks for null the fields it needs, and does nothing if they are missing. Guests are sent to
 * LoginActivity for a result, and a successful login is passed on to the host. Several actions
 * read the host's `_followType`, so the hosting activity must be a NewDoctorDetailActivity.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.QueryPresentsRequest;
import cn.pelnonex.api.c2s.common.QueryPresentsResponse;
import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.DoctorOutpatientBean;
import cn.pelnonex.api.c2s.common.bean.ExperienceBean;
import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.pmd.InvitationDoctorOpenPmdRequest;
import cn.pelnonex.api.c2s.pmd.InvitationDoctorOpenPmdResponse;
import cn.pelnonex.api.c2s.profile.ChargeServiceBean;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.api.c2s.profile.QueryExperiencesRequest;
import cn.pelnonex.api.c2s.profile.QueryExperiencesResponse;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.mydoctor.UserCallTellActivity;
import cn.pelnonex.onco.activity.onetoone.ConsultInfoEditActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDialogActivity;
import cn.pelnonex.onco.activity.reserveplus.ReservePlusMainActivity;
import cn.pelnonex.onco.adapter.DoctorDetailExperienceAdapter;
import cn.pelnonex.onco.adapter.DoctorDetailPresentListAdapter;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.onco.widget.listview.ListViewForScrollView;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;
import rx.Subscription;

public class DoctorDetailMainFragment extends Fragment implements View.OnClickListener {
	
	/**
	 * The host activity, captured in onCreateView; it is also cast to NewDoctorDetailActivity to
	 * read its follow state and to pass on login results.
	 */
	private Context _mContext;
	
	private PelnonexOncoApplication _application;
	
	/**
	 * Read from the "doctorId" argument in onCreateView; every request in this fragment is sent
	 * for this id.
	 */
	private String _doctorId;
	
	/**
	 * Null until queryDoctorDetail succeeds; nearly every click path checks it first, so clicks
	 * made before the response arrives do nothing.
	 */
	private DoctorAccountBean _doctorAccountBean;
	
	/**
	 * Set by queryDoctorChargeService. The private-doctor click listeners are attached only after
	 * this is non-null, so the click cases that use it without a null check are reached only once
	 * it is loaded.
	 */
	private ChargeServiceBean _chargeServiceBean;
	
	private DoctorDetailPresentListAdapter _presentAdapter;//心意礼物
	
	/**
	 * Full present list from the last non-empty response; _presentBeanList holds only the first
	 * three of these.
	 */
	private ArrayList<PresentBean> presentList;//心意礼物
	
	/**
	 * Backing list handed to _presentAdapter in findView; it is cleared and refilled in place,
	 * never replaced, so the adapter keeps seeing the current data.
	 */
	private ArrayList<PresentBean> _presentBeanList = new ArrayList<PresentBean>();
	
	private DoctorDetailExperienceAdapter _experienceAdapter;//反馈
	
	/**
	 * Stays null unless the experiences query returns entries; the feedback "more" click uses this
	 * to choose between the list screen and the add screen.
	 */
	private ArrayList<ExperienceBean> experienceList;//反馈
	
	/**
	 * Backing list for _experienceAdapter; like _presentBeanList, it is refilled in place and
	 * capped at three entries.
	 */
	private ArrayList<ExperienceBean> _experienceBeanList = new ArrayList<ExperienceBean>();
	
	private LinearLayout _layTop;
	
	private LinearLayout _layPrivateDoctor;//私人医生
	
	private ImageView _imgPrivateDoctor;
	
	private TextView _tvPrivateDoctor;
	
	private TextView _tvPrivateDoctorTitle;
	
	private TextView _tvGoodAt;
	
	private TextView _tvViewMore;
	
	private TextView _tvBespokeConsult;//预约咨询
	
	private LinearLayout _layBespokeConsult;
	
	private ImageView _imgBespokeConsult;
	
	private TextView _tvBespokePlus;
	
	private LinearLayout _layBespokePlus;
	
	private LinearLayout _layOneKeyCall;
	
	private ImageView _imgOneKeyCall;
	
	private LinearLayout _layOutpatients;
	
	/**
	 * The fourteen fields _tv_1a through _tv_7p take outpatient entries 0 to 13 in declaration
	 * order (1a gets 0, 1p gets 1, 2a gets 2, and so on), as set up in setBaseInfo.
	 */
	private TextView _tv_1a;
	
	private TextView _tv_1p;
	
	private TextView _tv_2a;
	
	private TextView _tv_2p;
	
	private TextView _tv_3a;
	
	private TextView _tv_3p;
	
	private TextView _tv_4a;
	
	private TextView _tv_4p;
	
	private TextView _tv_5a;
	
	private TextView _tv_5p;
	
	private TextView _tv_6a;
	
	private TextView _tv_6p;
	
	private TextView _tv_7a;
	
	private TextView _tv_7p;
	
	private ListViewForScrollView _lvPresent;//心意礼物
	
	private LinearLayout _layPresent;
	
	private TextView _tvPresentCount;
	
	private TextView _tvPresentMore;
	
	private ListViewForScrollView _lvFeedback;//反馈
	
	private TextView _tvFeedback;//反馈
	
	private TextView _tvFeedbackMore;
	
	private TextView _tvOneKeyCallDescribe;
	
	/**
	 * Comes from the interaction query. It lets one-key call skip the follow checks and marks the
	 * call as not free in checkCallCount.
	 */
	private boolean _isMyPmd;
	
	private CustomProgressDialog _progressDialog;
	
	/**
	 * Present count from the interaction query; it is shown in the header and passed to the full
	 * present list screen.
	 */
	private int presentTotal;

	/**
	 * Sum of experience and thank-note counts from the interaction query, passed to the feedback
	 * list screen.
	 */
	private int feedBackTotal;

	/**
	 * The presents and experiences subscriptions are kept so that onDestroyView can cancel them.
	 */
	private Subscription _presentsSubscription;

	private Subscription _experiencesSubscription;
	
	
	/**
	 * Inflates the layout and reads the host context, the application and the doctor id. The
	 * fragment must be created with an arguments bundle, because getArguments() is read without a
	 * null check.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.doctor_detail_main_fargment, container, false);
		_mContext = getActivity();
		_application = PelnonexOncoApplication.getInstance();
		_doctorId = getArguments().getString("doctorId");
		return mView;
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// findView must run before the queries, because their callbacks write into the views it
		// looks up.
		findView();
		queryDoctorDetail();
		queryDoctorChargeService();
		queryDoctorInteraction();//获取提交统计接口
		queryPresents();//获取心意礼物前3条
		queryExperiences();//获取疾病反馈前3条
	}
	
	/**
	 * Unsubscribes the two stored list requests so that their callbacks do not refill adapters
	 * after the view is gone. The other three requests are not stored, so they are not cancelled
	 * here.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (_presentsSubscription != null) {
			_presentsSubscription.unsubscribe();
		}
		if (_experiencesSubscription != null) {
			_experiencesSubscription.unsubscribe();
		}
	}
	
	/**
	 * Looks up every view once from getView(), which exists by onActivityCreated, and wires the
	 * two list adapters to their member lists.
	 */
	private void findView(){
		_layTop = (LinearLayout)getView().findViewById(R.id.lay_top);
		// Making the top layout focusable in touch mode and requesting focus gives initial focus
		// to this layout.
		_layTop.setFocusable(true);
		_layTop.setFocusableInTouchMode(true);
		_layTop.requestFocus();
		
		_progressDialog = new CustomProgressDialog(_mContext, "加载中...");
		_layPrivateDoctor = (LinearLayout) getView().findViewById(R.id.lay_private_doctor);
		_imgPrivateDoctor = (ImageView) getView().findViewById(R.id.img_private_doctor);
		_tvPrivateDoctor = (TextView) getView().findViewById(R.id.tv_private_doctor);
		_tvGoodAt = (TextView)getView().findViewById(R.id.tv_good_at);
		_tvViewMore = (TextView)getView().findViewById(R.id.tv_view_more);
		// Only "view more" gets its listener here; the service, present and feedback listeners are
		// attached later by the response callbacks, depending on what each response contains.
		_tvViewMore.setOnClickListener(this);
		_tvBespokeConsult = (TextView)getView().findViewById(R.id.tv_bespoke_consult);
		_imgBespokeConsult = (ImageView) getView().findViewById(R.id.img_bespoke_consult);
		_layBespokeConsult = (LinearLayout) getView().findViewById(R.id.lay_bespoke_consult);

		_layOneKeyCall = (LinearLayout) getView().findViewById(R.id.lay_one_key_call);
		_imgOneKeyCall = (ImageView) getView().findViewById(R.id.img_one_key_call);
		_tvOneKeyCallDescribe = (TextView) getView().findViewById(R.id.tv_onekey_call_describe);
		_tvPrivateDoctorTitle = (TextView)getView().findViewById(R.id.tv_private_doctor_title);
		_tvBespokePlus = (TextView)getView().findViewById(R.id.tv_bespoke_plus);
		_layBespokePlus = (LinearLayout)getView().findViewById(R.id.lay_bespoke_plus);
		_layOutpatients = (LinearLayout)getView().findViewById(R.id.lay_outpatients);
		_tv_1a = (TextView)getView().findViewById(R.id.tv_1a);
		_tv_1p = (TextView)getView().findViewById(R.id.tv_1p);
		_tv_2a = (TextView)getView().findViewById(R.id.tv_2a);
		_tv_2p = (TextView)getView().findViewById(R.id.tv_2p);
		_tv_3a = (TextView)getView().findViewById(R.id.tv_3a);
		_tv_3p = (TextView)getView().findViewById(R.id.tv_3p);
		_tv_4a = (TextView)getView().findViewById(R.id.tv_4a);
		_tv_4p = (TextView)getView().findViewById(R.id.tv_4p);
		_tv_5a = (TextView)getView().findViewById(R.id.tv_5a);
		_tv_5p = (TextView)getView().findViewById(R.id.tv_5p);
		_tv_6a = (TextView)getView().findViewById(R.id.tv_6a);
		_tv_6p = (TextView)getView().findViewById(R.id.tv_6p);
		_tv_7a = (TextView)getView().findViewById(R.id.tv_7a);
		_tv_7p = (TextView)getView().findViewById(R.id.tv_7p);
//----------------------------心意礼物-------------------------------------------
		_lvPresent = (ListViewForScrollView)getView().findViewById(R.id.lv_present);
		_layPresent = (LinearLayout)getView().findViewById(R.id.lay_present);
		// The adapter keeps a reference to _presentBeanList, which starts empty; queryPresents
		// fills it and calls notifyDataSetChanged.
		_presentAdapter = new DoctorDetailPresentListAdapter(_mContext,_presentBeanList, true);
		_lvPresent.setAdapter(_presentAdapter);
		_tvPresentCount = (TextView)getView().findViewById(R.id.tv_present_count);
		_tvPresentMore = (TextView)getView().findViewById(R.id.tv_present_more);
//-----------------------------反馈------------------------------------------
		_lvFeedback = (ListViewForScrollView)getView().findViewById(R.id.lv_user_feedback);
		_tvFeedback = (TextView)getView().findViewById(R.id.tv_feedback);
		_tvFeedbackMore = (TextView)getView().findViewById(R.id.tv_feedback_more);
		_experienceAdapter = new DoctorDetailExperienceAdapter(_mContext, _experienceBeanList);
		_lvFeedback.setAdapter(_experienceAdapter);
	}
	
	/**
	 * Fills the "good at" text and the outpatient grid. Nothing happens unless the detail and both
	 * its disease and domain arrays are non-null; in that case the outpatient section keeps its
	 * layout state.
	 */
	private void setBaseInfo(){
		if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null && _doctorAccountBean.getDoctorDetail().getDiseases() != null  &&  _doctorAccountBean.getDoctorDetail().getDomainTypes() != null){
			// Joins names with "、" and adds no separator after the last one: diseases A and B give
			// "A、B", and an empty array gives "".
			String showDisease = "";
			for(int i=0; i<_doctorAccountBean.getDoctorDetail().getDiseases().length; i++){
				if(i<_doctorAccountBean.getDoctorDetail().getDiseases().length-1){
					showDisease+=_doctorAccountBean.getDoctorDetail().getDiseases()[i].getDiseaseName() + "、";
				}else{
					showDisease+=_doctorAccountBean.getDoctorDetail().getDiseases()[i].getDiseaseName();
				}
			}
			String showDomain = "";
			for(int j=0; j<_doctorAccountBean.getDoctorDetail().getDomainTypes().length; j++){
				if(j<_doctorAccountBean.getDoctorDetail().getDomainTypes().length-1){
					showDomain+=_doctorAccountBean.getDoctorDetail().getDomainTypes()[j].getDomainTypeName() + "、";
				}else{
					showDomain+=_doctorAccountBean.getDoctorDetail().getDomainTypes()[j].getDomainTypeName();
				}
			}
			// A server-provided "good at" text takes priority. Otherwise the text is built as
			// diseases + "的" + domains, so "A、B" and "X" give "A、B的X".
			if(!CommonUtils.isStringEmpty(_doctorAccountBean.getDoctorDetail().getGoodAt())){
				_tvGoodAt.setText(_doctorAccountBean.getDoctorDetail().getGoodAt());
			}else{
				_tvGoodAt.setText(showDisease + "的" + showDomain);
			}
			// At least 14 entries are needed, because indices 0 to 13 are read below; any entries
			// past 13 are ignored, and a shorter or null array hides the whole section.
			if(_doctorAccountBean.getDoctorDetail().getOutpatients() != null && _doctorAccountBean.getDoctorDetail().getOutpatients().length > 13){
				// The section is also hidden when no entry has an outpatient type, even if the
				// array is long enough.
				if(!checkHasOutPatients()){
					_layOutpatients.setVisibility(View.GONE);
				}else{
					setOupatientData(_tv_1a, _doctorAccountBean.getDoctorDetail().getOutpatients()[0]);
					setOupatientData(_tv_1p, _doctorAccountBean.getDoctorDetail().getOutpatients()[1]);
					setOupatientData(_tv_2a, _doctorAccountBean.getDoctorDetail().getOutpatients()[2]);
					setOupatientData(_tv_2p, _doctorAccountBean.getDoctorDetail().getOutpatients()[3]);
					setOupatientData(_tv_3a, _doctorAccountBean.getDoctorDetail().getOutpatients()[4]);
					setOupatientData(_tv_3p, _doctorAccountBean.getDoctorDetail().getOutpatients()[5]);
					setOupatientData(_tv_4a, _doctorAccountBean.getDoctorDetail().getOutpatients()[6]);
					setOupatientData(_tv_4p, _doctorAccountBean.getDoctorDetail().getOutpatients()[7]);
					setOupatientData(_tv_5a, _doctorAccountBean.getDoctorDetail().getOutpatients()[8]);
					setOupatientData(_tv_5p, _doctorAccountBean.getDoctorDetail().getOutpatients()[9]);
					setOupatientData(_tv_6a, _doctorAccountBean.getDoctorDetail().getOutpatients()[10]);
					setOupatientData(_tv_6p, _doctorAccountBean.getDoctorDetail().getOutpatients()[11]);
					setOupatientData(_tv_7a, _doctorAccountBean.getDoctorDetail().getOutpatients()[12]);
					setOupatientData(_tv_7p, _doctorAccountBean.getDoctorDetail().getOutpatients()[13]);
				}
			}else{
				_layOutpatients.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Sets up the phone consult, private doctor, one-key call and plus-booking controls from
	 * _chargeServiceBean; does nothing until that bean has loaded.
	 */
	private void setChargeServiceView(){
		if(_chargeServiceBean != null){
			if(_chargeServiceBean.getPhoneConsult() != null){
				// The consult listener is attached whether or not the service is open; onClick
				// shows a "not open" toast in the closed case.
				_layBespokeConsult.setOnClickListener(this);
				if(_chargeServiceBean.getPhoneConsult().isHasConsult()){
					_tvBespokeConsult.setText(_chargeServiceBean.getPhoneConsult().getFormatConsultPrice() + " >");
					_imgBespokeConsult.setImageResource(R.mipmap.make_an_appointment);
					_tvBespokeConsult.setSelected(true);
				}else{
					_tvBespokeConsult.setText(getResources().getString(R.string.select_consult_no_start));
					_imgBespokeConsult.setImageResource(R.mipmap.make_an_appointment_gray);
					_tvBespokeConsult.setSelected(false);
				}
			}
			if(_chargeServiceBean.getPmd() != null){
				// When the service is open, the whole private-doctor layout opens the purchase
				// screen and one-key call becomes clickable, with the formatted price shown.
				if(_chargeServiceBean.getPmd().getHasPmd()){
					_layPrivateDoctor.setOnClickListener(this);
					_layOneKeyCall.setOnClickListener(this);
					
					_imgOneKeyCall.setImageResource(R.mipmap.message);
					
					_imgPrivateDoctor.setImageResource(R.mipmap.my_private_doctor);
					_tvPrivateDoctor.setText(_chargeServiceBean.getPmd().getFormatPmdPrice() + " >");
				}else{
					// When the service is not open, only the title, image and price text respond
					// (with a toast or an invitation), and the one-key-call listener is removed.
					_tvOneKeyCallDescribe.setVisibility(View.VISIBLE);
					_tvOneKeyCallDescribe.setSelected(false);
					_tvPrivateDoctor.setOnClickListener(this);
					_tvPrivateDoctorTitle.setOnClickListener(this);
					_imgPrivateDoctor.setOnClickListener(this);
					_layOneKeyCall.setOnClickListener(null);
					
					_imgOneKeyCall.setImageResource(R.mipmap.message_gray);
					
					_imgPrivateDoctor.setImageResource(R.mipmap.my_private_doctor_gray);
				}
			}else{
				// A missing pmd entry is handled like a closed one, except that the one-key-call
				// listener and the images are left as they are.
				_tvOneKeyCallDescribe.setVisibility(View.VISIBLE);
				_tvOneKeyCallDescribe.setSelected(false);
				_tvPrivateDoctor.setOnClickListener(this);
				_tvPrivateDoctorTitle.setOnClickListener(this);
				_imgPrivateDoctor.setOnClickListener(this);
			}
			if(_chargeServiceBean.getPlus() != null){
				// Plus booking is clickable only when open; otherwise it is only drawn unselected.
				if(_chargeServiceBean.getPlus().isHasPlus()){
					_tvBespokePlus.setOnClickListener(this);
					_layBespokePlus.setOnClickListener(this);
					_tvBespokePlus.setSelected(true);
				}else{
					_tvBespokePlus.setSelected(false);
				}
			}
		}
	}
	
	/**
	 * Returns true as soon as any entry has a non-null outpatient type. The caller has already
	 * checked the array for null, but each entry must be non-null here.
	 */
	private boolean checkHasOutPatients(){
		boolean b = false;
		for(int i=0; i<_doctorAccountBean.getDoctorDetail().getOutpatients().length; i++){
			if(_doctorAccountBean.getDoctorDetail().getOutpatients()[i].getOutpatientType() != null){
				b = true;
				break;
			}
		}
		return b;
	}
	
	/**
	 * Each of the three type names "专家", "普通" and "特需" gets a visible label with its own green,
	 * yellow or red background. Any other name, or a missing type (name ""), makes the view
	 * INVISIBLE, which keeps its grid slot. A null bean leaves the view untouched.
	 */
	private void setOupatientData(TextView tv, DoctorOutpatientBean bean){
		if(bean != null){
			String name = "";
			if(bean.getOutpatientType() != null){
				name = bean.getOutpatientType().getOutpatientTypeName();
			}
			if(name.equals("专家")){
				tv.setVisibility(View.VISIBLE);
				tv.setBackgroundResource(R.drawable.doctor_main_outpatient_info_green);
			}else if(name.equals("普通")){
				tv.setVisibility(View.VISIBLE);
				tv.setBackgroundResource(R.drawable.doctor_main_outpatient_info_yellow);
			}else if(name.equals("特需")){
				tv.setVisibility(View.VISIBLE);
				tv.setBackgroundResource(R.drawable.doctor_main_outpatient_info_red);
			}else{
				tv.setVisibility(View.INVISIBLE);
			}
			tv.setText(name);
		}
	}
	
	/**
	 * 医生基本信息
	 */
	public void queryDoctorDetail() {
		// When offline, the method shows a toast and returns without sending a request, so the
		// basic info stays empty for this view.
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		// assignCommonRequest fills the shared request fields before the doctor id is set.
		// filterProgress drops progress events, and applyIO2UI brings the result back to the
		// thread that can update views and show toasts.
		QueryDoctorDetailRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorDetailRequest());
		req.setDoctorId(_doctorId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
		.compose(RxNettys.filterProgress())
		.compose(RxUtils.applyIO2UI())
		.subscribe(new Subscriber<QueryDoctorDetailResponse>() {
			@Override
			public void onCompleted() {}
			@Override
			public void onError(Throwable e) {
				Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
			}
			@Override
			public void onNext(QueryDoctorDetailResponse resp) {
				// Code "0" means success; any other code shows the server's message and leaves
				// _doctorAccountBean null.
				if (resp.getCode().equals("0")) {
					_doctorAccountBean = resp.getDoctorAccount();
					setBaseInfo();
				}else{
					Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	
	/**
	 * 查询医生服务
	 */
	private void queryDoctorChargeService() {
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,Toast.LENGTH_SHORT).show();
			return;
		}
		QueryChargeServiceV2Request req = MetadataUtils
				.getInstance().assignCommonRequest(
						new QueryChargeServiceV2Request());
		req.setDoctorId(_doctorId);
		HttpClientUtils
				.getInstance()
				.getClient()
				.defineInteraction(req)
				.compose(RxNettys.filterProgress())
				.compose(RxUtils.applyIO2UI())
				.subscribe(
						new Subscriber<QueryChargeServiceV2Response>() {

							@Override
							public void onCompleted() {
							}

							@Override
							public void onError(Throwable e) {
								Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
							}

							@Override
							public void onNext(
									QueryChargeServiceV2Response resp) {
								// Non-zero codes are ignored without a message, so the service
								// controls keep their layout defaults and stay unclickable.
								if (resp.getCode().equals("0")) {
									_chargeServiceBean = resp.getChargeService();
									setChargeServiceView();
								}
							}
						});
	}
	
	
	/**
	 * 查询医生跟用户交互统计
	 */
	private void queryDoctorInteraction(){
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
			return;
		}
		QueryDoctorInteractionRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryDoctorInteractionRequest());
		req.setDoctorId(_doctorId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.filterProgress())
				.compose(RxUtils.applyIO2UI())
				.subscribe(new Subscriber<QueryDoctorInteractionResponse>() {
					@Override
					public void onCompleted() {}
					@Override
					public void onError(Throwable e) {
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}
					@Override
					public void onNext(QueryDoctorInteractionResponse resp) {
						// Sets _isMyPmd and both counts. For example, 5 experiences plus 2 thank
						// notes shows "患者反馈（7）".
						if(resp.getCode().equals("0"))
						if(resp != null && resp.getInteraction() != null){
							_isMyPmd = resp.getInteraction().isMyPmd();
							presentTotal = resp.getInteraction().getPresentCount();
							_tvPresentCount.setText("心意礼物（" + presentTotal + "）");
							feedBackTotal = resp.getInteraction().getExperienceCount() + resp.getInteraction().getThankNoteCount();
							_tvFeedback.setText("患者反馈（" + feedBackTotal + "）");
						}
					}
				});
	}
	
	/**
	 * Asks the doctor to open the private-doctor service. It is called from the price-text click
	 * only when the service is closed and the user's follow state allows it.
	 */
	private void invitationDoctorOpenPmdRequest(){
		if (!NetUtils.isNetWorkConnected(_mContext)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail,Toast.LENGTH_LONG).show();
			return;
		}
		// The progress dialog is shown only after the network check, and both onNext and onError
		// dismiss it, so it never stays on screen after a reply or error.
		_progressDialog.show();
		InvitationDoctorOpenPmdRequest req = MetadataUtils.getInstance().assignCommonRequest(new InvitationDoctorOpenPmdRequest());
		req.setDoctorId(_doctorId);
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
				.compose(RxNettys.filterProgress())
				.compose(RxUtils.applyIO2UI())
				.subscribe(new Subscriber<InvitationDoctorOpenPmdResponse>() {
					@Override
					public void onCompleted() {}
					@Override
					public void onError(Throwable e) {
						_progressDialog.dismiss();
						Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
					}
					@Override
					public void onNext(InvitationDoctorOpenPmdResponse resp) {
						_progressDialog.dismiss();
						// Only success shows a confirmation; a non-zero code just closes the
						// dialog.
						if(resp.getCode().equals("0")){
							Toast.makeText(_mContext,getResources().getString(R.string.you_invite_already_to_doctor), Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
	
	
	/**
	 * 心意--三条
	 */
	private void queryPresents() {
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		QueryPresentsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryPresentsRequest());
		// Request for the latest presents; the reply is cut down to three entries on the client
		// side.
		req.setMax("LAST");
		req.setDoctorId(_doctorId);
		// Kept so that onDestroyView can cancel it.
		_presentsSubscription = HttpClientUtils.getInstance().getClient().defineInteraction(req)
		.compose(RxNettys.filterProgress())
		.compose(RxUtils.applyIO2UI())
		.subscribe(new Subscriber<QueryPresentsResponse>() {
			@Override
			public void onCompleted() {}
			@Override
			public void onError(Throwable e) {
				Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
			}
			@Override
			public void onNext(QueryPresentsResponse resp) {
				if (resp.getCode().equals("0")){
					// Copies the array into presentList and puts at most three entries into the
					// adapter list: five returned presents give entries 0, 1 and 2. addAll copies
					// from the subList view, so the adapter list does not depend on presentList.
					if(resp.getPresents() != null && resp.getPresents().length > 0){
						_presentBeanList.clear();
						presentList = new ArrayList<PresentBean>();
						presentList.addAll(Arrays.asList(resp.getPresents()));
						if(presentList.size() > 3){
							_presentBeanList.addAll(presentList.subList(0, 3));
						}else{
							_presentBeanList.addAll(presentList);
						}
						_presentAdapter.notifyDataSetChanged();
						// The "more" link becomes clickable only when there are presents; an empty
						// result hides the whole present section instead.
						_tvPresentMore.setOnClickListener(DoctorDetailMainFragment.this);
					}else{
						_layPresent.setVisibility(View.GONE);
					}
				}else{
					Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	
	/**
	 * 反馈-最新三条
	 */
	private void queryExperiences() {
		if (!NetUtils.isNetWorkConnected(getActivity())) {
			Toast.makeText(getActivity(), R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		}
		QueryExperiencesRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryExperiencesRequest());
		req.setMax("LAST");
		req.setDoctorId(_doctorId);
		_experiencesSubscription = HttpClientUtils.getInstance().getClient().defineInteraction(req)
		.compose(RxNettys.filterProgress())
		.compose(RxUtils.applyIO2UI())
		.subscribe(new Subscriber<QueryExperiencesResponse>() {
			@Override
			public void onCompleted() {}
			@Override
			public void onError(Throwable e) {
				Toast.makeText(getActivity(), R.string.error_system_fail, Toast.LENGTH_LONG).show();
			}
			@Override
			public void onNext(QueryExperiencesResponse resp) {
				if (resp.getCode().equals("0")){
					// Same three-entry cap as queryPresents, applied to the feedback list.
					if(resp.getExperiences() != null && resp.getExperiences().length > 0){
						_experienceBeanList.clear();
						experienceList = new ArrayList<ExperienceBean>();
						experienceList.addAll(Arrays.asList(resp.getExperiences()));
						if(experienceList.size() > 3){
							_experienceBeanList.addAll(experienceList.subList(0, 3));
						}else{
							_experienceBeanList.addAll(experienceList);
						}
						_experienceAdapter.notifyDataSetChanged();
						_tvFeedbackMore.setOnClickListener(DoctorDetailMainFragment.this);		
					}else{
						// With no experiences, the "more" button is restyled as an add-feedback
						// button but stays clickable. experienceList stays null, so onClick opens
						// the add screen.
						_tvFeedbackMore.setText(getResources().getString(R.string.doctor_detail_btn_feedback));
						_tvFeedbackMore.setBackgroundResource(R.drawable.bespoke_green_gray_selector);
						_tvFeedbackMore.setSelected(true);
						_tvFeedbackMore.setTextColor(getResources().getColor(R.color.common_top_bar_blue));
						_tvFeedbackMore.setOnClickListener(DoctorDetailMainFragment.this);
					}
				}
			}
		});
	}
	
	
	
	/**
	 * Routes every click this fragment registers. Each branch checks that the data it needs has
	 * loaded, and all except the "view more" and not-open hints send guests to login first.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_view_more:
			//查看更多
			Intent detailIntent = new Intent(_mContext, DoctorDetailAboutTreat.class);
			// _doctorAccountBean may still be null if the detail query has not answered yet.
			detailIntent.putExtra("doctorBean", _doctorAccountBean);
			startActivity(detailIntent);
			break;
			//--------------------------------------------------------------
		case R.id.lay_bespoke_consult:
			//预约电话咨询
			if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null && _chargeServiceBean != null
					&& _chargeServiceBean.getPhoneConsult() != null){
				if(!MetadataUtils.getInstance().isGuest()){
					if(_chargeServiceBean.getPhoneConsult().isHasConsult()){
						Intent teleIntent = new Intent(_mContext, ConsultInfoEditActivity.class);
						teleIntent.putExtra("doctorName", FormatDataUtils.formatDoctorName(_doctorAccountBean.getDoctorDetail()));
						teleIntent.putExtra("doctorId", _doctorAccountBean.getDoctorDetail().getDoctorId());
						startActivity(teleIntent);
					}else{
						Toast.makeText(_mContext, FormatDataUtils.formatDoctorName(_doctorAccountBean.getDoctorDetail())+"医生尚未开通预约咨询服务", Toast.LENGTH_SHORT).show();
					}
				}else{
					guestDialog(_mContext);
				}
			}
			break;
			//---------------------------------------------------------------
		case R.id.lay_one_key_call:
			//一键呼叫
			if(!MetadataUtils.getInstance().isGuest()){
				// Counts as no calls left when the service data is missing, or the surplus count
				// is empty or "0"; for example, a surplus count of "2" gives false.
				boolean zeroSurplusCount = false;
				if(_chargeServiceBean == null || _chargeServiceBean.getPmd() == null 
						|| cn.pelnonex.utils.CommonUtils.isStringEmpty(_chargeServiceBean.getPmd().getSurplusCount())
						|| _chargeServiceBean.getPmd().getSurplusCount().equals("0")
						){
					zeroSurplusCount = true;
				}
				
				// Own private doctors and users with no calls left go straight to checkCallCount.
				// Everyone else must pass the host's follow check first.
				if(_isMyPmd || zeroSurplusCount){
					checkCallCount(zeroSurplusCount);
				}else{
					if(((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_ME_FOLLOW){
						Toast.makeText(_mContext, getResources().getString(R.string.toast_wait_doctor_focus), Toast.LENGTH_SHORT).show();
					}else if(((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_NO_FOLLOW || ((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW_ME){
						Toast.makeText(_mContext, getResources().getString(R.string.callfree_need_focus_doctor), Toast.LENGTH_SHORT).show();
					}else{
						// Any follow type other than the three above reaches here with calls left,
						// so checkCallCount(false) starts a free call.
						checkCallCount(zeroSurplusCount);
					}
				}
			}else{
				guestDialog(_mContext);
			}
			break;
			//---------------------------------------------------------------
		case R.id.lay_private_doctor:
			//私人医生
			if(_doctorAccountBean != null && _chargeServiceBean != null){
				if(!MetadataUtils.getInstance().isGuest()){
					Intent intent = new Intent(_mContext, PmdBuyDialogActivity.class);
					intent.putExtra("doctor_account_bean", _doctorAccountBean);
					intent.putExtra("charge_service_bean", _chargeServiceBean);
					intent.putExtra("request_charge_service_bean", false);
					startActivity(intent);
					// Swaps the default transition for a fade-in and slide-out-to-bottom animation
					// when opening the purchase dialog.
					getActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_to_bottom);
				}else{
					guestDialog(_mContext);
				}
			}
			break;
		case R.id.tv_private_doctor_title:
		case R.id.img_private_doctor:
			//私人医生未开通提示
			if(!(_chargeServiceBean.getPmd() != null && _chargeServiceBean.getPmd().getHasPmd())){
				if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null){
					Toast.makeText(_mContext, FormatDataUtils.formatDoctorName(_doctorAccountBean.getDoctorDetail())+"医生尚未开通私人医生服务", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(_mContext, "医生尚未开通私人医生服务", Toast.LENGTH_SHORT).show();
				}
			}
			
			break;
		case R.id.tv_private_doctor:
			//邀请
			if(!MetadataUtils.getInstance().isGuest()){
				// The invitation is sent only for a closed service, and only when the host follow
				// type is neither NO_FOLLOW nor FOLLOW_ME; in those two cases a follow-first toast
				// is shown.
				if(!(_chargeServiceBean.getPmd() != null && _chargeServiceBean.getPmd().getHasPmd())){
					if(((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_NO_FOLLOW || ((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW_ME){
						Toast.makeText(_mContext, getResources().getString(R.string.follow_doctor), Toast.LENGTH_SHORT).show();
					}else{
						invitationDoctorOpenPmdRequest();
					}
				}
			}else{
				guestDialog(_mContext);
			}
			break;
			//---------------------------------------------------------------
		case R.id.tv_bespoke_plus:
		case R.id.lay_bespoke_plus:
			//预约加号
			if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null){
				if(!MetadataUtils.getInstance().isGuest()){
					Intent plusIntent = new Intent(_mContext, ReservePlusMainActivity.class);
					plusIntent.putExtra("doctorId", _doctorAccountBean.getDoctorDetail().getDoctorId());
					plusIntent.putExtra("doctorName", _doctorAccountBean.getDoctorDetail().getDoctorName());
					startActivity(plusIntent);
				}else{
					guestDialog(_mContext);
				}
			}
			break;
			//---------------------------------------------------------------
		case R.id.tv_present_more:
			//心愿礼物列表
			if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null){
				if(!MetadataUtils.getInstance().isGuest()){
					Intent intentPresent = new Intent(_mContext, DoctorDetailPresentListActivity.class);
					intentPresent.putExtra("presentTotal",presentTotal);
					intentPresent.putExtra("doctorId", _doctorAccountBean.getDoctorDetail().getDoctorId());
					startActivity(intentPresent);
				}else{
					guestDialog(_mContext);
				}
			}
			break;
		case R.id.tv_feedback_more:
			// 去添加疾病反馈信息或者查看疾病列表 
			if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null){
				if(!MetadataUtils.getInstance().isGuest()){
					// A non-empty experienceList opens the full list; otherwise the add screen
					// opens. In both cases the fromType extra depends on whether the host follow
					// type equals FOLLOW.
					if(experienceList != null && experienceList.size()>0){
						Intent intentList = new Intent(_mContext, FeedBackListActivity.class);
						intentList.putExtra("experienceCount",feedBackTotal);
						intentList.putExtra("doctorId", _doctorAccountBean.getDoctorDetail().getDoctorId());
						if(((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW){
							intentList.putExtra("fromType", "from_type_doctor_experience");
						}else{
							intentList.putExtra("fromType", "from_type_doctor_ThankNote");
						}
						startActivity(intentList);
					}else{
						Intent intentExperience = new Intent(_mContext, FeedbackAddActivity.class);
						if(((NewDoctorDetailActivity)_mContext)._followType == Constant.COMMON_DATA_FOLLOWTYPE_FOLLOW){
							intentExperience.putExtra("fromType", "from_type_doctor_experience");
						}else{
							intentExperience.putExtra("fromType", "from_type_doctor_ThankNote");
						}
						intentExperience.putExtra("doctorId", _doctorAccountBean.getDoctorDetail().getDoctorId());
						startActivity(intentExperience);
					}
				}else{
					guestDialog(_mContext);
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Starts login from the fragment itself, so the result comes back to this fragment's
	 * onActivityResult and not straight to the host.
	 */
	public void guestDialog(Context mContext){
		Intent intent = new Intent(mContext,LoginActivity.class);
		startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; cancelled logins are ignored.
		if (resultCode == getActivity().RESULT_OK) {
			switch (requestCode) {
			case RequestCodeConstant.REQUESTCODE_LOGIN:
				//登录结果交给医生详情页处理
				((NewDoctorDetailActivity)_mContext).onActivityResult(requestCode, resultCode, data);
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * 检查剩余呼叫次数
	 * @param zeroSurplusCount 是否已无剩余呼叫次数
	 */
	private void checkCallCount(boolean zeroSurplusCount){
		// Nothing happens until the doctor detail has loaded, because the call screen needs the
		// doctor's picture and name.
		if(_doctorAccountBean != null && _doctorAccountBean.getDoctorDetail() != null){
			// Own private doctors always get a call, marked not free. Other users get a free call
			// only when calls remain; otherwise they are offered the service.
			if(_isMyPmd || !zeroSurplusCount){
				Intent callIntent = new Intent(_mContext, UserCallTellActivity.class);
				UserAccountBean _userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
				// The "userId" extra carries the doctor's id, which the call screen receives for
				// the other party.
				callIntent.putExtra("userId", _doctorId);
				if(_isMyPmd ){
					callIntent.putExtra("isFree", false);
				}else{
					//免费呼叫
					callIntent.putExtra("isFree", true);
				}
				callIntent.putExtra("isUser", true);
				// The user's own picture and name are added only when a user account with details
				// is available.
				if(_userAccountBean!=null && _userAccountBean.getUserDetail()!=null){
					callIntent.putExtra("call_left_img",_userAccountBean.getUserDetail().getHeadPictureUrl());
					callIntent.putExtra("call_left_name",_userAccountBean.getUserDetail().getUserName());
				}
				callIntent.putExtra("call_right_img",_doctorAccountBean.getDoctorDetail().getHeadPictureUrl());
				callIntent.putExtra("call_right_name",_doctorAccountBean.getDoctorDetail().getDoctorName());
				startActivityForResult(callIntent, RequestCodeConstant.CALL_FREE_REFRESH);
			}else{
				String dialogContent = "";
				// A sex value of "0" picks one dialog text, and any other value picks the other;
				// getSex() must be non-null here.
				if(_doctorAccountBean.getDoctorDetail().getSex().equals("0")){
					dialogContent = getResources().getString(R.string.dialog_buy_pmd_boy);
				}else{
					dialogContent = getResources().getString(R.string.dialog_buy_pmd_girl);
				}
				new CustomAlertDialog(_mContext)
				.setMessage(dialogContent)
				.setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {
					@Override
					public void onClick(View v) {
						// The positive button opens the private-doctor purchase detail screen,
						// with fromType "oneKeyCall".
						Intent intent = new Intent(_mContext, PmdBuyDetailActivity.class);
						intent.putExtra("doctor_account_id", _doctorAccountBean.getDoctorDetail().getDoctorId());
						intent.putExtra("fromType", "oneKeyCall");
						startActivity(intent);
					}
				}).setPositiveText(getResources().getString(R.string.to_invite)).setOnClickNegativeListener(null)
				.show();
			}
		}
	}
}
