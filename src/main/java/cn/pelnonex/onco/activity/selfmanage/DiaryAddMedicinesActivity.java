/*
 * Form for adding a custom medicine to a patient: the user enters a name and an optional
 * manufacturer, and tapping OK sends a create request to the server. The patient id comes from the
 * "patientId" intent extra and goes into the request with the trimmed field values. A progress
 * dialog covers the call; a response with code "0" shows a success toast, returns RESULT_OK to the
 * caller and closes the page, while a failed call shows a save error. Leaving by the back key or
 * the cancel button returns RESULT_CANCELED.
 */
package cn.pelnonex.onco.activity.selfmanage;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.psm.CreateCustomMedicineRequest;
import cn.pelnonex.api.c2s.psm.CreateCustomMedicineResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.RxUtils;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

public class DiaryAddMedicinesActivity extends BaseActivity {
    private CustomProgressDialog _progressDialog;
    /**
     * Kept as a field so the anonymous subscriber can build toasts with this activity.
     */
    private Context mContext;
    private EditText editSelfManageAddMedicineName;
    private EditText editSelfManageAddMedicineFactory;
    private Button commonBtnOk;
    private String _patientId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_manage_diary_medicine_add);
        mContext = this;
        _patientId = getIntent().getStringExtra("patientId");
        // Created once and reused for every save; shown in createCustomMedicine and dismissed in
        // both the error and the response callbacks.
        _progressDialog = new CustomProgressDialog(mContext, "");
        editSelfManageAddMedicineName = (EditText) findViewById(R.id.edit_self_manage_add_medicine_name);
        editSelfManageAddMedicineFactory = (EditText) findViewById(R.id.edit_self_manage_add_medicine_factory);
        commonBtnOk = (Button) findViewById(R.id.common_btn_ok);
        commonBtnOk.setOnClickListener(this);
        commonBtnOk.setVisibility(View.VISIBLE);
    }

    @Override
    public void initActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.bar_common);
        LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
        commonBarLayLeft.setVisibility(View.VISIBLE);
        commonBarLayLeft.setClickable(true);
        commonBarLayLeft.setOnClickListener(this);
        LinearLayout commonBarLayRightt = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
        // INVISIBLE hides the right area but keeps its space in the bar.
        commonBarLayRightt.setVisibility(View.INVISIBLE);
        TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
        commonBarTitle.setText(getResources().getString(R.string.self_manage_add_medicine_custom));
    }

    @Override
    public void initWidget() {
    }

    /**
     * Callers must first check that the name is not blank, as onClick does. The request starts
     * from the common fields filled in by MetadataUtils, then gets the patient id and the trimmed
     * inputs.
     */
    private void createCustomMedicine() {
        _progressDialog.show();
        CreateCustomMedicineRequest req = MetadataUtils.getInstance().assignCommonRequest(new CreateCustomMedicineRequest());
        req.setPatientId(_patientId);
        req.setMedicineName(editSelfManageAddMedicineName.getText().toString().trim());
        // The manufacturer is optional, so an empty string may be sent.
        req.setManufacturer(editSelfManageAddMedicineFactory.getText().toString().trim());
        HttpClientUtils.getInstance().getClient().defineInteraction(req)
                .compose(RxNettys.filterProgress())
                .compose(RxUtils.applyIO2UI())
                .subscribe(new Subscriber<CreateCustomMedicineResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        _progressDialog.dismiss();
                        Toast.makeText(mContext, R.string.error_save_fail, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(CreateCustomMedicineResponse resp) {
                        // Dismissed before the code check so the dialog closes whatever the server
                        // answered; only code "0" closes the page.
                        _progressDialog.dismiss();
                        if ("0".equals(resp.getCode())) {
                            Toast.makeText(mContext, R.string.success_save, Toast.LENGTH_LONG).show();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_bar_lay_left:
                finish();
                break;
            case R.id.common_btn_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.common_btn_ok:
                // Trimmed before the check, so a name of only spaces counts as empty and only the
                // hint toast is shown.
                if (CommonUtils.isStringEmpty(editSelfManageAddMedicineName.getText().toString().trim())) {
                    Toast.makeText(mContext, getResources().getString(R.string.self_manage_add_medicine_name_hint), Toast.LENGTH_LONG).show();
                } else {
                    createCustomMedicine();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so holding the key does not repeat
        // it; returning true stops the default back handling from also running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
