/*
 * Lists the hospitals of one city, fetched once from the server. A tap either drills down into
 * departments or returns the chosen hospital. onCreate reads cityId, cityName, hasConsult and
 * fromType from the launching intent, and getHospital then sends the request and fills
 * _listHospitalBean in onNext. onItemClick uses fromType to choose:
 * "from_type_find_doctor_by_hospital" opens DepartmentsActivity and passes the filters along, and
 * any other value returns hospitalName and hospitalId to the caller and finishes. The bar title
 * and an optional add icon come from the "title" and "isAddHospital" extras.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.FetchHospitalRequest;
import cn.pelnonex.api.c2s.common.FetchHospitalResponse;
import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.HospitalAdapter;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 医院列表界面。
 */
public class HospitalListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private final String _mActivityName = "医院列表";
	private Context _mContext;
	private ListView _hospitalList;
	private HospitalAdapter _hospitalAdapter;
	private ArrayList<HospitalBean> _listHospitalBean = new ArrayList<HospitalBean>();
	private String _cityName;
	private String _cityId;
	/**
	 * Sent to the server as hospitalType "1" when true and "0" when false, and forwarded to
	 * DepartmentsActivity.
	 */
	private boolean _hasConsult;
	private String _fromType;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_list);

		initWidget();
		// The extras are read before getHospital, because the request uses _cityId and
		// _hasConsult.
		_cityName = getIntent().getStringExtra("cityName");
		_hasConsult = getIntent().getBooleanExtra("hasConsult", false);
		_fromType = getIntent().getStringExtra("fromType");
		_cityId=getIntent().getStringExtra("cityId");
		getHospital();
	}

	@Override
	public void initWidget() {
		_mContext = this;
		_hospitalList = (ListView) findViewById(R.id.list_common);
		_hospitalList.setOnItemClickListener(this);
	}

	/**
	 * 初始化自定义Actionbar。
	 */
	@Override
	public void initActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);

		LinearLayout commonBarLayLeft = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setClickable(true);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar
				.getCustomView().findViewById(R.id.common_bar_lay_right);
		// The right area stays hidden unless the caller sets "isAddHospital" to true, which shows
		// the add icon and routes its clicks to onClick.
		commonBarLayRight.setVisibility(View.INVISIBLE);
		if (getIntent().getBooleanExtra("isAddHospital", false)) {
			ImageView commonBarRightAdd = (ImageView) actionBar.getCustomView()
					.findViewById(R.id.common_bar_right_add);
			commonBarLayRight.setVisibility(View.VISIBLE);
			commonBarRightAdd.setVisibility(View.VISIBLE);
			commonBarRightAdd.setOnClickListener(this);
		}

		TextView common_bar_title = (TextView) actionBar.getCustomView()
				.findViewById(R.id.common_bar_title);
		common_bar_title.setText(getIntent().getStringExtra("title"));
	}

	/**
     * 查询城市医院列表。
     */
    private void getHospital(){
        // With no network, a toast shows and the list stays empty.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            final FetchHospitalRequest req = MetadataUtils.getInstance().assignCommonRequest(new FetchHospitalRequest());
            req.setCityId(_cityId);
            if(_hasConsult){
            	req.setHospitalType("1");
            }else{
            	req.setHospitalType("0");
            }
            
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<FetchHospitalResponse>filterProgress())
            		.compose(RxUtils.<FetchHospitalResponse> applyIO2UI()).subscribe(new Subscriber<FetchHospitalResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // On a failed request the user gets the network-failure toast and the list
                    // keeps whatever it held.
                    Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(FetchHospitalResponse resp) {
                    // Appends the server's hospitals, then builds a new adapter over the same list
                    // and attaches it.
                    _listHospitalBean.addAll(Arrays.asList(resp.getHospitals()));
                    _hospitalAdapter = new HospitalAdapter(_mContext,_listHospitalBean);
                    _hospitalList.setAdapter(_hospitalAdapter);
                    _hospitalAdapter.notifyDataSetChanged();
                }
            });
        }
    }
    
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The constant is on the left, so a null fromType goes to the else branch instead of
		// throwing.
		if("from_type_find_doctor_by_hospital".equals(_fromType)){
			// Drill-down path: the tapped hospital's name becomes the next screen's title, and its
			// id travels with the city and consult filters unchanged.
			Intent intent = new Intent(_mContext, DepartmentsActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("title", _listHospitalBean.get(position).getHospitalName());
			bundle.putString("hospitalId", _listHospitalBean.get(position).getHospitalId());
			bundle.putBoolean("hasConsult", _hasConsult);
			bundle.putString("fromType", _fromType);
			bundle.putString("cityId", _cityId);
			intent.putExtras(bundle);
			startActivity(intent);
		}else{
			// The position indexes _listHospitalBean directly, the list the adapter was built
			// from.
			String hospitalName = _listHospitalBean.get(position).getHospitalName();
			String hospitalId = _listHospitalBean.get(position).getHospitalId();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("hospitalName", hospitalName);
			bundle.putString("hospitalId", hospitalId);
			intent.putExtras(bundle);
			// The caller receives "hospitalName" and "hospitalId" as extras with RESULT_OK, and
			// this screen closes.
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * 事件监听器。
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Leaving by the left bar area sets no result, so a caller waiting for a result gets
		// RESULT_CANCELED.
		case R.id.common_bar_lay_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart(_mActivityName);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(_mActivityName);
		MobclickAgent.onPause(this);
	}
}
