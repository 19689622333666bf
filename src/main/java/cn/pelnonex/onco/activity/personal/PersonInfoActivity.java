/*
 * Runs the personal center screen. For a logged-in user it shows the nickname, age, sex and
 * portrait from the cached account, then asks the server how complete each profile section is. The
 * answer drives the per-section icons and an overall progress bar, and is also written to the disk
 * cache under the key "degree". Guests see none of this, and clicking a section gives them
 * guestDialog instead of an edit screen. A RESULT_OK return for any of the handled request codes
 * sets _isUpdate and reruns initData; after that, this activity reports RESULT_OK to its own
 * caller when the query succeeds or back is pressed.
 */
package cn.pelnonex.onco.activity.personal;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.UserDetailBean;
import cn.pelnonex.api.c2s.user.QueryUserInformationDegreeRequest;
import cn.pelnonex.api.c2s.user.QueryUserInformationDegreeResponse;
import cn.pelnonex.api.c2s.user.bean.UserInformationDegreeBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.common.BaseActivity;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.utils.Constant;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.progress.ProgressBarHorizontal;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.HttpClientUtils;
import cn.pelnonex.utils.MetadataUtils;
import cn.pelnonex.utils.NetUtils;
import cn.pelnonex.utils.RxUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import org.jocean.http.util.RxNettys;

import rx.Subscriber;

