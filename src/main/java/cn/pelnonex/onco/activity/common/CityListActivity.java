/*
 * Shows a two-level picker of provinces and their cities. The list comes either from cached
 * metadata or from a server request, chosen by the "fromType" extra. Tapping a province that is
 * not a municipality opens a second instance of this activity for that province's cities. Tapping
 * a municipality or a city either starts a doctor or hospital list or returns the city to the
 * caller. Results from child screens started for a result are copied into this activity's own
 * result before it finishes, so a choice passes back up through both levels.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchCitiesRequest;
import cn.pelnonex.api.c2s.common.FetchCitiesResponse;
import cn.pelnonex.api.c2s.common.QueryCitiesByDiseaseRequest;
import cn.pelnonex.api.c2s.common.QueryCitiesByDiseaseResponse;
import cn.pelnonex.api.c2s.common.bean.CityBean;
import cn.pelnonex.api.c2s.common.bean.ProvinceBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.finddoctor.DoctorsByDiseaseActivity;
import cn.pelnonex.onco.adapter.CitysAdapter;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class CityListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private final String _mActivityName = "城市列表";
	private ListView _listView;
	private Context _mContext;
	/**
	 * Filled by setProvincesData, setCityData or a network response; in province mode onItemClick
	 * reads it by the tapped position, so it must match what the adapter shows.
	 */
	private ArrayList<ProvinceBean> _listProvinceBean;
	/**
	 * Backs the list in city mode, where _isProvinces is false; it is cleared before each refill.
	 */
	private ArrayList<CityBean> _listCityBean;
	private CitysAdapter _citysAdapter;
	/**
	 * Defaults to true, so a plain launch shows provinces; onItemClick sets it false for the
	 * second level and passes "provincesPosition" with it.
	 */
	private boolean _isProvinces;
	private boolean _hasConsult;
	/**
	 * Picks both the loader in onCreate and what a tap does in startActivityByType; a null value,
	 * or "from_type_select_city", uses the local metadata and returns the choice as a result.
	 */
	private String _fromType;
	private String _diseaseId;
	private String _domainTypeId;

	/**
	 * The lists exist before onCreate so every loader can call addAll on them.
	 */
	public CityListActivity() {
		this._listProvinceBean = new ArrayList<ProvinceBean>();
		this._listCityBean = new ArrayList<CityBean>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);
		// Must run before the loaders and the listener below, because they use _listView and, for
		// toasts, _mContext.
		initWidget();
		this._isProvinces = this.getIntent().getBooleanExtra("isProvinces", true);
		this._hasConsult = this.getIntent().getBooleanExtra("hasConsult", false);
		this._fromType = this.getIntent().getStringExtra("fromType");
		this._diseaseId = this.getIntent().getStringExtra("diseaseId");
		this._domainTypeId = this.getIntent().getStringExtra("domainTypeId");
		this._listView.setOnItemClickListener(this);
		// The disease flow asks the server for cities filtered by disease; both hospital flows
		// fetch cities by type; anything else reads the cached metadata.
		if (this._fromType != null && this._fromType.equals("from_type_find_doctor_by_disease")) {
			QueryCitiesByDisease();
		} else if (this._fromType != null && this._fromType.equals("from_type_find_doctor_by_hospital")) {
			getFetchCities();
		} else if (this._fromType != null && this._fromType.equals("from_type_select_hospital")) {
			getFetchCities();
		} else if (_isProvinces) {
			setProvincesData();
		} else {
			// Defaults to 0, so a missing extra shows the first province's cities.
			int provincesPosition = this.getIntent().getIntExtra("provincesPosition", 0);
			setCityData(provincesPosition);
		}
	}

	@Override
	public void initActionBar() {
		ActionBar actionBar = this.getActionBar();
		// Only the custom view is shown, so the standard title and home icon are hidden in favour
		// of bar_common.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		LinearLayout common_bar_lay_left = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		common_bar_lay_left.setVisibility(View.VISIBLE);
		common_bar_lay_left.setClickable(true);
		// Taps on the left area reach onClick, which finishes this screen.
		common_bar_lay_left.setOnClickListener(this);
		LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		common_bar_lay_right.setVisibility(View.INVISIBLE);
		TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		common_bar_title.setText(this.getIntent().getStringExtra("title"));
	}

	@Override
	public void initWidget() {
		this._mContext = this;
		this._listView = (ListView) this.findViewById(R.id.list_common);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		if (_isProvinces) {
			// 判断是否直辖市。如果是直辖市，直接按类型处理。否则跳到城市选择界面
			boolean isMunicipalities = _listProvinceBean.get(position).getIsMunicipalities();
			if (isMunicipalities) {
				startActivityByType(position);
			} else {
				// Opens this same activity in city mode and forwards every context extra, so the
				// second level loads and acts the same way the first one did.
				Intent intent = new Intent(this, CityListActivity.class);
				intent.putExtra("title", "选择城市");
				intent.putExtra("isProvinces", false);
				intent.putExtra("provincesPosition", position);
				intent.putExtra("hasConsult", _hasConsult);
				intent.putExtra("fromType", _fromType);
				intent.putExtra("diseaseId", _diseaseId);
				intent.putExtra("domainTypeId", _domainTypeId);
				// The select-city and select-hospital flows wait for a result so that
				// onActivityResult can pass it up; the other flows start the next screen without
				// waiting for a result.
				if (_fromType != null && _fromType.equals("from_type_select_city")) {
					startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_CITY);
				} else if (_fromType != null && _fromType.equals("from_type_select_hospital")) {
					startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_HOSPITAL);
				} else
					this.startActivity(intent);
			}
		} else {
			startActivityByType(position);
		}
	}

	/**
	 * 显示全国所有的省和直辖市。
	 */
	private void setProvincesData() {
		// Appends without clearing, which is only correct because onCreate calls this once on an
		// empty list.
		this._listProvinceBean.addAll(Arrays.asList(MetadataUtils.getInstance().getCitiesResponse().getProvinces()));
		this._citysAdapter = new CitysAdapter(CityListActivity.this, this._listProvinceBean, "from_type_province");
		this._listView.setAdapter(this._citysAdapter);
	}

	/**
	 * 显示所选省下的城市列表。
	 * 
	 * @param provincesPosition
	 *            省或直辖市的下标。
	 */
	private void setCityData(int provincesPosition) {
		this._listCityBean.clear();
		FetchCitiesResponse citiesResponse = MetadataUtils.getInstance().getCitiesResponse();
		// Fills both lists; provincesPosition must be a valid index into the cached provinces,
		// e.g. 3 shows the fourth province's cities, while an index past the end throws.
		this._listProvinceBean.addAll(Arrays.asList(citiesResponse.getProvinces()));
		this._listCityBean.addAll(Arrays.asList(citiesResponse.getProvinces()[provincesPosition].getCities()));
		this._citysAdapter = new CitysAdapter(CityListActivity.this, this._listCityBean, "from_type_city");
		this._listView.setAdapter(this._citysAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is forwarded; a cancelled child leaves this screen open for another
		// choice.
		if (resultCode == Activity.RESULT_OK) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			switch (requestCode) {
			// Copies the city out of the child's extras and finishes, so a city picked at the
			// second level unwinds through the province level to the original caller.
			case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_CITY:
				bundle.putString("cityName", data.getExtras().getString("cityName"));
				bundle.putString("cityId", data.getExtras().getString("cityId"));
				intent.putExtras(bundle);
				CityListActivity.this.setResult(Activity.RESULT_OK, intent);
				this.finish();
				break;
			// Same forwarding for a hospital, which arrives either from HospitalListActivity or
			// from a second-level instance of this activity.
			case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_HOSPITAL:
				bundle.putString("hospitalName", data.getExtras().getString("hospitalName"));
				bundle.putString("hospitalId", data.getExtras().getString("hospitalId"));
				intent.putExtras(bundle);
				CityListActivity.this.setResult(Activity.RESULT_OK, intent);
				this.finish();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 根据不同类型启动不同的Activity。
	 * 
	 * @param position
	 *            所选项的下标。
	 */
	private void startActivityByType(int position) {
		// Compares with the constant first, so a null _fromType falls through to the last branch.
		if ("from_type_find_doctor_by_disease".equals(this._fromType)) {
			// 选择城市之后，跳转到当前疾病下该城市的医生列表。
			Intent intentHospital = new Intent(this, DoctorsByDiseaseActivity.class);
			intentHospital.putExtra("title", this.getResources().getString(R.string.common_title_doctors));
			if (_isProvinces) {
				// In province mode the province's first city stands in for it, so a province with
				// an empty cities array would throw here.
				intentHospital.putExtra("cityId", _listProvinceBean.get(position).getCities()[0].getCityId());
			}
			else {
				intentHospital.putExtra("cityId", _listCityBean.get(position).getCityId());
			}
			intentHospital.putExtra("hasConsult", this._hasConsult);
			intentHospital.putExtra("fromActivityType", this._fromType);
			intentHospital.putExtra("diseaseId", this._diseaseId);
			intentHospital.putExtra("domainTypeId", this._domainTypeId);
			startActivity(intentHospital);
		} else if ("from_type_find_doctor_by_hospital".equals(this._fromType) || "from_type_select_hospital".equals(this._fromType)) {
			// 选择城市之后，跳转到该城市下所有的医院列表。
			Intent intentHospital = new Intent(this, HospitalListActivity.class);
			intentHospital.putExtra("title", this.getResources().getString(R.string.common_title_hospital));
			if (_isProvinces) {
				intentHospital.putExtra("cityId", _listProvinceBean.get(position).getCities()[0].getCityId());
			}
			else {
				intentHospital.putExtra("cityId", _listCityBean.get(position).getCityId());
			}
			intentHospital.putExtra("hasConsult", this._hasConsult);
			intentHospital.putExtra("fromType", this._fromType);
			if ("from_type_select_hospital".equals(this._fromType)) {
				startActivityForResult(intentHospital, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_HOSPITAL);
			} else {
				startActivity(intentHospital);
			}
		} else {
			// The cityId is the first city's id in province mode, but the cityName is the province
			// name.
			Intent intent = new Intent();
			// 选择城市之后，直接返回所选城市，不跳转到其他Activity
			if (_isProvinces) {
				intent.putExtra("cityId", _listProvinceBean.get(position).getCities()[0].getCityId());
				intent.putExtra("cityName", _listProvinceBean.get(position).getProvinceName());
			} else {
				intent.putExtra("cityId", _listCityBean.get(position).getCityId());
				intent.putExtra("cityName", _listCityBean.get(position).getCityName());
			}
			CityListActivity.this.setResult(Activity.RESULT_OK, intent);
			this.finish();
		}
	}

	/**
	 * 根据来源类型获取城市列表。
	 */
	public void getFetchCities() {
		// Without a connection the list stays empty, and nothing retries the request.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			FetchCitiesRequest req = MetadataUtils.getInstance().assignCommonRequest(new FetchCitiesRequest());
			// onCreate calls this only after checking that _fromType is non-null; a null value
			// here would throw NullPointerException.
			if (this._fromType.equals("from_type_find_doctor_by_hospital")) {
				// 没咨询
				if (!_hasConsult) {
					// The hospital search sends "1" when _hasConsult is true, otherwise "0".
					req.setCityType("0");
				}
				// 有咨询
				else {
					req.setCityType("1");
				}
			} else if (this._fromType.equals("from_type_select_hospital")) {
				req.setCityType("0");
			} else {
				// Any other source sends "2".
				req.setCityType("2");
			}
			// Completion is ignored; a failed request leaves the list as it was and shows a
			// message.
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<FetchCitiesResponse> filterProgress())
					.compose(RxUtils.<FetchCitiesResponse> applyIO2UI()).subscribe(new Subscriber<FetchCitiesResponse>() {

						// Nothing happens on completion; the list is updated in onNext.
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							// A failed request leaves the list as it was and shows the same
							// message as having no network.
							Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(FetchCitiesResponse resp) {
							// Only code "0" updates the list; any other code is dropped without a
							// message.
							if (resp.getCode().equals("0")) {
								if (_isProvinces) {
									_listProvinceBean.clear();
									_listProvinceBean.addAll(Arrays.asList(resp.getProvinces()));
									_citysAdapter = new CitysAdapter(_mContext, _listProvinceBean, "from_type_province");
									_listView.setAdapter(_citysAdapter);
								} else {
									// Indexes the server's province array, not the cached one, so
									// the position chosen at the first level must match this
									// response's order.
									int provincesPosition = CityListActivity.this.getIntent().getIntExtra("provincesPosition", 0);
									_listCityBean.clear();
									_listCityBean.addAll(Arrays.asList(resp.getProvinces()[provincesPosition].getCities()));
									_citysAdapter = new CitysAdapter(_mContext, _listCityBean, "from_type_city");
									_listView.setAdapter(_citysAdapter);
								}
							}
						}
					});
		}
	}

	/**
	 * 查询疾病下可用的城市列表。
	 */
	private void QueryCitiesByDisease() {
		// Same network guard as getFetchCities.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
		} else {
			QueryCitiesByDiseaseRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryCitiesByDiseaseRequest());
			// Reads the same extras that onCreate stored in _diseaseId and _domainTypeId.
			req.setDiseaseId(this.getIntent().getStringExtra("diseaseId"));
			req.setDomainId(this.getIntent().getStringExtra("domainTypeId"));
			HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<QueryCitiesByDiseaseResponse> filterProgress())
					.compose(RxUtils.<QueryCitiesByDiseaseResponse> applyIO2UI()).subscribe(new Subscriber<QueryCitiesByDiseaseResponse>() {

						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
							Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
						}

						@Override
						public void onNext(QueryCitiesByDiseaseResponse resp) {
							// Same handling as in getFetchCities: code "0" rebuilds the adapter
							// for the current mode, and other codes are dropped.
							if (resp.getCode().equals("0")) {
								if (_isProvinces) {
									_listProvinceBean.clear();
									_listProvinceBean.addAll(Arrays.asList(resp.getProvinces()));
									_citysAdapter = new CitysAdapter(_mContext, _listProvinceBean, "from_type_province");
									_listView.setAdapter(_citysAdapter);
								} else {
									int provincesPosition = CityListActivity.this.getIntent().getIntExtra("provincesPosition", 0);
									_listCityBean.clear();
									_listCityBean.addAll(Arrays.asList(resp.getProvinces()[provincesPosition].getCities()));
									_citysAdapter = new CitysAdapter(_mContext, _listCityBean, "from_type_city");
									_listView.setAdapter(_citysAdapter);
								}
							}
						}
					});
		}
	}

	@Override
	public void onClick(View v) {
		// Only the left bar area has a handler; other views are ignored.
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start and end use the same name, so analytics can pair onResume with onPause for
		// this screen.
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
