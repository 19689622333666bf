/*
 * Shows the signed-in user's basic profile (sex, first and last name, nickname, birthday, city,
 * height, weight, portrait) and sends edits to the server. onCreate binds the views and click
 * handlers, then initData fills them from the cached account held by MetadataUtils and seeds one
 * shared UpdateUserAccountRequest. The sex, date, city and picture pickers write into the views or
 * straight into that request. The done button runs checkData, then updateUserBasicInfo copies the
 * remaining view text into the request and posts it with any chosen portrait as an attachment. On
 * success it caches the returned account and closes. initWidget must run before initData, because
 * initData writes into the views that initWidget looks up.
 */
package cn.pelnonex.onco.activity.personal;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.c2s.user.UpdateUserAccountRequest;
import cn.pelnonex.api.c2s.user.UpdateUserAccountResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.onco.activity.common.CityListActivity;
import cn.pelnonex.onco.activity.common.SelectImageActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.onco.widget.dialog.CustomProgressDialog;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.FormatDataUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.jocean.http.rosa.SignalClient.Attachment;
import org.jocean.http.rosa.SignalClient.ProgressiveSubscriber;

/**
 * 个人中心-基本信息修改
 */
public class PersonInfoBaseActivity extends BaseActivity implements View.OnClickListener {
  
  /**
   * Page name passed to MobclickAgent in both onResume and onPause; the start and end calls must
   * use the same string so each visit's interval pairs up.
   */
  private final String _mActivityName = "个人中心-基本信息修改";
    
  private Context _mContext;

  private LinearLayout _layPersonalInfoProfile;
  private LinearLayout _layPersonalInfoBaseSex;
  private LinearLayout _layPersonalInfoBaseBirthday;
  private LinearLayout _layPersonalInfoBaseAddress;

  private TextView _txtPersonalInfoBaseSex;
  private TextView _txtPersonalInfoBaseBirthday;
  private TextView _txtPersonalInfoBaseAddress;
  private EditText _etPersonalInfoBaseFirstname;
  private EditText _etPersonalInfoBaseLastname;
  private EditText _etPersonalInfoBaseNickName;
  private EditText _etPersonalInfoBaseHeight;
  private EditText _etPersonalInfoBaseWeight;

  private Button _btnPersonalInfoDone;

  private ImageView _imgPersonalInfoProfile;

  /**
   * Account read once in initData and used only to prefill the form; edits are never written back
   * into this object.
   */
  private UserAccountBean _userAccountBean;
  /**
   * Built once in initData and then changed by the pickers (sex, city id) and by
   * updateUserBasicInfo, so it carries picked values across dialogs until the request is sent.
   */
  private UpdateUserAccountRequest _updateUserAccountRequest;
  
  private CustomProgressDialog _progressDialog = null;
  
