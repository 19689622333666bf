/*
 * Shows one multimedia item from the "multiMedia" intent extra in a ViewPager. When the caller
 * passes "hasDeleteButton", it also lets the user confirm a delete, which is reported back to the
 * caller as a result rather than done here. onCreate inflates the pager layout and initWidget
 * fills it, while initActionBar wires the custom bar so the left area and the delete icon both go
 * to onClick. The returned "position" is currentIndex, which is only ever set from the incoming
 * "position" extra, so the caller gets back the index it passed in.
 */
package cn.pelnonex.onco.activity.common;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.adapter.ImagePageAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 显示大图Activity
 * <p/>
 */
public class ShowBigImageActivity extends BaseActivity {

    /**
     * Page name given to both the analytics page start and page end calls, so the pair matches.
     */
    private final String _mActivityName = "查看大图";
    private ViewPager pager;

    /**
     * Defaults to 0 and is overwritten in initWidget; no pager listener updates it when the user
     * swipes.
     */
    private int currentIndex = 0;
    private ImagePageAdapter imagePageAdapter;
    private Context pageContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image_pager);
        initWidget();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.common_bar_right_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage("确定要删除吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        // The caller receives RESULT_OK with "position" and decides what to
                        // remove. Cancelling sets no result, so leaving by back gives Android's
                        // default RESULT_CANCELED.
                        Intent data = new Intent();
                        data.putExtra("position", currentIndex);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        paramDialogInterface.cancel();
                    }
                }).show();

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


        // Without the extra the flag defaults to false, so the delete icon gets no listener and
        // onClick never sees its id.
        if (getIntent().getBooleanExtra("hasDeleteButton", false)) {
            LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
            common_bar_lay_right.setVisibility(View.VISIBLE);
            ImageView common_bar_right_delete = (ImageView) actionBar.getCustomView().findViewById(R.id.common_bar_right_delete);
            common_bar_right_delete.setOnClickListener(this);
            common_bar_right_delete.setVisibility(View.VISIBLE);
        } else {
            LinearLayout common_bar_lay_right = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
            // INVISIBLE rather than GONE keeps the right area's space in the bar layout.
            common_bar_lay_right.setVisibility(View.INVISIBLE);
        }

        TextView common_bar_title = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        common_bar_title.setText("图片详细");
    }


    @Override
    public void initWidget() {
        pageContext = this;
        MultiMediaBean bean = (MultiMediaBean) getIntent().getSerializableExtra("multiMedia");
        // The adapter always gets a one-element list built from the single extra; if the extra is
        // absent that element is null.
        ArrayList<MultiMediaBean> multiMediaBeanList = new ArrayList<MultiMediaBean>();
        multiMediaBeanList.add(bean);
        // Defaults to 0 when absent; this same value is what a confirmed delete returns.
        currentIndex = getIntent().getIntExtra("position", 0);
        pager = (ViewPager) findViewById(R.id.pager);
        imagePageAdapter = new ImagePageAdapter(pageContext,multiMediaBeanList);
        pager.setAdapter(imagePageAdapter);
        pager.setCurrentItem(currentIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and resume calls here pair with the end and pause calls in onPause, so
        // analytics covers the time this screen is in front.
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
