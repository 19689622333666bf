/*
 * Shows a paged list of recommended doctors that the user can sort two ways and filter by city and
 * hospital, and opens a doctor's detail screen on tap. onCreate sets the defaults and fires the
 * first doctor query, and reaching the list bottom fetches the next page using a cursor taken from
 * the last doctor received. Any change of sort, city or hospital resets the cursor to "LAST",
 * empties the shared list and queries again. City and hospital choices are fetched once, cached in
 * paired bean and name lists, and shown in a bottom dialog; changing city drops the hospital cache
 * and the hospital filter. A generation counter makes doctor responses from superseded queries get
 * ignored.
 */
package cn.pelnonex.onco.activity.finddoctor;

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

import cn.pelnonex.api.c2s.common.bean.CityBean;
import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.c2s.user.QueryRecommendCitiesRequest;
import cn.pelnonex.api.c2s.user.QueryRecommendCitiesResponse;
import cn.pelnonex.api.c2s.user.QueryRecommendDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryRecommendDoctorsResponse;
import cn.pelnonex.api.c2s.user.QueryRecommendHospitalsRequest;
import cn.pelnonex.api.c2s.user.QueryRecommendHospitalsResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.adapter.DoctorListAdapter;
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

public class DoctorsByRecommendActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Page name reported to MobclickAgent in onResume and onPause, so both calls must use the same
	 * string.
	 */
	private final String _mActivityName = "找医生-一件推荐";
	private Context _mContext;
	/**
	 * Only "0" and "1" are ever assigned; the value is sent unchanged as the request's sort type.
	 */
	private String _sortType; // 排序类型（学术能力=0）（活跃度=1）
	/**
	 * Paging cursor sent as the request's max; "LAST" starts from the top, and after each page it
	 * holds the sequence of the last doctor received.
	 */
	private String _sequence;// 滚动标记
	/**
	 * Incremented once per doctor request sent; callbacks compare their captured value with it to
	 * tell whether they are still the latest query.
	 */
	private int _queryGeneration;
	private String _cityId;
	private String _hospitalId;
	/**
	 * Read from the launching intent and sent with both the doctor and the hospital queries.
	 */
	private boolean _hasConsult;// 是否有过咨询记录
	private Button _btnDoctorListAcademic;
	private Button _btnDoctorListVitality;
	private DropDownListView _doctorList;
	private TextView _txtDoctorListHospital;
	private TextView _txtDoctorListCity;
	private DoctorListAdapter _doctorListAdapter;
	/**
	 * Bean lists and name lists are kept in step: each name list holds an "all" label at index 0,
	 * then one name per bean, so dialog position p maps to bean p - 1.
	 */
	private ArrayList<CityBean> _listCityBean = new ArrayList<>();
	private ArrayList<String> _listCityName = new ArrayList<>();
	private ArrayList<HospitalBean> _listHospitalBean = new ArrayList<>();
	private ArrayList<String> _listHospitalName = new ArrayList<>();
	
	/**
	 * Same list instance the adapter displays, so it is mutated in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private ArrayList<DoctorPatientRelevantBean> _doctoPatientRelevantBeanList = new ArrayList<DoctorPatientRelevantBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_doctor_by_recommend);
		_sortType = "0";
		// An empty id is what the dialogs set for the "all" choice, so the first load is
		// unfiltered.
		_cityId = "";
		_hospitalId = "";
		_hasConsult = getIntent().getBooleanExtra("hasConsult", false);

		// Must run before the query, which reads _sequence and calls _doctorList, both set up in
		// initWidget.
		initWidget();
		// 获取综合排序的医生
		QueryRecommendDoctors();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		case R.id.btn_doctor_list_academic:
			// Tapping the already active sort does nothing, so the current list and cursor are
			// kept.
			if (!"0".equals(_sortType)) {
				_btnDoctorListAcademic
						.setBackgroundResource(R.drawable.common_list_btn_blue_shape_left);
				_btnDoctorListAcademic.setTextColor(getResources().getColor(
						R.color.white));

				_btnDoctorListVitality
						.setBackgroundResource(R.drawable.common_list_btn_white_shape_right);
				_btnDoctorListVitality.setTextColor(getResources().getColor(
						R.color.commom_btn_normal));

				_sortType = "0";

				// Restart paging: reset the cursor, let the list load again, and clear old rows
				// before the first page of the new order arrives.
				_sequence = "LAST";
				_doctorList.setHasMore(true);
				_doctoPatientRelevantBeanList.clear();
				_doctorListAdapter.notifyDataSetChanged();
				QueryRecommendDoctors();
			}
			break;
		case R.id.btn_doctor_list_vitality:
			if (!"1".equals(_sortType)) {
				_btnDoctorListAcademic
						.setBackgroundResource(R.drawable.common_list_btn_white_shape_left);
				_btnDoctorListAcademic.setTextColor(getResources().getColor(
						R.color.commom_btn_normal));

				_btnDoctorListVitality
						.setBackgroundResource(R.drawable.common_list_btn_blue_shape_right);
				_btnDoctorListVitality.setTextColor(getResources().getColor(
						R.color.white));

				_sortType = "1";
				_sequence = "LAST";
				_doctorList.setHasMore(true);
				_doctoPatientRelevantBeanList.clear();
				_doctorListAdapter.notifyDataSetChanged();
				QueryRecommendDoctors();
			}
			break;
		case R.id.btn_doctor_list_hospital:
			// 获取医院列表

			if (_listHospitalBean.size() > 0) {
				showHosptialDialog();

			} else {
				queryRecommendHospitals();
			}
			break;
		case R.id.btn_doctor_list_city:
			// 获取所有城市列表
			if (_listCityBean.size() > 0) {
				showCityDialog();
			} else {
				queryRecommendCities();
			}

		default:
			break;
		}
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		TextView commonBarTitile = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		commonBarTitile.setText(getResources().getString(
				R.string.find_doctor_by_recommend));
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		// The right-hand area is made visible but gets no click listener here.
		commonBarLayRight.setVisibility(View.VISIBLE);
	}

	@Override
	public void initWidget() {
		_mContext = this;
		// First page starts from the "LAST" marker.
		_sequence = "LAST";
		_btnDoctorListAcademic = (Button) findViewById(R.id.btn_doctor_list_academic);
		_btnDoctorListAcademic.setOnClickListener(this);
		_btnDoctorListVitality = (Button) findViewById(R.id.btn_doctor_list_vitality);
		_btnDoctorListVitality.setOnClickListener(this);

		_txtDoctorListHospital = (TextView) findViewById(R.id.btn_doctor_list_hospital);
		_txtDoctorListHospital.setOnClickListener(this);

		_txtDoctorListCity = (TextView) findViewById(R.id.btn_doctor_list_city);
		_txtDoctorListCity.setOnClickListener(this);
		_doctorList = (DropDownListView) findViewById(R.id.common_push_to_refresh_list);
		// The adapter keeps a reference to _doctoPatientRelevantBeanList, which the query and
		// reset code later fill and clear.
		_doctorListAdapter = new DoctorListAdapter(this,
				_doctoPatientRelevantBeanList, "from_type_doctor_other");
		_doctorList.setAdapter(_doctorListAdapter);
		_doctorList.setOnItemClickListener(this);
		// Pull-down refresh is off; new pages come only from the bottom trigger below, which
		// reuses the current cursor and filters.
		_doctorList.setDropDownStyle(false);
		_doctorList.setAutoLoadOnBottom(true);
		_doctorList.setOnBottomStyle(true);
		_doctorList.setOnBottomListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				QueryRecommendDoctors();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion,
			long id) {
		// The position indexes straight into the backing list. The title joins first and last name
		// with no separator.
		DoctorPatientRelevantBean bean = _doctoPatientRelevantBeanList
				.get(postion);
		Intent intent = new Intent(_mContext, NewDoctorDetailActivity.class);
		intent.putExtra("title",
				bean.getDoctorAccount().getDoctorDetail().getFirstName()
						+ bean.getDoctorAccount().getDoctorDetail()
								.getLastName());
		intent.putExtra("doctorId", bean.getDoctorAccount().getDoctorDetail()
				.getDoctorId());
		startActivity(intent);
	}

	private void QueryRecommendDoctors() {
		// When offline, a toast is shown and the bottom loading state is ended so the list does
		// not stay stuck loading.
		if (NetUtils.isNetWorkConnected(this)) {
			QueryRecommendDoctorsRequest req = MetadataUtils
					.getInstance().assignCommonRequest(
							new QueryRecommendDoctorsRequest());
			req.setCityId(_cityId);
			req.setHospitalId(_hospitalId);
			req.setHasConsult(_hasConsult);
			req.setSortType(_sortType);
			req.setMax(_sequence);
			// Captured per request, e.g. a sort change while page 1 is loading makes this 2, so
			// the callbacks of request 1 see 1 != 2.
			final int generation = ++_queryGeneration;
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.<QueryRecommendDoctorsResponse> filterProgress())
					.compose(RxUtils.<QueryRecommendDoctorsResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryRecommendDoctorsResponse>() {

						@Override
						public void onCompleted() {
							
						}

						@Override
						public void onError(Throwable e) {
							// The toast appears for any failed request, but only the latest
							// request ends the loading state, leaving a newer request's footer
							// alone.
							Toast.makeText(_mContext,R.string.error_system_fail, Toast.LENGTH_LONG).show();
							if (generation == _queryGeneration) {
								_doctorList.onBottomComplete();
							}
						}

						@Override
						public void onNext(QueryRecommendDoctorsResponse resp) {
							// Stale pages are dropped so rows from the old sort or filter never
							// get appended to the freshly cleared list.
							if (generation != _queryGeneration) {
								return;
							}
							if (resp.getCode().equals("0")) {
								if (null != resp.getDoctors()
										&& resp.getDoctors().length > 0) {
									// Taken from the last element, so the next bottom load asks
									// for doctors after it; an empty page leaves the cursor
									// unchanged.
									_sequence = resp.getDoctors()[resp.getDoctors().length - 1]
											.getSequence();
									_doctoPatientRelevantBeanList
									.addAll(Arrays.asList(resp.getDoctors()));
								}
								
								// The server's hasMore decides whether reaching the bottom
								// triggers another load.
								_doctorList.setHasMore(resp.isHasMore());
								_doctorListAdapter.notifyDataSetChanged();
							} else {

								// A non-"0" code shows the server message and leaves the list and
								// cursor untouched.
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
							// Runs for both success and error codes so the footer leaves its
							// loading state.
							_doctorList.onBottomComplete();
							
						}
					});

		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
			_doctorList.onBottomComplete();
		}

	}

	/**
	 * Requested without filters; called only when the city cache is empty.
	 */
	private void queryRecommendCities() {
		if (NetUtils.isNetWorkConnected(_mContext)) {
			QueryRecommendCitiesRequest req = MetadataUtils
					.getInstance().assignCommonRequest(
							new QueryRecommendCitiesRequest());
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.<QueryRecommendCitiesResponse> filterProgress())
					.compose(RxUtils.<QueryRecommendCitiesResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryRecommendCitiesResponse>() {

						@Override
						public void onCompleted() {
							
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext,R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryRecommendCitiesResponse resp) {
							if (resp.getCode().equals("0")) {
								if (null != resp.getCities()
										&& resp.getCities().length > 0) {
									// Appends to the empty cache and builds the names with "全部城市"
									// first, e.g. 3 cities give 4 names. If the server returns
									// none, no dialog opens and the next tap queries again.
									_listCityBean.addAll(Arrays.asList(resp
											.getCities()));
									_listCityName.add("全部城市");
									for (int i = 0; i < _listCityBean.size(); i++) {
										_listCityName.add(_listCityBean.get(i)
												.getCityName());
									}
									showCityDialog();
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
							
						}
					});
		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Hospitals are requested for the current city and consult flag, which is why a city change
	 * must clear this cache.
	 */
	private void queryRecommendHospitals() {
		if (NetUtils.isNetWorkConnected(_mContext)) {
			QueryRecommendHospitalsRequest req = MetadataUtils
					.getInstance().assignCommonRequest(
							new QueryRecommendHospitalsRequest());
			req.setHasConsult(_hasConsult);
			req.setCityId(_cityId);
			HttpClientUtils.getInstance().getClient()
					.defineInteraction(req)
					.compose(RxNettys.<QueryRecommendHospitalsResponse> filterProgress())
					.compose(RxUtils.<QueryRecommendHospitalsResponse> applyIO2UI())
					.subscribe(new Subscriber<QueryRecommendHospitalsResponse>() {

						@Override
						public void onCompleted() {
		
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext,R.string.error_system_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryRecommendHospitalsResponse resp) {
							if (resp.getCode().equals("0")) {
								if (null != resp.getHospitals()
										&& resp.getHospitals().length > 0) {
									_listHospitalBean.addAll(Arrays.asList(resp
											.getHospitals()));
									// Same layout as the city names: "全部医院" at index 0, so
									// position p selects bean p - 1.
									_listHospitalName.add("全部医院");
									for (int i = 0; i < _listHospitalBean.size(); i++) {
										_listHospitalName.add(_listHospitalBean
												.get(i).getHospitalName());
									}
									showHosptialDialog();
								}
							} else {
								Toast.makeText(_mContext, resp.getMessage(),
										Toast.LENGTH_SHORT).show();
							}
							
						}
					});
		} else {
			Toast.makeText(_mContext, R.string.error_system_network_fail,
					Toast.LENGTH_LONG).show();
		}
	}

	private void showHosptialDialog() {
		final BottomDialog dialog = new BottomDialog(_mContext);
		dialog.setItems(_listHospitalName.toArray(new String[] {}))
				.setOnItemClickListener(new BottomDialog.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Position 0 clears the hospital filter; any other position takes the id
						// of bean position - 1, e.g. position 2 gives the second hospital.
						dialog.dismiss();
						_txtDoctorListHospital
								.setText(_listHospitalName.get(position));
						if (position == 0) {
							_hospitalId = "";
						} else {
							_hospitalId = _listHospitalBean.get(position - 1)
									.getHospitalId();
						}

						// Same reset as a sort change, so the doctor list restarts under the new
						// filter.
						_sequence = "LAST";
						_doctorList.setHasMore(true);
						_doctoPatientRelevantBeanList.clear();
						_doctorListAdapter.notifyDataSetChanged();
						QueryRecommendDoctors();
					}
				});
		dialog.show();
	}

	private void showCityDialog() {
		final BottomDialog dialog = new BottomDialog(_mContext);
		dialog.setItems(_listCityName.toArray(new String[] {}))
				.setOnItemClickListener(new BottomDialog.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						dialog.dismiss();
						_txtDoctorListCity
								.setText(_listCityName.get(position));
						// The hospital filter and label go back to "all" because the old hospital
						// may not belong to the new city.
						_txtDoctorListHospital.setText("全部医院");
						_hospitalId = "";
						// 医院列表按城市查询，城市变化后需重新获取
						_listHospitalBean.clear();
						// Emptying both lists together keeps them in step and makes the next
						// hospital tap fetch hospitals for the new city.
						_listHospitalName.clear();
						if (position == 0) {
							_cityId = "";
						} else {
							_cityId = _listCityBean.get(position - 1)
									.getCityId();
						}

						// Paging restarts from the top with the new city and cleared hospital.
						_sequence = "LAST";
						_doctorList.setHasMore(true);
						_doctoPatientRelevantBeanList.clear();
						_doctorListAdapter.notifyDataSetChanged();
						QueryRecommendDoctors();
					}
				});
		dialog.show();
	}

	@Override
	public void onResume() {
	    super.onResume();
	    // Opens the page-level statistic; onPause closes it with the same name.
	    MobclickAgent.onPageStart(_mActivityName); // 统计页面
	    MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
	    super.onPause();
	    // onPageEnd is called here, before MobclickAgent.onPause, matching the order onResume uses
	    // in reverse.
	    MobclickAgent.onPageEnd(_mActivityName); // 保证 onPageEnd 在 onPause 之前调用
	    MobclickAgent.onPause(this);
	}
	
}
