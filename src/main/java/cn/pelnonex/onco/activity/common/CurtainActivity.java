/*
 * Shows a full-screen promotional "curtain" image described by a QueryCurtainResponse passed in
 * the intent under "curtain". The image stays hidden until its bitmap loads, and a failed load
 * closes the screen. Tapping the image opens its action URL in MWebView and may then close the
 * screen; the cancel button always closes it. Page visits are reported to analytics.
 */
package cn.pelnonex.onco.activity.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.pelnonex.api.c2s.common.QueryCurtainResponse;
import cn.pelnonex.onco.R;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.onco.widget.webview.MWebView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

/**
 * @description:启幕
 */
public class CurtainActivity extends BaseActivity {

	private final String _mActivityName = "启幕";
	
	// 当前界面使用，缓存启幕图片
	private QueryCurtainResponse _mCurtain;
	private ImageView _imageView ;
	private Button _button;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();

	// 当前界面使用，标记界面状态
	private int _screenWidth; // 屏幕宽
	private int _screenHigh; // 屏幕高

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home_curtain);

		// The launching intent must carry extras with a "curtain" entry; the fields used later are
		// read from this object.
		_mCurtain = (QueryCurtainResponse) getIntent().getExtras().getSerializable("curtain");

		initWidget();

	}

	@Override
	public void initActionBar() {

	}

	@Override
	public void initWidget() {

		_imageView = (ImageView) findViewById(R.id.img_curtain);
		// Hidden so that nothing shows until a bitmap has actually arrived.
		_imageView.setVisibility(View.GONE);
		_imageLoader.displayImage(_mCurtain.getCurtainImageUrl(), _imageView, CommonUtils.getDefaultImageOptions(), new SimpleImageLoadingListener(){

			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
				// If the image cannot be loaded, the screen closes rather than staying blank.
				finish();
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				// A null bitmap leaves the view hidden.
				if (loadedImage != null) {
					_imageView.setVisibility(View.VISIBLE);
					_imageView.setImageBitmap(loadedImage);
				}
			}
		});
		_button= (Button) findViewById(R.id.btn_curtain_cancel);
		
		_imageView.setOnClickListener(this);
		_button.setOnClickListener(this);
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_curtain:
			Intent intent = new Intent(this, MWebView.class);
			intent.putExtra("url",_mCurtain.getActionUrl());
			// Opens the action URL without adding the global parameters.
			intent.putExtra("isAddGlobalParameter", false);
			startActivity(intent);
			// The curtain data decides whether this screen closes once its action has opened or
			// stays behind the web view.
			if (_mCurtain.isHidesCurtainAfterActioned()) {
				finish();
			}
			break;
		case R.id.btn_curtain_cancel:
			finish();
			break;

		default:
			break;
		}
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause for page timing.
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
