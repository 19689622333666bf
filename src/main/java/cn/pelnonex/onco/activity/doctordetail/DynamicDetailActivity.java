/*
 * Shows one doctor information item in detail. onCreate sets the layout, then calls initWidget,
 * which takes informationId and doctorId from the launching Intent and binds four text views, and
 * then requests the item once. When the response code is "0" and both the item and its type are
 * present, the title, type name, release time and comment fill those views. The action bar offers
 * a back area that finishes the activity, and page visits are reported to MobclickAgent on resume
 * and pause.
 */
package cn.pelnonex.onco.activity.doctordetail;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.profile.QueryDoctorInformationDetailRequest;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationDetailResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * 医生资讯详情
 * 
 */
public class DynamicDetailActivity extends BaseActivity {
    /**
     * Holds the activity so that the Toast in the Subscriber's onError can use it, since `this`
     * there is the Subscriber.
     */
    private Context _mContext;
    private String informationId;
    private String _doctorId;
	private final String _mActivityName = "咨讯详情";

    // 信息标题
    private TextView _txtNoticeDetailTitle;
    // 信息类型
    private TextView _txtNoticeDetailType;
    // 信息时间
    private TextView _txtNoticeDetailTime;
    // 信息内容
    private TextView _txtNoticeDetailContent;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_dynamic_information_detail);
        // initWidget must run before the query, which reads informationId and _doctorId, and
        // before its onNext, which writes into the views bound there.
        initWidget();
        queryDoctorInformationDetailRequest();
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
                .findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setClickable(true);
        // The activity itself handles the click, and onClick finishes it for this view's id.
        commonBarLayLeft.setOnClickListener(this);

        LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
                .findViewById(R.id.common_bar_lay_right);
        // INVISIBLE keeps the right area's space in the layout, unlike GONE.
        commonBarLayRight.setVisibility(View.INVISIBLE);

        ImageView commonBarDelete = (ImageView) actionBar.getCustomView()
                .findViewById(R.id.common_bar_right_delete);
        commonBarDelete.setVisibility(View.INVISIBLE);

        TextView commonBarTitle = (TextView) actionBar.getCustomView()
                .findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.doctor_information_info_detail));
    }

    @Override
    public void initWidget() {
        _mContext = this;
        _doctorId = this.getIntent().getStringExtra("doctorId");
        informationId = this.getIntent().getStringExtra("informationId");
        _txtNoticeDetailTitle = (TextView) findViewById(R.id.txt_information_detail_title);
        _txtNoticeDetailType = (TextView) findViewById(R.id.txt_information_detail_type);
        _txtNoticeDetailTime = (TextView) findViewById(R.id.txt_information_detail_time);
        _txtNoticeDetailContent = (TextView) findViewById(R.id.txt_information_detail_content);
    }

    private void queryDoctorInformationDetailRequest() {
        // Offline, no request is sent, and nothing in this class retries it later.
        if (!NetUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
        } else {
            QueryDoctorInformationDetailRequest req = MetadataUtils.getInstance()
                    .assignCommonRequest(new QueryDoctorInformationDetailRequest());
            req.setInformationId(informationId);
            req.setDoctorId(_doctorId);
            HttpClientUtils
                .getInstance()
                .getClient()
                .defineInteraction(req)
                .compose(RxNettys.<QueryDoctorInformationDetailResponse> filterProgress())
                .compose(RxUtils.<QueryDoctorInformationDetailResponse> applyIO2UI())
                .subscribe(new Subscriber<QueryDoctorInformationDetailResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors show a toast, and the views keep their layout contents.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(QueryDoctorInformationDetailResponse resp) {
                        // A non-"0" code is dropped silently. The nested check needs both
                        // getInformation() and its type non-null, because the type name is read
                        // from it; if either is missing, no view is set, not even the title.
                        if (resp.getCode().equals("0")) {
                            if (resp != null && resp.getInformation() != null
                                    && resp.getInformation().getInformationType() != null) {
                                _txtNoticeDetailTitle.setText(resp.getInformation().getTitle());
                                _txtNoticeDetailType.setText(resp.getInformation().getInformationType()
                                        .getInformationTypeName());
                                // The release time is shown exactly as the server returns it, with
                                // no formatting.
                                _txtNoticeDetailTime.setText(resp.getInformation().getReleasedTime());

                                _txtNoticeDetailContent.setText(resp.getInformation().getComment());
                            }
                        }
                    }
                });
        }
    }

    @Override
	public void onClick(View v) {
		// Only the back area is handled; clicks on any other view do nothing.
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			finish();
			break;
		}
	}
    
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, using the same page name.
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
