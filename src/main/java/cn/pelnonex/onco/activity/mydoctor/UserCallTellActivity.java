/*
 * Adds the user's side of requesting a phone call with a doctor to the inherited call screen.
 * Tapping the call button sends an apply-call request for the inherited _id. By reply code it then
 * switches to the success view, offers a dialog leading to PmdBuyDetailActivity, or shows the
 * server message. The views, _isCall and the two animations it uses all come from
 * CallTellActivity.
 */
package cn.pelnonex.onco.activity.mydoctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.pelnonex.api.c2s.pmd.ApplyCallRequest;
import cn.pelnonex.api.c2s.pmd.ApplyCallResponse;
import cn.pelnonex.call.CallTellActivity;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.pmd.PmdBuyDetailActivity;
import cn.pelnonex.onco.widget.dialog.CustomAlertDialog;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class UserCallTellActivity extends CallTellActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The parent's handler runs first for every click; the cases below only add this screen's
        // own actions.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.lay_left:
                // The caller gets RESULT_OK whenever the back area is tapped, whether or not a
                // call was applied.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_call_tell:
                applyCallForUser();
                break;
            default:
                break;
        }
    }

    public void applyCallForUser() {
        // Without a network only the error message is shown and nothing is sent. Otherwise the
        // request gets the common fields from MetadataUtils plus the doctor id, and the subscriber
        // below handles the reply.
        if (!NetUtils.isNetWorkConnected(_mContext))
            ToastUtils.showNetErrorMessage(_mContext);
        else {
            ApplyCallRequest req = MetadataUtils.getInstance().assignCommonRequest(new ApplyCallRequest());
            req.setDoctorId(_id);
            // Disabled while the request is pending so repeated taps cannot send it twice; onError
            // and onNext both enable it again.
            _btnCallTell.setEnabled(false);
            HttpClientUtils.getInstance().getClient().defineInteraction(req).compose(RxNettys.<ApplyCallResponse> filterProgress()).compose(RxUtils.<ApplyCallResponse> applyIO2UI()).subscribe(new Subscriber<ApplyCallResponse>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    _btnCallTell.setEnabled(true);
                    // Connectivity is checked again to tell a lost network apart from other
                    // failures, which get the generic system-failure toast.
                    if (!NetUtils.isNetWorkConnected(_mContext))
                        ToastUtils.showNetErrorMessage(_mContext);
                    else
                        Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(ApplyCallResponse resp) {
                    _btnCallTell.setEnabled(true);
                    // On code "0" the prompt text and number from the reply are shown and the
                    // parent's setAnimation runs. Then the call button is hidden and the success
                    // layout is shown, each with its animation.
                    if (resp.getCode().equals("0")) {
                        _isCall = true;
                        _txtCallTellSuccessMessage.setText(resp.getCallPrompt().getPromptDescribe());
                        _txtCallTellSuccessNumber.setText(resp.getCallPrompt().getPromptMobile());
                        UserCallTellActivity.super.setAnimation();
                        _btnCallTell.setVisibility(View.GONE);
                        _laySuccessNum.setVisibility(View.VISIBLE);
                        _laySuccessNum.startAnimation(translateNum);
                        _btnCallTell.startAnimation(translateCall);
                    } else if(resp.getCode().equals("2071")){
                        new CustomAlertDialog(_mContext).setMessage(getResources().getString(R.string.dialog_buy_pmd_boy)).setOnClickPositiveListener(new CustomAlertDialog.OnClickPositiveListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(_mContext,PmdBuyDetailActivity.class);
                                intent.putExtra("doctor_account_id", _id);
                                intent.putExtra("fromType", "oneKeyCall");
                                startActivity(intent);
                            }
                        }).setPositiveText(getResources().getString(R.string.to_invite)).setOnClickNegativeListener(null).show();
                    }else
                        Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }

    }
}
