/*
 * Lets the user choose a consultation kind with no doctor selected. Each option starts a child
 * screen carrying only a serviceTypeId extra: "02" or "04" go to ConsultInfoEditActivity and "03"
 * goes to VideoConsultActivity. All three use RequestCodeConstant.REQUESTCODE_BY_CONSULT. When a
 * child returns RESULT_OK under that code, this screen closes.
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
import cn.pelnonex.onco.utils.RequestCodeConstant;

import com.umeng.analytics.MobclickAgent;

public class SelectConsultWaysActivity extends BaseActivity {

    /**
     * Page name used for both the start and the end MobclickAgent page calls, so they pair up.
     */
    private final String _mActivityName = "选择咨询方式";

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_consult_ways);
        initActionBar();
        initWidget();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initActionBar () {
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);

        TextView commonBarTitile = (TextView) actionBar
                .getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitile.setText(this
                .getResources()
                .getString(R.string.select_consult_type));

        LinearLayout commonBarLayLeft = (LinearLayout) actionBar
                .getCustomView()
                .findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setOnClickListener(this);

    }

    /**
     * There are no views to look up; the three option layouts are told apart by id in onClick.
     */
    @Override
    public void initWidget () {

    }

    @Override
    public void onClick (View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.common_bar_lay_left:
                    this.finish();
                    break;
                // Phone option: no doctor id, name or price is sent, so ConsultInfoEditActivity
                // reads those extras as null.
                case R.id.layout_selectconsultways_phoneconsult:
                    Intent intentToConsultInfoEditActivityMine =
                        new Intent(SelectConsultWaysActivity.this,
                                   ConsultInfoEditActivity.class);
                    intentToConsultInfoEditActivityMine
                            .putExtra("serviceTypeId",
                                      "02");
                    startActivityForResult(intentToConsultInfoEditActivityMine,
                                           RequestCodeConstant.REQUESTCODE_BY_CONSULT);
                    break;
                // VideoConsultActivity gets only the service type here, so the doctor and price
                // fields it reads from its Intent are null and are forwarded as null.
                case R.id.layout_selectconsultways_videoconsult:
                    Intent intentToVideoConsultActivityMine = new Intent(
                            SelectConsultWaysActivity.this,
                            VideoConsultActivity.class);
                    intentToVideoConsultActivityMine
                            .putExtra("serviceTypeId",
                                      "03");
                    startActivityForResult(intentToVideoConsultActivityMine,
                                           RequestCodeConstant.REQUESTCODE_BY_CONSULT);
                    break;
                // The third option sends "04" to the same edit screen as the phone option.
                case R.id.layout_selectconsultways_bothofconsult:
                    Intent intentToConsultInfoEditActivityOther =
                        new Intent(SelectConsultWaysActivity.this,
                                   ConsultInfoEditActivity.class);
                    intentToConsultInfoEditActivityOther
                            .putExtra("serviceTypeId",
                                      "04");
                    startActivityForResult(intentToConsultInfoEditActivityOther,
                                           RequestCodeConstant.REQUESTCODE_BY_CONSULT);
                    break;
            }
        }
    }

    @Override
    public void onResume () {
        super.onResume();
        MobclickAgent.onPageStart(_mActivityName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause () {
        super.onPause();
        MobclickAgent.onPageEnd(_mActivityName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode,
                                     Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes without calling setResult, so this screen's own caller receives RESULT_CANCELED
        // even after a successful child.
        if (resultCode == RESULT_OK
            && requestCode == RequestCodeConstant.REQUESTCODE_BY_CONSULT) {
            this.finish();
        }
    }
}
