/*
 * A fragment that shows the current user's patients in a list ending with an "add" placeholder
 * row, above an auto-rotating advert banner. initData runs from both onCreateView and onResume.
 * For a guest it shows only the placeholder; otherwise FetchPatients sends a QueryPatientsRequest
 * and its subscriber rebuilds the list. The banner reads a cached response from MetadataUtils, and
 * message 1 on mHandler moves it one page every 3000 ms, re-posting itself until onStart or
 * onPause removes it. Row taps from the adapter open editor or diary screens for a result, and an
 * OK result for either request code fetches the patients again.
 */
package cn.pelnonex.onco.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.bean.AdvertBannerBean;
import cn.pelnonex.api.c2s.newpsm.QueryPatientsRequest;
import cn.pelnonex.api.c2s.newpsm.QueryPatientsResponse;
import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.selfmanage.DiaryMainActivity;
import cn.pelnonex.onco.activity.selfmanage.PatientEditActivity;
import cn.pelnonex.onco.adapter.BannerListAdapter;
import cn.pelnonex.onco.adapter.OnCustomListener;
import cn.pelnonex.onco.adapter.PatientAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.viewpager.CycleViewPager;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

public class TabPatientActivity extends Fragment implements View.OnClickListener  {

	private final static Logger LOG = LoggerFactory
			.getLogger(TabPatientActivity.class);
	
	private final String _mActivityName = "自我管理";
	private PelnonexOncoApplication _application;
	private Context _mContext;
	private CycleViewPager _pagerBanner;
	
	private ListView _patientListView;
	private PatientAdapter _patientAdapter;
	private BannerListAdapter _bannerListAdapter;
	/**
	 * Kept within the patient range when a fetch returns: with 3 patients and a stored value of 5
	 * it becomes 2.
	 */
	private int _currentPatientIndex = 0;

