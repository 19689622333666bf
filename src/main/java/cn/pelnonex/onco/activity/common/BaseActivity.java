/*
 * Serves as the abstract base for the app's screens: it locks them to portrait, runs the subclass
 * action bar setup, and reports resumes to Umeng analytics. Its main work is in-app routing.
 * TranslateRedirection asks the server to turn a scanned source string into a URI. redirectionPage
 * then matches that URI against a fixed chain of route prefixes and starts the matching screen,
 * sometimes passing an id cut from the path. For the share route, the parsed image link goes into
 * _imageUrl, a background thread downloads it into Constant.ALBUM_PATH, and showShare points the
 * share sheet at that saved file.
 */
package cn.pelnonex.onco.activity.common;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import cn.pelnonex.api.c2s.access.TranslateRedirectionRequest;
import cn.pelnonex.api.c2s.access.TranslateRedirectionResponse;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.api.common.CommonRequest;
import cn.pelnonex.onco.PelnonexOncoApplication;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.LoginActivity;
import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.about.AboutMainActivity;
import cn.pelnonex.onco.activity.ask.AskMainActivity;
import cn.pelnonex.onco.activity.doctordetail.NewDoctorDetailActivity;
import cn.pelnonex.onco.activity.finddoctor.DoctorsByNameActivity;
import cn.pelnonex.onco.activity.finddoctor.FindDoctorMainActivity;
import cn.pelnonex.onco.activity.finddoctor.RecommendInfoActivity;
import cn.pelnonex.onco.activity.myactivity.MyActivityMainActivity;
import cn.pelnonex.onco.activity.mydoctor.MyAttentionDoctorActivity;
import cn.pelnonex.onco.activity.mydoctor.UserCallRecordActivity;
import cn.pelnonex.onco.activity.ordermanage.OrderManageActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoAttentionActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoBaseActivity;
import cn.pelnonex.onco.activity.personal.PersonInfoHealthActivity;
import cn.pelnonex.onco.activity.pmd.PmdBuyDialogActivity;
import cn.pelnonex.onco.activity.remind.RemindMainActivity;
import cn.pelnonex.onco.activity.setting.SettingMainActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.webview.MWebView;
import cn.pelnonex.onco.zxing.CaptureActivity;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;
import cn.pelnonex.utils.ToastUtils;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Locale;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 * Subclasses must supply initActionBar, which onCreate calls, and initWidget. As
 * View.OnClickListener implementations, they also handle their own clicks.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
  /**
   * Assigned in onCreate from the application singleton, so it is null until onCreate has run.
   */
  public PelnonexOncoApplication _application;
  protected NotificationManager notificationManager;
  /**
   * Image link parsed from a share route. redirectionPage writes it on the calling thread, and the
   * download thread reads it only when it runs, so a second share route arriving first would
   * replace the image.
   */
  private String _imageUrl;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applied before initActionBar so every subclass builds its bar in portrait.
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    initActionBar();
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    _application = PelnonexOncoApplication.getInstance();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reports the resume to Umeng analytics for session tracking.
    MobclickAgent.onResume(this);
  }

  public abstract void initActionBar();

  public abstract void initWidget();

  /**
   * Stores the guest flag in the shared MetadataUtils singleton before MainActivity starts, so
   * MainActivity can read it while setting itself up.
   */
  public void jumpToMainActivity(Context context, Boolean isGuest) {
    MetadataUtils metadataUtils = MetadataUtils.getInstance();
    metadataUtils.setGuest(isGuest);
    Intent intent = new Intent(context, MainActivity.class);
    // CLEAR_TOP closes any screens above an existing MainActivity instead of stacking a second
    // one.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.startActivity(intent);
    this.overridePendingTransition(0, 0);
  }

  /**
   * Copies the login's account id and token into the shared CommonRequest that later requests are
   * built from.
   */
  public void setMetadata(UserLoginResponse resp) {
    CommonRequest _commonRequest = MetadataUtils.getInstance().getCommonRequest();
    _commonRequest.setAccountId(resp.getUserAccount().getAccountId());
    _commonRequest.setToken(resp.getToken());
    // Persisted under the keys "commonRequest" and "userAccount" so the session survives a restart
    // of the app.
    CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "commonRequest",
            _commonRequest);
    CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "userAccount",
            resp.getUserAccount());
  }

  /**
   * 游客身份：打开登录页面
   */
  public void guestDialog(final Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // The login result comes back through onActivityResult with REQUESTCODE_LOGIN.
    this.startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_LOGIN);
  }

  /**
   * Sends the source string with the common account fields filled in by assignCommonRequest, then
   * routes to the URI the server returns. Errors and completion are not acted on.
   */
  public void TranslateRedirection(final Context mContext, String source) {
    TranslateRedirectionRequest req = MetadataUtils.getInstance().assignCommonRequest(
            new TranslateRedirectionRequest());

    req.setSource(source);
    // filterProgress drops progress events so onNext only sees the final response, and applyIO2UI
    // is composed in before subscribing.
    HttpClientUtils.getInstance().getClient().defineInteraction(req)
            .compose(RxNettys.<TranslateRedirectionResponse>filterProgress())
            .compose(RxUtils.<TranslateRedirectionResponse>applyIO2UI())
            .subscribe(new Subscriber<TranslateRedirectionResponse>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
              }

              @Override
              public void onNext(TranslateRedirectionResponse resp) {
                // Code "0" means success. The context is finished as a CaptureActivity after
                // routing, so this method expects to be called from the scanner screen.
                if (resp.getCode().equals("0")) {
                  redirectionPage(mContext, resp.getRedirection().getUri());
                  ((CaptureActivity) mContext).finish();
                } else {
                  // Any other code shows the server's message and leaves the scanner open.
                  Toast.makeText(getApplicationContext(), resp.getMessage(), Toast.LENGTH_SHORT)
                          .show();
                }
              }
            });
  }

  /**
   * Checks the branches top to bottom with contains, so the first prefix found anywhere in the
   * string wins. Routes that match no prefix do nothing.
   */
  public void redirectionPage(Context mContext, String source) {
    // Uppercasing makes prefix matching case-insensitive. Ids cut from _source are therefore
    // uppercased too, while the web URL and share fields are taken from the original source.
    String _source = source.toUpperCase(Locale.getDefault());
    if (_source.contains("FF499211739FD801USER://WEB/URL/")) {
      Intent intent = new Intent(mContext, MWebView.class);
      // The (?i) flag strips the prefix in any case, so the remaining URL keeps its original
      // casing.
      intent.putExtra("url", source.replaceAll("(?i)FF499211739FD801USER://WEB/URL/", ""));
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTESHAREFROMWEBVIEW/TITLE/")) {
      // With no network, nothing is parsed or downloaded; only the network error message is shown.
      if (!NetUtils.isNetWorkConnected(mContext)) {
        ToastUtils.showNetErrorMessage(mContext);
      } else {
        String title = "";
        String content = "";
        String linkUrl = "";
        try {
          // Split on "/" gives scheme, an empty item from "//", the route, then label/value pairs,
          // so values sit at 4, 6, 8 and 10. Values must be URL-encoded so they hold no raw "/".
          // A value that is missing, or empty at the end (split drops trailing empty segments),
          // ends the reading there and leaves the rest empty.
          title = URLDecoder.decode(source.split("/")[4], "utf-8");
          content = URLDecoder.decode(source.split("/")[6], "utf-8");
          _imageUrl = URLDecoder.decode(source.split("/")[8], "utf-8");
          linkUrl = URLDecoder.decode(source.split("/")[10], "utf-8");
        } catch (UnsupportedEncodingException | ArrayIndexOutOfBoundsException e) {
          e.printStackTrace();
        }
        // The download starts before the permission check, and it runs whether or not the share
        // sheet opens.
        downloadWebShareImg();
        // When storage permission is missing, this call only requests it under code 11;
        // the share sheet is not opened here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[] {
              Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, RequestCodeConstant.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
          } else {
            showShare(mContext, title, content, linkUrl);
          }
        } else {
          showShare(mContext, title, content, linkUrl);
        }
      }
    } else if (_source.contains("FF499211739FD801USER://KROUTEDOCTORDETAIL/DOCTORID/")) {
      Intent intent = new Intent(mContext, NewDoctorDetailActivity.class);
      // Takes the last "/" segment. For example, "…KROUTEDOCTORDETAIL/DOCTORID/ab12" yields
      // "AB12".
      intent.putExtra("doctorId",
              _source.split("/")[_source.split("/").length - 1]);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://QUESTIONDETAIL/QUESTIONID/")) {
      Intent intent = new Intent(mContext, QuestionDetailActivity.class);
      intent.putExtra("questionId",
              _source.split("/")[_source.split("/").length - 1]);
      intent.putExtra("isFromActivity", true);
      intent.putExtra("isShowTopText", false);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEFINDDOCTORS")) {// 找医生首页
      Intent intent = new Intent(mContext, FindDoctorMainActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEDOCTORSWITHNAME")) {// 按姓名找医生
      Intent intent = new Intent(mContext, DoctorsByNameActivity.class);
      intent.putExtra("title", "按姓名");
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEDOCTORSHASCONSULTWITHNAME")) {// 按姓名找有咨询的医生
      Intent intent = new Intent(mContext, DoctorsByNameActivity.class);
      intent.putExtra("hasConsult", true);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTESETUPBEFORERECOMMEDHASCONSULT")) {// 按肿瘤信息推荐有咨询的医生
      // This test must stay above the plain KROUTESETUPBEFORERECOMMED branch. That shorter prefix
      // is contained in this one and would otherwise catch these links without the hasConsult
      // extra.
      Intent intent = new Intent(mContext, RecommendInfoActivity.class);
      intent.putExtra("hasConsult", true);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTESETUPBEFORERECOMMED")) {// 按肿瘤信息推荐
      Intent intent = new Intent(mContext, RecommendInfoActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEORDERMANAGER")) {// 订单管理
      Intent intent = new Intent(mContext, OrderManageActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTESETTING")) {// 设置
      Intent intent = new Intent(mContext, SettingMainActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEABOUTUS")) {// 关于我们
      Intent intent = new Intent(mContext, AboutMainActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEMYREMIND")) {// 我的提醒
      Intent intent = new Intent(mContext, RemindMainActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEUSERACTIVITIES")) {// 帮助活动
      Intent intent = new Intent(mContext, MyActivityMainActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEPROFILE")) {// 个人信息页面
      Intent intent = new Intent(mContext, PersonInfoActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEBASICSETTING")) {// 基本信息
      Intent intent = new Intent(mContext, PersonInfoBaseActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEHEALTHSETTING")) {// 健康信息
      Intent intent = new Intent(mContext, PersonInfoHealthActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEATTENTIONSETTING")) {// 我的关注
      Intent intent = new Intent(mContext, PersonInfoAttentionActivity.class);
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEANSWERSANDQUESTIONS")) {// 我的提问/围观
      Intent intent = new Intent(mContext, AskMainActivity.class);
      intent.putExtra("fromType", "from_type_ask_question");
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEMYQUESTIONS")) {// 专家建议/围观
      Intent intent = new Intent(mContext, AskMainActivity.class);
      intent.putExtra("fromType", "from_type_look_answer");
      startActivity(intent);
    } else if (_source.contains("FF499211739FD801USER://KROUTEQRSCAN")) {// 二维码扫描
      // If camera permission is missing, the request is made under REQUEST_CODE_CAMERA and the
      // scanner is not opened in this call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions((Activity) mContext, new String[] {
            Manifest.permission.CAMERA
          }, RequestCodeConstant.REQUEST_CODE_CAMERA);
        } else {
          Intent intent = new Intent(mContext, CaptureActivity.class);
          startActivity(intent);
        }
      } else {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivity(intent);
      }
    } else if (_source.contains("FF499211739FD801USER://KROUTEPAY/ORDERID/")) {// 支付
      // Uses this activity rather than mContext, so the pay result returns here under
      // REQUESTCODE_COMMON_PAY.
      Intent intent = new Intent(this, CommonPayActivity.class);
      // Index 4 holds the value after the label. For example, "…KROUTEPAY/ORDERID/x9" splits to
      // prefix, "", "KROUTEPAY", "ORDERID", "X9", giving "X9".
      intent.putExtra("orderId", _source.split("/")[4]);
      startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_PAY);
    } else if (_source.contains("FF499211739FD801USER://KROUTEPURCHASEPRIVATEDOCTORSERVICE/DOCTORID/")) {// 购买私人服务页面
      Intent intentPlus = new Intent(this, PmdBuyDialogActivity.class);
      // Reads index 4 the same way as the pay route, so the id must directly follow the DOCTORID
      // label.
      intentPlus.putExtra("doctor_account_id",
              _source.split("/")[4]);
      startActivity(intentPlus);
      // The fade_in/hold pair makes the purchase screen appear over the current one like a dialog.
      overridePendingTransition(R.anim.fade_in, R.anim.hold);
    } else if (_source.contains("FF499211739FD801USER://KROUTECALLRECORDITEMS/TARGETID/")) {// 通话记录页面
      Intent intentPlus = new Intent(this, UserCallRecordActivity.class);
      intentPlus.putExtra("doctorId",
              _source.split("/")[4]);
      startActivity(intentPlus);
    } else if (_source.contains("FF499211739FD801USER://KROUTEFOLLOWINGDOCTORS")) {// 我的关注医生页面
      Intent intentPlus = new Intent(this, MyAttentionDoctorActivity.class);
      startActivity(intentPlus);
    }
  }

  /**
   * 启动分享窗口
   */
  private void showShare(Context context, String title, String Content, String url) {
    // Any exception from ShareSDK setup or display is swallowed, so a failure just means no share
    // sheet appears.
    try {
      ShareSDK.initSDK(context);
      OnekeyShare oks = new OnekeyShare();
      // 关闭sso授权
      oks.disableSSOWhenAuthorize();
      // 标题
      oks.setTitle(title);
      // 分享文本
      oks.setText(Content);

      // This path must match the name saveFile is given in downloadWebShareImg, or the sheet
      // points at a different file.
      oks.setImagePath(Constant.ALBUM_PATH + "webShare.png");
      oks.setImageUrl(Constant.ALBUM_PATH + "webShare.png");
      oks.setUrl(url);

      // 启动分享GUI
      oks.show(context);
    } catch (Exception e) {
    }
  }

  private void downloadWebShareImg() {
    // Network and file I/O run on a separate thread so they stay off the UI thread.
    Thread thread = new Thread(new Runnable() {
      public void run() {
        try {
          // An empty or null image link skips the download, and the share then uses whatever
          // webShare file was saved earlier, if any.
          if (!CommonUtils.isStringEmpty(_imageUrl)) {
            Bitmap bm = BitmapFactory.decodeStream(getImageStream(_imageUrl));
            saveFile(bm, "webShare.png");
          }
        } catch (Exception e) {
        }
      }
    });
    thread.start();
  }

  /**
   * Opens a GET connection with a five-second connect timeout.
   */
  public static InputStream getImageStream(String path) throws Exception {
    URL url = new URL(path);
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    conn.setConnectTimeout(5 * 1000);
    conn.setRequestMethod("GET");
    // Only an HTTP 200 yields a stream; any other status returns null.
    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
      return conn.getInputStream();
    }
    return null;
  }

  /**
   * Writes the bitmap into Constant.ALBUM_PATH under the given name, overwriting any earlier file
   * of that name.
   */
  public static void saveFile(Bitmap bm, String fileName) throws IOException {
    File dirFile = new File(Constant.ALBUM_PATH);
    if (!dirFile.exists()) {
      // mkdir creates only the last directory level, so the parent of ALBUM_PATH must already
      // exist.
      dirFile.mkdir();
    }
    File myCaptureFile = new File(Constant.ALBUM_PATH + fileName);
    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
    // Encodes as JPEG at quality 80 regardless of the file name's extension.
    bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
    bos.flush();
    bos.close();
  }
}
