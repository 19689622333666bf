/*
 * Shows the patient's self-management screen by hosting a TabPatientActivity fragment inside a
 * FragmentActivity with a custom action bar. The fragment is created on first launch and looked up
 * from the container after recreation, so the field refers to the instance the fragment manager
 * holds. The left bar button closes the screen, and resume and pause report the page to the
 * analytics agent.
 */
package cn.pelnonex.onco.activity.pmd;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.TabPatientActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * 类功能描述：病人我的私人医生自我管理界面
 */
public class PmdPatientSelfManageActivity extends FragmentActivity implements View.OnClickListener{
    private TabPatientActivity patientActivity;
    private final String _mActivityName = "自我管理";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pmd_patient_self_manage);
        initActionBar();
        if (savedInstanceState == null) {
            patientActivity = new TabPatientActivity();
            // The fragment is added only on the first creation; afterwards it is restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, patientActivity).commit();
        } else {
            // The cast relies on the container still holding the TabPatientActivity added on first
            // creation.
            patientActivity = (TabPatientActivity) getSupportFragmentManager().findFragmentById(R.id.container);
        }

    }
    public void initActionBar(){
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        LinearLayout commonBarLayLeft = (LinearLayout)actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setClickable(true);
        commonBarLayLeft.setOnClickListener(this);

        LinearLayout commonBarLayRight = (LinearLayout)actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        // INVISIBLE rather than GONE hides the right slot while still reserving its space in the
        // bar.
        commonBarLayRight.setVisibility(View.INVISIBLE);

        TextView common_bar_title = (TextView)actionBar.getCustomView().findViewById(R.id.common_bar_title);
        // The title is set here in code, so the screen's name comes from the self_manage string
        // resource.
        common_bar_title.setText(getResources().getString(R.string.self_manage));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.common_bar_lay_left:
                finish();
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        // Page end and page start use the same name, so the analytics agent pairs each visit.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }
}