/**
 *个人中心
 *
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout _layMainPersonInfoBase, _layMainPersonInfoHealth, _layMainPersonInfoCare;
	private ImageView _imgMainPersonInfoPhoto, _imgMainPersonInfoBase, _imgMainPersonInfoHealth, _imgMainPersonInfoCare;
	private TextView _tvMainPersonInfoNickname, _tvMainPersonInfoAge, _tvMainPersonInfoSex;
	/**
	 * Set by any RESULT_OK child result and never reset, so every later successful query and the
	 * back button keep reporting RESULT_OK.
	 */
	private boolean _isUpdate = false; //标识个人信息是否更新
	/**
	 * Holds the guest status read by the last initData run; the section clicks call isGuest()
	 * again at click time instead of using this field.
	 */
	private Boolean _isGuest;
	private ProgressBarHorizontal _proPersonInfo;
	private Context _mContext;
	private final String mActivityName = "个人中心";
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_person_info);
		_mContext = this;
		initWidget();
		initData();
	}
	
	private void initData() {
		// Read again on each initData call, which also happens after results for the login request
		// code.
		_isGuest = MetadataUtils.getInstance().isGuest();
		if (!_isGuest) {
			UserDetailBean userDetailBean = MetadataUtils.getInstance().getUserAccountBean().getUserDetail();
			_tvMainPersonInfoNickname.setText(userDetailBean.getNickname());
			// A null age or sex is skipped, which leaves whatever text the view already shows.
			if (userDetailBean.getAge() != null) {
				_tvMainPersonInfoAge.setText(userDetailBean.getAge() + getResources().getString(R.string.common_age_year));
			}
			if (userDetailBean.getSex() != null) {
				// The sex string is parsed to an int and used as an index into
				// Constant.COMMON_DATA_SEX; for example, "1" selects its second entry.
				_tvMainPersonInfoSex.setText(Constant.COMMON_DATA_SEX[Integer.parseInt(userDetailBean.getSex())]);
			}
			_imageLoader.displayImage(userDetailBean.getHeadPictureUrl(), _imgMainPersonInfoPhoto, CommonUtils.getProtraitDisplayImageOptions());
			// Only non-guests reach the network query; a guest's icons and progress bar are never
			// filled in.
			queryUserInformationDegree();
		}
	}

	@Override
	public void initActionBar() {
		// 标题栏布局
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.bar_common);
		// 标题
		TextView commonBarTitle = (TextView) actionBar.getCustomView().findViewById(R.id.common_bar_title);
		commonBarTitle.setText(getResources().getString(R.string.home_person));
		// 返回
		LinearLayout commonBarLayLeft = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_left);
		commonBarLayLeft.setVisibility(View.VISIBLE);
		commonBarLayLeft.setOnClickListener(this);
		LinearLayout commonBarLayRight = (LinearLayout) actionBar.getCustomView().findViewById(R.id.common_bar_lay_right);
		commonBarLayRight.setVisibility(View.VISIBLE);
	}

	@Override
	public void initWidget() {
		_tvMainPersonInfoNickname = (TextView) findViewById(R.id.tv_main_person_info_nickname);
		_tvMainPersonInfoAge = (TextView) findViewById(R.id.tv_main_person_info_age);
		_tvMainPersonInfoSex = (TextView) findViewById(R.id.tv_main_person_info_sex);
		_proPersonInfo = (ProgressBarHorizontal) findViewById(R.id.pro_person_info);
		_layMainPersonInfoBase = (LinearLayout) findViewById(R.id.lay_main_person_info_base);
		_layMainPersonInfoBase.setOnClickListener(this);
		_layMainPersonInfoHealth = (LinearLayout) findViewById(R.id.lay_main_person_info_health);
		_layMainPersonInfoHealth.setOnClickListener(this);
		_layMainPersonInfoCare = (LinearLayout) findViewById(R.id.lay_main_person_info_care);
		_layMainPersonInfoCare.setOnClickListener(this);
		_imgMainPersonInfoPhoto = (ImageView) findViewById(R.id.img_main_person_info_photo);
		_imgMainPersonInfoPhoto.setOnClickListener(this);
		_imgMainPersonInfoBase = (ImageView) findViewById(R.id.img_main_person_info_base);
		_imgMainPersonInfoHealth = (ImageView) findViewById(R.id.img_main_person_info_health);
		_imgMainPersonInfoCare = (ImageView) findViewById(R.id.img_main_person_info_care);
	}
	
	/**
	 * 查询用户各个模块完整度
	 */
	public void queryUserInformationDegree() {
		// When offline only a toast is shown, and the icons and progress bar keep their previous
		// state.
		if (!NetUtils.isNetWorkConnected(this)) {
			Toast.makeText(_mContext, R.string.error_system_network_fail, Toast.LENGTH_LONG).show();
			return;
		} else {
			QueryUserInformationDegreeRequest req = MetadataUtils.getInstance().assignCommonRequest(new QueryUserInformationDegreeRequest());
			HttpClientUtils.getInstance().getClient().defineInteraction(req)
			.compose(RxNettys.filterProgress())
			.compose(RxUtils.applyIO2UI())
			.subscribe(new Subscriber<QueryUserInformationDegreeResponse>() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					// A failed request only shows a toast; nothing is cached and no result is set.
					Toast.makeText(_mContext, R.string.error_system_fail, Toast.LENGTH_LONG).show();
				}

				@Override
				public void onNext(QueryUserInformationDegreeResponse resp) {
					if (resp.getCode().equals("0")) {
						// A successful query marks the result OK only once a child screen has
						// reported an update.
						if (_isUpdate && !_isGuest) {
							setResult(RESULT_OK);
						}
						UserInformationDegreeBean degreeBean = resp.getInformationDegree();
						// 缓存最新用户信息完整度
						CacheUtils.saveDataToDiskLruCache(MetadataUtils.getInstance().getCache(), "degree", resp.getInformationDegree());
						// 用户基本信息完整度
						_imgMainPersonInfoBase.setImageResource(setInformationDegree(degreeBean.getBasicInformationDegree()));
						// 用户健康信息完整度
						_imgMainPersonInfoHealth.setImageResource(setInformationDegree(degreeBean.getHealthInformationDegree()));
						// 用户关注信息完整度
						_imgMainPersonInfoCare.setImageResource(setInformationDegree(degreeBean.getAttentionInformationDegree()));
						// 用户总的信息完整度
						_proPersonInfo.setProgress((int) (degreeBean.getInformationDegree() * 100));
						// The overall degree is a fraction; multiplying by 100 and casting
						// truncates it, so for example 0.756 becomes 75 for both the bar and its
						// text.
						_proPersonInfo.setTextProgress((int) (degreeBean.getInformationDegree() * 100));
					} else {
						Toast.makeText(_mContext, resp.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_bar_lay_left:
			// Reports RESULT_OK only when a child screen has returned an update and the user was
			// not a guest at the last initData run.
			if (_isUpdate && !_isGuest) {
				setResult(RESULT_OK);
			}
			PersonInfoActivity.this.finish();
			break;
		case R.id.lay_main_person_info_base:
			Intent intent;
			// Guest status is checked at click time, so a guest gets guestDialog and no edit
			// screen is started.
			if (MetadataUtils.getInstance().isGuest()) {
				guestDialog(_mContext);
			} else {
				intent = new Intent(_mContext, PersonInfoBaseActivity.class);
				startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_PERSONAL_BASE);
			}
			break;
		case R.id.lay_main_person_info_health:
			if (MetadataUtils.getInstance().isGuest()) {
				guestDialog(_mContext);
			} else {
				intent = new Intent(_mContext, PersonInfoHealthActivity.class);
				startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_PERSONAL_HEALTH);
			}
			break;
		case R.id.lay_main_person_info_care:
			if (MetadataUtils.getInstance().isGuest()) {
				guestDialog(_mContext);
			} else {
				intent = new Intent(_mContext, PersonInfoAttentionActivity.class);
				startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_PERSONAL_CARE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 根据用户信息完整度设置图片
	 * 
	 * @param num 用户信息完整度
	 */
	private int setInformationDegree(Double num) {
		// The half-progress icon is the default: exactly 0 gives the empty icon, exactly 1 gives
		// the full icon, and any other value, such as 0.4, keeps the 50% icon.
		int result = R.mipmap.personal_progress50;
		if (num == 0) {
			result = R.mipmap.personal_progress0;
		} else if (num == 1) {
			result = R.mipmap.personal_progress100;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; any of the four request codes marks the data as updated and
		// reruns initData, which re-reads the profile and repeats the degree query.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RequestCodeConstant.REQUESTCODE_PERSONAL_BASE:
			case RequestCodeConstant.REQUESTCODE_PERSONAL_HEALTH:
			case RequestCodeConstant.REQUESTCODE_PERSONAL_CARE:
			case RequestCodeConstant.REQUESTCODE_LOGIN:
				_isUpdate = true;
				initData();
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// 友盟统计页面离开。
		MobclickAgent.onPageEnd(mActivityName);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 友盟统计页面进入。
		MobclickAgent.onPageStart(mActivityName);
		MobclickAgent.onResume(this);
	}
}
