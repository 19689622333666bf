/*
 * Runs a two-tab question-and-answer screen: tab 0 holds AskQuestionFragment for asking and tab 1
 * holds LookQuestionFragment for reading answers, both inside a BaseFragmentTabHost. onCreate
 * builds the tabs in initWidget and then the custom action bar. The launching intent's fromType
 * extra picks the first tab shown. onTabChanged recolours both tab indicators, and when a guest
 * picks the look tab it opens login and falls back to the ask tab. setLookAnswer and
 * onActivityResult refresh the look fragment after a question is sent or a child screen returns.
 */
package cn.pelnonex.onco.activity.ask;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.common.BaseFragmentTabHost;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.utils.MetadataUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * 问与答页
 */
public class AskMainActivity extends FragmentActivity implements TabHost.OnTabChangeListener,
        View.OnClickListener {

    /**
     * Tab container created in initWidget; setLookAnswer, setAskQuestion and onTabChanged all need
     * it, so initWidget must run first.
     */
    private BaseFragmentTabHost _mTabHost;

    private Context _mContext;

    private TextView _txtTabAskQuestion;

    /**
     * Coloured strip under the ask tab label; onTabChanged switches it between the selected and
     * normal colours.
     */
    private View _viewTabAskQuestion;

    private TextView _txtTabLookQuestionList;

    private View _viewTabLookQuestionList;

    /**
     * Guest flag read once in initWidget; onTabChanged does not use it and asks MetadataUtils on
     * each change, so a login made later is seen.
     */
    private Boolean _isGuest;

    /**
     * Page name given to both MobclickAgent.onPageStart and onPageEnd, which must match to pair
     * up.
     */
    private final String _mActivityName = "问与答";

    public PelnonexOncoApplication _application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain android.R.id.tabhost and android.R.id.tabcontent, because
        // initWidget looks both up by those ids.
        setContentView(R.layout.common_tabhost_top);
        // initWidget may already call onTabChanged, which uses the tab views; it does not depend
        // on the action bar, so this order works.
        initWidget();
        initActionBar();
    }

    /**
     * 头部初始化
     */
    public void initActionBar() {
        // Replaces the default bar with bar_common, showing the left back area handled in onClick
        // and hiding the right area.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commomBarTitle = (TextView) actionBar.getCustomView().findViewById(
                R.id.common_bar_title);
        commomBarTitle.setText(getResources().getString(R.string.home_ask_answer));
        LinearLayout commomBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(
                R.id.common_bar_lay_left);
        commomBarLayLeft.setVisibility(View.VISIBLE);
        commomBarLayLeft.setOnClickListener(this);
        LinearLayout barRightParent = (LinearLayout) actionBar.getCustomView().findViewById(
                R.id.common_bar_lay_right);
        // INVISIBLE rather than GONE keeps the right area's space in the bar layout.
        barRightParent.setVisibility(View.INVISIBLE);

    }

    /**
     * 组件初始化
     */
    public void initWidget() {

        // 上下文初始化
        _mContext = this;
        _application = PelnonexOncoApplication.getInstance();
        _isGuest = MetadataUtils.getInstance().isGuest();

        // TabHost初始化
        _mTabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must come before any addTab; the tab fragments are placed into tabcontent through
        // the support fragment manager.
        _mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        _mTabHost.getTabWidget().setDividerDrawable(null);
        // Registered before the tabs are added and selected, so the selection calls below go
        // through onTabChanged.
        _mTabHost.setOnTabChangedListener(this);
        // 问问题
        View viewTabAskQuestion = LayoutInflater.from(this).inflate(
                R.layout.common_tabhost_top_tabwidget, null);
        // Both tabs inflate the same indicator layout, so each keeps its own label and strip
        // references.
        _viewTabAskQuestion = viewTabAskQuestion.findViewById(R.id.txt_tabWidget_select);
        _txtTabAskQuestion = (TextView) viewTabAskQuestion.findViewById(R.id.txt_tabWidget);
        _txtTabAskQuestion.setText(getString(R.string.ask_ask_question));

        // 看问题
        View viewTabLookQuestionList = LayoutInflater.from(this).inflate(
                R.layout.common_tabhost_top_tabwidget, null);
        _viewTabLookQuestionList = viewTabLookQuestionList.findViewById(R.id.txt_tabWidget_select);
        _txtTabLookQuestionList = (TextView) viewTabLookQuestionList.findViewById(R.id.txt_tabWidget);
        _txtTabLookQuestionList.setText(getString(R.string.ask_look_answer));

        // The tags tab_askQuestion and tab_lookQuestion are the strings onTabChanged compares and
        // the tags findFragmentByTag uses later; ask is index 0 and look is index 1.
        _mTabHost.addTab(_mTabHost.newTabSpec("tab_askQuestion").setIndicator(viewTabAskQuestion),
                AskQuestionFragment.class, null);
        _mTabHost.addTab(
                _mTabHost.newTabSpec("tab_lookQuestion").setIndicator(viewTabLookQuestionList),
                LookQuestionFragment.class, null);

        // Only the exact value from_type_ask_question opens the ask tab; any other value opens the
        // look tab, which for a guest leads to login.
        if (getIntent().getStringExtra("fromType").equals("from_type_ask_question")) {
            setAskQuestion();
        } else {
            setLookAnswer();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.common_bar_lay_left:
                finish();
                break;
        }
    }

    /**
     * Opens login for a result; its result comes back to onActivityResult under REQUESTCODE_LOGIN.
     */
    public void guestDialog() {
        // 游客弹出登录页面
        Intent intent = new Intent(_mContext, LoginActivity.class);
        startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
    }

    /**
     * 外部跳转至查看答案页面
     */
    public void setLookAnswer() {
        // 设置Tab选中项，同时调用OnTabChanged方法
        int previousTab = _mTabHost.getCurrentTab();
        _mTabHost.setCurrentTab(1);
        // Called directly only when the tab was already selected, since the tab host then doesn't
        // report the change.
        if (previousTab == 1) {
            this.onTabChanged("tab_lookQuestion");
        }
        // When no fragment with this tag is found, the refresh is skipped.
        Fragment myLookFragment = (LookQuestionFragment) getSupportFragmentManager()
                .findFragmentByTag("tab_lookQuestion");
        if (myLookFragment != null) {
            ((LookQuestionFragment) myLookFragment).refreshMyQuestion();
            ((LookQuestionFragment) myLookFragment).showMyQuestion();
        }
    }

    /**
     * 外部跳转至提问页面
     */
    public void setAskQuestion() {
        // 设置Tab选中项
        _mTabHost.setCurrentTab(0);
        // Called directly because a tab host does not report reselecting its current tab, and tab
        // 0 is already current right after the tabs are added.
        this.onTabChanged("tab_askQuestion");
    }

    @Override
    public void onTabChanged(String tabSpec) {

        if (tabSpec.equals("tab_askQuestion")) {
            _txtTabAskQuestion.setTextColor(getResources().getColor(R.color.commom_tabhost_select));
            _txtTabLookQuestionList
                    .setTextColor(getResources().getColor(android.R.color.black));

            _viewTabAskQuestion.setBackgroundColor(getResources().getColor(
                    R.color.commom_tabhost_select));
            _viewTabLookQuestionList.setBackgroundColor(getResources().getColor(
                    R.color.commom_tabhost_normal));

        } else if (tabSpec.equals("tab_lookQuestion")) {

            // 如果是游客身份则进行登录弹出
            if (MetadataUtils.getInstance().isGuest()) {
                // The guest gets the login screen and the ask tab back; setCurrentTab(0) passes
                // through this listener again with tab_askQuestion, which restores the ask tab's
                // colours.
                guestDialog();
                _mTabHost.setCurrentTab(0);
            } else {
                _txtTabAskQuestion.setTextColor(getResources().getColor(android.R.color.black));
                _txtTabLookQuestionList
                        .setTextColor(getResources().getColor(R.color.commom_tabhost_select));

                _viewTabAskQuestion.setBackgroundColor(getResources().getColor(
                        R.color.commom_tabhost_normal));
                _viewTabLookQuestionList.setBackgroundColor(getResources().getColor(
                        R.color.commom_tabhost_select));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing and session tracking for analytics; onPause ends them with the same page
        // name.
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is tested before the request code, so any child that returns 1 selects the
        // look tab and refreshes it; exceptions from the refresh are caught and ignored.
        if (resultCode == 1) {
            _mTabHost.setCurrentTab(1);
            Fragment myLookFragment = (LookQuestionFragment) getSupportFragmentManager()
                    .findFragmentByTag("tab_lookQuestion");
            if (myLookFragment != null) {
                try {
                    ((LookQuestionFragment) myLookFragment).refreshMyQuestion();
                    ((LookQuestionFragment) myLookFragment).showMyQuestion();
                } catch (Exception e) {

                }
            }
        } else if (resultCode == RESULT_OK && requestCode == RequestCodeConstant.REQUESTCODE_LOGIN) {
            // After a successful login the ask tab is shown and the look fragment, if it exists,
            // reloads through initData.
            _mTabHost.setCurrentTab(0);
            Fragment myLookFragment = (LookQuestionFragment) getSupportFragmentManager()
                    .findFragmentByTag("tab_lookQuestion");
            if (myLookFragment != null) {
                try {
                    ((LookQuestionFragment) myLookFragment).initData();
                } catch (Exception e) {

                }
            }
        }
    }
}
