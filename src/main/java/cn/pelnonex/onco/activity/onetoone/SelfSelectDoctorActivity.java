/*
 * Offers four ways to choose a doctor for a one-to-one consult: by hospital through a city list,
 * by name, by one-key recommendation, and from followed doctors. Each choice opens its activity
 * from onClick, and the action bar back area finishes the screen. The only state is the analytics
 * page name used in onResume and onPause.
 */
package cn.pelnonex.onco.activity.onetoone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.CityListActivity;
import cn.pelnonex.onco.activity.finddoctor.DoctorsByNameActivity;
import cn.pelnonex.onco.activity.finddoctor.RecommendInfoActivity;

import com.umeng.analytics.MobclickAgent;

public class SelfSelectDoctorActivity extends BaseActivity {

    /**
     * The same name must go to both the page start and page end calls so the visit is timed as one
     * page.
     */
    private final String _mActivityName = "自己选择医生";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_select_doctor);
        initActionBar();
        initWidget();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        TextView commonBarTitile = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitile.setText(getResources().getString(R.string.one_to_one_consult_self_select_doctor));
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.layout_selfselectdoctor_according_hospital:
                    // 按医院选择
                    Intent intent = new Intent(this, CityListActivity.class);
                    // The city list receives its title, a flag to start at province level, the
                    // consult flag, and a from-type string naming the hospital search path.
                    intent.putExtra("title", getResources().getString(R.string.common_title_city));
                    intent.putExtra("isProvinces", true);
                    intent.putExtra("hasConsult", true);
                    intent.putExtra("fromType", "from_type_find_doctor_by_hospital");
                    startActivity(intent);
                    break;

                case R.id.layout_selfselectdoctor_according_name:
                    // 按医生姓名选择
                    Intent intent1 = new Intent(this, DoctorsByNameActivity.class);
                    // Every search entry gets hasConsult set to true, except the followed-doctors
                    // entry, which is started with no extras.
                    intent1.putExtra("hasConsult", true);
                    startActivity(intent1);
                    break;
                case R.id.layout_selfselectdoctor_onekey_recommend:
                    // 一键推荐
                    Intent intent2 = new Intent(this, RecommendInfoActivity.class);
                    intent2.putExtra("hasConsult", true);
                    startActivity(intent2);
                    break;
                case R.id.layout_selfselectdoctor_my_attention:
                    // 我的关注
                    Intent intent3 = new Intent(this, MyAttentionsActivity.class);

                    startActivity(intent3);

                    break;
                case R.id.common_bar_lay_left:
                    finish();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        // Pairs with onPause so analytics records the time spent on this page.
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
