/*
 * Lists the treatment domain types held in the app's cached metadata. Tapping one opens
 * CityListActivity with the chosen type's id, plus the "diseaseId" and "fromType" values this
 * screen received. onCreate reads those two extras, then initWidget finds the list and registers
 * this class as its item listener, and initData fills the shared list and attaches the adapter.
 * initData must run after initWidget because it uses both the list view and the context that
 * initWidget stores.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.TreatmentDomainTypeListAdapter;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择治疗方式
 * <p/>
 */
public final class TreatmentDomainTypesActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final String _mActivityName = "选择治疗方式";

    private Context _mContext;

    /**
     * Copied from the intent in onCreate and only forwarded to the next screen; null if the extra
     * was absent.
     */
    private String _diseaseId;
    private String _fromType;
    private TreatmentDomainTypeListAdapter _domainTypeAdapter;
    private ListView _domainTypeListView;
    /**
     * Created in the constructor so initData can clear and refill it. The adapter and onItemClick
     * both read this same list, which keeps a tapped position matched to its bean.
     */
    private ArrayList<DomainTypeBean> _listDomainTypeBean;

    public TreatmentDomainTypesActivity() {
        this._listDomainTypeBean = new ArrayList<DomainTypeBean>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_list);
        _diseaseId = getIntent().getStringExtra("diseaseId");
        _fromType = getIntent().getStringExtra("fromType");

        initWidget();
        initData();
    }


    @Override
    public void initWidget() {
        _mContext = this;
        _domainTypeListView = (ListView) findViewById(R.id.list_common);
        _domainTypeListView.setOnItemClickListener(this);
    }

    public void initData() {
        // Clearing first means a repeated call replaces the entries instead of appending
        // duplicates.
        _listDomainTypeBean.clear();
        _listDomainTypeBean.addAll(Arrays.asList(MetadataUtils.getInstance().getMetadata().getTreatmentDomainTypes()));
        _domainTypeAdapter = new TreatmentDomainTypeListAdapter(_mContext, _listDomainTypeBean);
        _domainTypeListView.setAdapter(_domainTypeAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Intent intent = new Intent(this, CityListActivity.class);
        intent.putExtra("diseaseId", _diseaseId);
        // The position indexes the same list the adapter was built on, so it picks the bean that
        // was shown in that row.
        intent.putExtra("domainTypeId", _listDomainTypeBean.get(position).getDomainTypeId());
        intent.putExtra("title", getResources().getString(R.string.common_title_city));
        // The city screen opens at province level for a non-hospital search, with its title taken
        // from a string resource.
        intent.putExtra("isProvinces", true);
        intent.putExtra("hospitalType", false);
        intent.putExtra("fromType", _fromType);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        LinearLayout common_bar_lay_left = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        common_bar_lay_left.setVisibility(View.VISIBLE);
        common_bar_lay_left.setClickable(true);
        common_bar_lay_left.setOnClickListener(this);

        LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        // This screen has no right-hand action, so the area is INVISIBLE rather than GONE and
        // still keeps its space in the bar.
        common_bar_lay_right.setVisibility(View.INVISIBLE);

        TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        common_bar_title.setText(getResources().getString(R.string.common_title_domain_type));
    }

    @Override
    public void onResume() {
        super.onResume();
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