	/**
	 * The same list object is handed to PatientAdapter, so it is changed in place and
	 * notifyDataSetChanged must follow. Its last entry is always the placeholder whose patient id
	 * is "add".
	 */
	private ArrayList<NewPatientBean> _patientBeanList = new ArrayList<NewPatientBean>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_self_manage, container, false);
	
		_application = PelnonexOncoApplication.getInstance();
		_mContext = getActivity();
		_pagerBanner = (CycleViewPager) view.findViewById(R.id.pager_banner);
		_pagerBanner.setOnClickListener(this);
		_patientListView = (ListView) view.findViewById(R.id.list_common);
		_patientAdapter = new PatientAdapter(_mContext, _patientBeanList);
		_patientListView.setAdapter(_patientAdapter);
		// The adapter reports the clicked child view and its row position, and the position
		// indexes _patientBeanList directly.
		_patientAdapter.setOnCustomListener(new OnCustomListener() {
			@Override
			public void onCustomerListener(View v, int position) {
				switch (v.getId()) {
				case R.id.lay_self_manage_add://新增患者
					// A guest cannot create patients, so the add row sends them to login instead.
					if(!MetadataUtils.getInstance().isGuest()){
						Intent intentAdd = new Intent(_mContext,
								PatientEditActivity.class);
						intentAdd.putExtra("isCreate", true);
						startActivityForResult(intentAdd, RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_ADD);
					}else{
						Intent login = new Intent(_mContext, LoginActivity.class);
						startActivityForResult(login, RequestCodeConstant.REQUESTCODE_LOGIN);
					}
					break;
				case R.id.btn_self_manage_record: //开始记录
					Intent diaryIntent = new Intent(_mContext,DiaryMainActivity.class);
					Bundle bundle = new Bundle();
					// The whole bean goes in as a Serializable, and its id is also passed on its
					// own under "patientId".
					bundle.putSerializable("patientBean", _patientBeanList.get(position));
					bundle.putString("patientId",_patientBeanList.get(position).getPatientId());
					diaryIntent.putExtras(bundle);
					startActivityForResult(diaryIntent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_EDIT);
					break;
				case R.id.lay_self_manage_record:
					Intent intent = new Intent(_mContext, PatientEditActivity.class);
					intent.putExtra("patientId",_patientBeanList.get(position).getPatientId());
					intent.putExtra("isCreate", false);
					startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_EDIT);
					break;
				default:
					break;
				}
			}
		});
		
		initData();
		return view;
	}
	
	/**
	 * Shared with BannerListAdapter and with the rotation handler, which divides by its size.
	 */
	private ArrayList<AdvertBannerBean> listBanner = new ArrayList<AdvertBannerBean>();

	/**
	 * Runs again on every resume, so the patient list and the banner adapter are rebuilt each time
	 * the fragment comes back.
	 */
	private void initData() {
		if(!MetadataUtils.getInstance().isGuest()){
			FetchPatients();
		}else{
			NewPatientBean bean = new NewPatientBean();
			bean.setHeadPictureUrl("drawable://2130903070");
			bean.setPatientId("add");
			_patientBeanList.clear();
			_patientBeanList.add(bean);
			_patientAdapter.notifyDataSetChanged();
		}
		if (MetadataUtils.getInstance().getAdvertBannersBySelf()!=null) {
			FetchAdvertBannersResponse resp = MetadataUtils.getInstance().getAdvertBannersBySelf();
			// The page limit equals the banner count, so every banner page stays loaded.
			_pagerBanner.setOffscreenPageLimit(resp.getBanners().length);
			listBanner.clear();
			listBanner.addAll(Arrays.asList(resp.getBanners()));
			_bannerListAdapter = new BannerListAdapter(_mContext, listBanner);
			_pagerBanner.setAdapter(_bannerListAdapter);
			// Rotation starts only when there are at least two banners, so a single banner never
			// moves and the handler's modulo never sees a size of zero.
			if (listBanner.size() > 1) {
				mHandler.sendEmptyMessageDelayed(1, 3000);
			}
			if(listBanner.size() > 0){
				_pagerBanner.setVisibility(View.VISIBLE);
			}else{
				_pagerBanner.setVisibility(View.GONE);
			}
		} else {
			_pagerBanner.setVisibility(View.GONE);
		}
		
	}

	/**
	 * The response is handled in onNext, which clears and refills the shared list and then updates
	 * the ListView.
	 */
	private void FetchPatients(){
		QueryPatientsRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryPatientsRequest());
		HttpClientUtils.getInstance().getClient().defineInteraction(req)
		.compose(RxNettys.filterProgress())
		.compose(RxUtils.applyIO2UI())
		.subscribe(new Subscriber<QueryPatientsResponse>() {
			@Override
			public void onCompleted() {}

			@Override
			public void onError(Throwable e) {
				LOG.warn("FetchPatients failed", e);
				Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNext(QueryPatientsResponse resp) {
				// A code of "0" means success; any other code shows the server's message and
				// leaves the list untouched.
				if (resp.getCode().equals("0")) {
					_patientBeanList.clear();
					if (resp.getPatients()!=null&&resp.getPatients().length>0) {
						// Clamp example: 2 patients returned and an index of 4 gives 2-1 <= 4, so
						// the index becomes 1.
						if(resp.getPatients().length-1 <= _currentPatientIndex){
							_currentPatientIndex = resp.getPatients().length-1;
						}
						_patientBeanList.addAll(Arrays.asList(resp.getPatients()));
					}
					// The placeholder is added even when no patients come back, so the list always
					// has at least one row.
					NewPatientBean bean = new NewPatientBean();
					bean.setHeadPictureUrl("drawable://2130903070");
					bean.setPatientId("add");
					_patientBeanList.add(bean);
					// Scrolls back to the first row after each reload.
					_patientListView.setSelection(0);
					_patientAdapter.notifyDataSetChanged();
				}else{
					Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Activity activity = getActivity();
		// Cancelled results do nothing; both the add and edit request codes reload the list from
		// the server.
		if (resultCode == activity.RESULT_OK) {
			switch (requestCode) {
			case RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_ADD: {
				FetchPatients();//重新加载患者数据
			}
				break;
			case RequestCodeConstant.REQUESTCODE_SELFMANAGE_PATIENT_EDIT:{
				FetchPatients();
			}
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}


	@Override
	public void onStart() {
		 super.onStart();
		 // Clears any rotation queued before the fragment restarts; onResume starts it again.
		 mHandler.removeMessages(1);
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Stops the self-repeating rotation while the fragment is not in the foreground.
		mHandler.removeMessages(1);
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		initData();
		// initData may already have queued message 1, so removing it before posting again leaves
		// exactly one pending rotation.
		if (listBanner.size() > 1) {
			mHandler.removeMessages(1);
			mHandler.sendEmptyMessageDelayed(1, 3000);
		}
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(getActivity());
	}

	/**
	 * Index of the banner page the next message will show. With 3 banners it goes 0, 1, 2, 0, and
	 * so on.
	 */
	private int currentItem = 0;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				_pagerBanner.setCurrentItem(currentItem);
				// Pre-increment then modulo, so the index wraps around to 0 after the last banner.
				currentItem = ++currentItem % listBanner.size();
				sendEmptyMessageDelayed(1, 3000);
				break;
			}
		};
	};


}