  /**
   * Holds at most one attachment because onActivityResult clears the list before adding a new
   * image; an empty list means no new portrait is uploaded.
   */
  private ArrayList<Attachment> _listUploadAttachment;
  // define image loader
  protected ImageLoader _imageLoader = ImageLoader.getInstance();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.personal_info_base);
    initWidget();
    initData();
  }
  
  private void initData(){
    _listUploadAttachment = new ArrayList<Attachment>();
    _userAccountBean = MetadataUtils.getInstance().getUserAccountBean();
    _updateUserAccountRequest = MetadataUtils.getInstance().assignCommonRequest(new UpdateUserAccountRequest());
    
    // The stored sex is a string index into Constant.COMMON_DATA_SEX: "1" shows
    // COMMON_DATA_SEX[1], while a non-numeric value would make Integer.valueOf throw.
    if(_userAccountBean.getUserDetail().getSex() != null){
      _txtPersonalInfoBaseSex.setText(Constant.COMMON_DATA_SEX[Integer.valueOf(_userAccountBean.getUserDetail().getSex())]);
    }
    
    if(_userAccountBean.getUserDetail().getFirstName() != null){
      _etPersonalInfoBaseFirstname.setText(_userAccountBean.getUserDetail().getFirstName());
    }
    if(_userAccountBean.getUserDetail().getLastName() != null){
      _etPersonalInfoBaseLastname.setText(_userAccountBean.getUserDetail().getLastName());
    }
    if(_userAccountBean.getUserDetail().getNickname() != null){
      _etPersonalInfoBaseNickName.setText(_userAccountBean.getUserDetail().getNickname());
    }
    if(_userAccountBean.getUserDetail().getBirthDate() != null){
      
    }
    if(_userAccountBean.getUserDetail().getProvince() != null){
      _txtPersonalInfoBaseAddress.setText(FormatDataUtils.getProvinceName(_userAccountBean.getUserDetail().getProvince()));
      // Seeds the request with the stored city id, so saving without reopening the city list keeps
      // the current city; getProvince().getCity() must be non-null here.
      _updateUserAccountRequest.setCityId(_userAccountBean.getUserDetail().getProvince().getCity().getCityId());
    }
    if(_userAccountBean.getUserDetail().getHeight() != null){
      _etPersonalInfoBaseHeight.setText(_userAccountBean.getUserDetail().getHeight());
    }
    if(_userAccountBean.getUserDetail().getWeight() != null){
      _etPersonalInfoBaseWeight.setText(_userAccountBean.getUserDetail().getWeight());
    }
    if(_userAccountBean.getUserDetail().getSex() != null){
      // Under the sex null check, this copies the stored birth date into the birthday label and
      // seeds the request's sex. A later selectSex call overwrites the sex.
      _txtPersonalInfoBaseBirthday.setText(_userAccountBean.getUserDetail().getBirthDate());
      _updateUserAccountRequest.setSex(_userAccountBean.getUserDetail().getSex());
    }
    
    // Loads the current portrait into the image view with the shared portrait display options.
    _imageLoader.displayImage(_userAccountBean.getUserDetail().getHeadPictureUrl(), _imgPersonalInfoProfile, CommonUtils.getProtraitDisplayImageOptions());
  }

  @Override
  public void initActionBar() {
    // Replaces the action bar with the bar_common layout. The left area closes the screen through
    // onClick; the right area is made visible but gets no listener.
    ActionBar actionBar = getActionBar();
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.bar_common);
    // bar-title
    TextView commonBarTitle = (TextView) actionBar.getCustomView()
        .findViewById(R.id.common_bar_title);
    commonBarTitle.setText(getResources().getString(R.string.main_person_info_base));
    // bar-left
    LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView()
        .findViewById(R.id.common_bar_lay_left);
    commonBarLayLeft.setVisibility(View.VISIBLE);
    commonBarLayLeft.setOnClickListener(this);
    // bar-right
    LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView()
        .findViewById(R.id.common_bar_lay_right);
    
    commonBarLayRight.setVisibility(View.VISIBLE);
  }

  @Override
  public void initWidget() {
    _mContext = PersonInfoBaseActivity.this;
    
    // Created once here, shown by updateUserBasicInfo, and dismissed in both onResponse and
    // onError, so each send hides it whatever the outcome.
    _progressDialog = new CustomProgressDialog(_mContext, getResources().getString(R.string.common_dialog_upload)); 
    
    _imgPersonalInfoProfile = (ImageView) findViewById(R.id.img_personal_info_profile);

    _layPersonalInfoProfile = (LinearLayout) findViewById(R.id.lay_personal_info_profile);
    _layPersonalInfoProfile.setOnClickListener(this);
    _layPersonalInfoBaseSex = (LinearLayout) findViewById(R.id.lay_personal_info_base_sex);
    _layPersonalInfoBaseSex.setOnClickListener(this);
    _layPersonalInfoBaseBirthday = (LinearLayout) findViewById(R.id.lay_personal_info_base_birthday);
    _layPersonalInfoBaseBirthday.setOnClickListener(this);
    _layPersonalInfoBaseAddress = (LinearLayout) findViewById(R.id.lay_personal_info_base_address);
    _layPersonalInfoBaseAddress.setOnClickListener(this);

    _txtPersonalInfoBaseSex = (TextView) findViewById(R.id.txt_personal_info_base_sex);
    _txtPersonalInfoBaseBirthday = (TextView) findViewById(R.id.txt_personal_info_base_birthday);
    _txtPersonalInfoBaseAddress = (TextView) findViewById(R.id.txt_personal_info_base_address);

    _etPersonalInfoBaseFirstname = (EditText) findViewById(R.id.et_personal_info_base_firstname);
    _etPersonalInfoBaseLastname = (EditText) findViewById(R.id.et_personal_info_base_lastname);
    _etPersonalInfoBaseNickName = (EditText) findViewById(R.id.et_personal_info_base_nickName);
    _etPersonalInfoBaseHeight = (EditText) findViewById(R.id.et_personal_info_base_height);
    _etPersonalInfoBaseWeight = (EditText) findViewById(R.id.et_personal_info_base_weight);

    _btnPersonalInfoDone = (Button) findViewById(R.id.btn_personal_info_done);
    _btnPersonalInfoDone.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.common_bar_lay_left:
      finish();
      break;
    case R.id.btn_personal_info_done:
      // The request is sent only when checkData passes; otherwise the hint toast it showed is the
      // only effect.
      if(checkData()){
        updateUserBasicInfo();
      }
      break;
    case R.id.lay_personal_info_profile:
      selectProfile();
      break;
    case R.id.lay_personal_info_base_sex:
      selectSex();
      break;
    case R.id.lay_personal_info_base_birthday:
      selectDate();
      break;
    case R.id.lay_personal_info_base_address: {
      Intent intent = new Intent(_mContext, CityListActivity.class);
      intent.putExtra("title", getResources().getString(R.string.common_title_city));
      // These extras configure CityListActivity; its result comes back as "cityName" and "cityId"
      // in onActivityResult under REQUESTCODE_COMMON_SELECT_CITY.
      intent.putExtra("isProvinces", true);
      intent.putExtra("fromType", "from_type_select_city");
      startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_SELECT_CITY);
      break;
    }
    default:
      break;
    }
  }
  
  /**
   * Checks the fields in the order first name, last name, nickname and stops at the first empty
   * one, showing its hint toast and returning false. Height and weight may be left empty.
   */
  private boolean checkData(){
    boolean returnValue = true;
    _etPersonalInfoBaseFirstname = (EditText) findViewById(R.id.et_personal_info_base_firstname);
    _etPersonalInfoBaseLastname = (EditText) findViewById(R.id.et_personal_info_base_lastname);
    _etPersonalInfoBaseNickName = (EditText) findViewById(R.id.et_personal_info_base_nickName);
    _etPersonalInfoBaseHeight = (EditText) findViewById(R.id.et_personal_info_base_height);
    _etPersonalInfoBaseWeight = (EditText) findViewById(R.id.et_personal_info_base_weight);
    if(CommonUtils.isStringEmpty(_etPersonalInfoBaseFirstname.getText().toString())){
      ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_firstname);
      returnValue = false;
    }else if(CommonUtils.isStringEmpty(_etPersonalInfoBaseLastname.getText().toString())){
      ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_lastname);
      returnValue = false;
    }else if(CommonUtils.isStringEmpty(_etPersonalInfoBaseNickName.getText().toString())){
      ToastUtils.showMessage(_mContext, R.string.hint_personal_info_base_nickName);
      returnValue = false;
    }
    return returnValue;
  }

  private void selectProfile() {
    Intent intent = new Intent(_mContext, SelectImageActivity.class);
    startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK, such as backing out of a picker, are ignored and the form
    // keeps its values. With RESULT_OK, data is expected to be non-null.
    if(resultCode == RESULT_OK){
      switch (requestCode) {
      case RequestCodeConstant.REQUESTCODE_COMMON_WITH_PICTURE:
        MultiMediaBean bean = (MultiMediaBean) data.getSerializableExtra("multiMedia");
        // The image is shown from the path CommonUtils.getImagePath builds, while the attachment
        // keeps the raw media URL and type for the upload.
        _imageLoader.displayImage(CommonUtils.getImagePath(bean.getMultiMediaUrl()), _imgPersonalInfoProfile, 
            CommonUtils.getProtraitDisplayImageOptions());
        _listUploadAttachment.clear();
        _listUploadAttachment.add(new Attachment(bean.getMultiMediaUrl(), bean.getMultiMediaType()));
        break;
      case RequestCodeConstant.REQUESTCODE_COMMON_SELECT_CITY:
        _txtPersonalInfoBaseAddress.setText(data.getExtras().getString("cityName"));
        // Replaces the city id seeded in initData, so the most recently picked city is the one
        // sent.
        _updateUserAccountRequest.setCityId(data.getExtras().getString("cityId"));
        break;
      }
    }
  }
  
  private void updateUserBasicInfo(){
    // With no network, only a toast is shown; the progress dialog never appears and the request is
    // left as it was.
    if(!NetUtils.isNetWorkConnected(PersonInfoBaseActivity.this)){
      Toast.makeText(PersonInfoBaseActivity.this, R.string.error_system_network_fail,
          Toast.LENGTH_LONG).show();
    }else{
      _progressDialog.show();
      
      // Dashes are stripped, so a label of "1985-03-07" is sent as "19850307"; an empty label
      // sends an empty string.
      _updateUserAccountRequest.setBirthDate(_txtPersonalInfoBaseBirthday.getText().toString().replaceAll("-", ""));
      _updateUserAccountRequest.setFirstName(_etPersonalInfoBaseFirstname.getText().toString().trim());
      _updateUserAccountRequest.setLastName(_etPersonalInfoBaseLastname.getText().toString().trim());
      _updateUserAccountRequest.setNickName(_etPersonalInfoBaseNickName.getText().toString().trim());
      // A blank height is sent as null rather than an empty string; weight below follows the same
      // rule.
      if(!CommonUtils.isStringEmpty(_etPersonalInfoBaseHeight.getText().toString().trim())){
        _updateUserAccountRequest.setHeight(_etPersonalInfoBaseHeight.getText().toString().trim());
      }else{
        _updateUserAccountRequest.setHeight(null);
      }
      if(!CommonUtils.isStringEmpty(_etPersonalInfoBaseWeight.getText().toString().trim())){
        _updateUserAccountRequest.setWeight(_etPersonalInfoBaseWeight.getText().toString().trim());
      }else{
        _updateUserAccountRequest.setWeight(null);
      }
      // The flag matches the attachment array built next: true exactly when a new portrait was
      // picked in this session.
      if(_listUploadAttachment.size() > 0){
        _updateUserAccountRequest.setHasHeadPicture(true);
      }else{
        _updateUserAccountRequest.setHasHeadPicture(false);
      }
      
      // Passing a zero-length array makes toArray return an array the size of the list, here 0 or
      // 1 elements.
      Attachment[] attachment = _listUploadAttachment.toArray(new Attachment[0]);
      
      HttpClientUtils.getInstance().getClient()
      .defineInteraction(_updateUserAccountRequest, attachment)
      .compose(RxUtils.<UpdateUserAccountResponse> applyIO2UI())
      .subscribe( 
          new ProgressiveSubscriber<UpdateUserAccountResponse>() {
        @Override
        public void onCompleted() {}
        @Override
        public void onError(Throwable e) {
          // Dismisses the progress dialog so the form is usable again after a failed call; the
          // request keeps its values for another try.
          _progressDialog.dismiss();
          Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG)
          .show();
        }
        @Override
        public void onUploadProgress(long progress, long total) {}
        @Override
        public void onDownloadProgress(long progress, long total) {}

        @Override
        public void onResponse(UpdateUserAccountResponse resp) {
          _progressDialog.dismiss();
          // Only code "0" counts as success. The returned account is written to the disk cache
          // under "userAccount", RESULT_OK is returned to the caller, and the screen closes. Any
          // other code shows the server's message and leaves the form open.
          if (resp.getCode().equals("0")) {
            CacheUtils.saveDataToDiskLruCache(
                MetadataUtils.getInstance().getCache(),
                "userAccount", resp.getUserAccount());
            
            Toast.makeText(_mContext, R.string.success_save, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK);
            finish();
          }else{
            Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
          }
        }
      });
    }
  }
  
  /**
   * Opens a date dialog that starts on the current birthday label, or on the Constant defaults
   * when the label is empty. The label is written only when the positive button is pressed.
   */
  private void selectDate(){
    AlertDialog.Builder builder = new AlertDialog.Builder(this);  
    View dialogView = View.inflate(this,R.layout.common_date_dialog,null);  
    final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
    datePicker.setCalendarViewShown(false);
    builder.setView(dialogView);
    
    Integer editYear = Constant.COMMON_DATA_BIRTHDAY_YEAR; //从1970年开始
    Integer editMonth = Constant.COMMON_DATA_BIRTHDAY_MONTH; 
    Integer editDay = Constant.COMMON_DATA_BIRTHDAY_DAY;
    
    // Parsing runs only when the birthday text is non-empty. Text that is not in yyyy-MM-dd or
    // yyyyMMdd form cannot be parsed.
    if(!CommonUtils.isStringEmpty(_txtPersonalInfoBaseBirthday.getText().toString().trim())){
      String strData = _txtPersonalInfoBaseBirthday.getText().toString().trim().replaceAll("-", "");
      editYear = Integer.valueOf(strData.substring(0, 4));
      // Dashes are removed first, so "1985-03-07" and "19850307" both give year 1985,
      // month 3 - 1 = 2 (DatePicker months are zero-based) and day 7.
      editMonth = Integer.valueOf(strData.substring(4, 6)) - 1;
      editDay = Integer.valueOf(strData.substring(6, 8));
    }
    
    // A null listener means changes in the picker are read only once, inside the positive button's
    // handler.
    datePicker.init(editYear,editMonth,editDay,null);
    _txtPersonalInfoBaseBirthday.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
    // 设置标题  
    builder.setTitle("选择日期");  
    // 设置确定按钮  
    builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {  
 
      @SuppressLint("DefaultLocale")
      @Override  
      public void onClick(DialogInterface dialog, int which) {  
        StringBuffer sb = new StringBuffer();   
        // Month is shifted back to one-based and zero-padded, so year 1985, picker month 2 and day
        // 7 give "1985-03-07". This is the form the parse above reads back and the form
        // updateUserBasicInfo turns into digits.
        sb.append(String.format("%d-%02d-%02d",   
                datePicker.getYear(),   
                datePicker.getMonth() + 1,  
                datePicker.getDayOfMonth()));  
        dialog.cancel(); 
        _txtPersonalInfoBaseBirthday.setText(sb.toString()); 
      }  
    });  
    Dialog dialog = builder.create();  
    // Touching outside the dialog cancels it and leaves the birthday label unchanged.
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();  
  }
  
  private void selectSex(){
    // Lists Constant.COMMON_DATA_SEX in a bottom dialog. The tapped position becomes both the
    // label text and the request's sex.
    final BottomDialog dialog = new BottomDialog(_mContext);
    dialog.setTitle(getResources().getString(R.string.hint_personal_info_base_sex))
    .setItems(Constant.COMMON_DATA_SEX)
    .setOnItemClickListener(new BottomDialog.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
          long id) {
        _txtPersonalInfoBaseSex.setText(Constant.COMMON_DATA_SEX[position]);
        // Stored as the string of the index, such as "0" or "1", which is the same encoding
        // initData reads back with Integer.valueOf.
        _updateUserAccountRequest.setSex(String.valueOf(position));
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /** For 统计分析 **/
  @Override
  public void onResume() {
    // Starts the page timer and resumes the session; these calls pair with the page end and pause
    // calls in onPause.
    super.onResume();
    MobclickAgent.onPageStart(_mActivityName);
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Ends the page before pausing the session, mirroring the order of the calls in onResume.
    MobclickAgent.onPageEnd(_mActivityName);
    MobclickAgent.onPause(this);
  }
}
