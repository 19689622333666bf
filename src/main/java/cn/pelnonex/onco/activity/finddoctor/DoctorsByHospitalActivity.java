/*
 * Shows one hospital department in two top tabs, a doctor list and a department introduction. Each
 * tab is a fragment that the tab host creates with the same argument Bundle, which holds
 * hasConsult and departmentId from the launching Intent. onCreate copies the extras into fields
 * before initWidget and initActionBar read them. onTabChanged recolors the tab labels and
 * selection bars according to the tab tag, and the back layout in the action bar finishes the
 * activity.
 */
package cn.pelnonex.onco.activity.finddoctor;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseFragmentTabHost;
import cn.pelnonex.onco.activity.common.DepartmentDetailFragment;

import com.umeng.analytics.MobclickAgent;

public class DoctorsByHospitalActivity extends FragmentActivity implements TabHost.OnTabChangeListener,
        View.OnClickListener {
    private BaseFragmentTabHost _mTabHost;

    /**
     * Defaults to false when the launching Intent has no "hasConsult" extra.
     */
    private boolean _hasConsult; // 是否可以进行咨询
    private String _departmentId; // 科室Id

    private final String _mActivityName = "按医院-医生列表"; // 统计名称

    /**
     * These four views are taken from the inflated tab indicators in initWidget and are restyled
     * on every tab change.
     */
    TextView _txtTabDoctorList; // 医生列表tab中的文字
    TextView _txtTabDepatmentDetail; // 科室简介tab中的文字
    View _viewTabDoctorList; // 医生列表tab的选中标识
    View _viewTabDepatmentDetail; // 科室简介tab的选中标识
    private String _title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_tabhost_top);
        _title = getIntent().getStringExtra("title");
        _hasConsult = getIntent().getBooleanExtra("hasConsult", false);
        _departmentId = getIntent().getStringExtra("departmentId");
        // initWidget runs before initActionBar; both use the fields set just above.
        initWidget();
        initActionBar();
    }

    /**
     * 初始化ActionBar
     */
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        // 中间按钮字体样式
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(_title);

        // 左侧按钮样式
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
        // 右侧按钮样式
        LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(
                R.id.common_bar_lay_right);
        // The right-hand layout is made visible, but no listener is attached to it here.
        common_bar_lay_right.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化View及事件
     */
    @SuppressLint("InflateParams")
    public void initWidget() {
        // 设置主tabhost
        _mTabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call, and the tab fragments are placed in
        // android.R.id.tabcontent.
        _mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        _mTabHost.getTabWidget().setDividerDrawable(null);
        _mTabHost.setOnTabChangedListener(this);
        // 医生列表Tab
        View tabDoctorList = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
        _viewTabDoctorList = tabDoctorList.findViewById(R.id.txt_tabWidget_select);
        _txtTabDoctorList = (TextView) tabDoctorList.findViewById(R.id.txt_tabWidget);
        _txtTabDoctorList.setText("医生");
        // 科室简介Tab
        View tabDepatmentDetail = LayoutInflater.from(this).inflate(R.layout.common_tabhost_top_tabwidget, null);
        _viewTabDepatmentDetail = tabDepatmentDetail.findViewById(R.id.txt_tabWidget_select);
        _txtTabDepatmentDetail = (TextView) tabDepatmentDetail.findViewById(R.id.txt_tabWidget);
        _txtTabDepatmentDetail.setText("科室简介");
        // 传递参数到Fragment里
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasConsult", _hasConsult);
        bundle.putString("departmentId", _departmentId);
        // The tag strings given here must match the string compared in onTabChanged.
        _mTabHost.addTab(_mTabHost.newTabSpec("tab_doctorsList").setIndicator(tabDoctorList),
                DoctorsByHospitalFragment.class, bundle);
        _mTabHost.addTab(_mTabHost.newTabSpec("tab_departmentDetail").setIndicator(tabDepatmentDetail),
                DepartmentDetailFragment.class, bundle);
    }

    /**
     * 点击tab切换
     */
    @Override
    public void onTabChanged(String tabSpec) {
        // Any tag other than "tab_doctorsList" takes the else branch, which styles the department
        // tab as selected.
        if (tabSpec.equals("tab_doctorsList")) {
            _txtTabDoctorList.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _txtTabDepatmentDetail.setTextColor(getResources().getColor(android.R.color.black));
            _viewTabDoctorList.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
            _viewTabDepatmentDetail.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
        } else {
            _txtTabDoctorList.setTextColor(getResources().getColor(android.R.color.black));
            _txtTabDepatmentDetail.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _viewTabDoctorList.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_normal));
            _viewTabDepatmentDetail.setBackgroundColor(getResources().getColor(R.color.commom_tabhost_select));
        }
    }

    /**
     * 点击返回
     */
    @Override
    public void onClick(View v) {
        // Only the back layout in the action bar is handled; other clicks fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
        }
    }

    /*************************** 友盟统计页面（重写，集成） **********************************/
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // Reports the page end under the same name used in onResume, so each page start has a
        // matching end.
        super.onPause();
        // 保证 onPageEnd 在 MobclickAgent.onPause 之前调用,因为 onPause 中会保存信息
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

}
