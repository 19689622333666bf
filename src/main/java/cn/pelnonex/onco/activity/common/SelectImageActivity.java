/*
 * Opens a translucent screen that immediately shows a bottom dialog offering camera or file as the
 * image source. On Android M and later it first checks runtime permissions, and if one is missing
 * it only requests it instead of starting a capture. onActivityResult compresses the chosen or
 * captured image and returns its path and content type in a MultiMediaBean under "multiMedia".
 * _cameraFile carries the capture target from selectPicFromCamera to onActivityResult. Dismissing
 * the dialog finishes the activity with a slide-down animation.
 */
package cn.pelnonex.onco.activity.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.utils.RequestCodeConstant;
import cn.pelnonex.onco.widget.dialog.BottomDialog;
import cn.pelnonex.utils.CommonUtils;
import cn.pelnonex.utils.GetPicturePath;
import cn.pelnonex.utils.PelnonexImageUtil;
import cn.pelnonex.utils.SDCardUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class SelectImageActivity extends Activity implements View.OnClickListener {
	private Context _mContext;
	/**
	 * Label for the analytics page start and end events.
	 */
	private final String _mActivityName = "图片选择";
	/**
	 * Where the camera is told to write its photo. onActivityResult reads it from here, so it is
	 * set only when a capture is launched.
	 */
	private File _cameraFile;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before setContentView, or the window feature cannot be applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_translucent_bg);
		_mContext = this;
		// 操作列表
		final String[] SELECT_TYPE = { getResources().getString(R.string.common_picture_from_creamer),
				getResources().getString(R.string.common_picture_from_file) };

		// Item position 0 is the camera entry and any other position is the file entry, matching
		// the SELECT_TYPE order.
		BottomDialog dialog = new BottomDialog(_mContext);
		dialog.setTitle("").setItems(SELECT_TYPE).setOnItemClickListener(new BottomDialog.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					if (position == 0) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// The camera needs both camera and storage permission. Each tap
							// requests at most one missing permission, camera first, and the
							// capture starts only on a tap where both are already granted.
							if (ContextCompat.checkSelfPermission(_mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
								ActivityCompat.requestPermissions((Activity) _mContext, new String[] { Manifest.permission.CAMERA },
										RequestCodeConstant.REQUEST_CODE_CAMERA);
							} else if (ContextCompat.checkSelfPermission(_mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
								ActivityCompat.requestPermissions((Activity) _mContext, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
										RequestCodeConstant.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
							} else {
								selectPicFromCamera();
							}
						} else {
							selectPicFromCamera();
						}

					} else {

						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// Picking from the gallery needs only storage permission.
							if (ContextCompat.checkSelfPermission(_mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
								ActivityCompat.requestPermissions((Activity) _mContext, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
										RequestCodeConstant.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
							} else {
								selectPicFromLocal();
							}
						} else {
							selectPicFromLocal();
						}
					}
				} catch (Exception e) {
					// Any exception from either branch is shown with the camera-failure message.
					Toast.makeText(getApplicationContext(), R.string.error_camera_fail, Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Any dismissal of the dialog closes this activity, whatever result has been set by then.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				finish();
				// A zero enter animation with a slide-out exit animates only the closing screen.
				overridePendingTransition(0, R.anim.slide_out_to_bottom);
			}
		});
		dialog.show();
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * 相机拍摄后获取图片
	 */
	public void selectPicFromCamera() {
		// Without an SD card nothing is launched and _cameraFile keeps its earlier value.
		if (!SDCardUtils.isSDCardEnable()) {
			String st = getResources().getString(R.string.common_sd_card_does_not_exist);
			Toast.makeText(getApplicationContext(), st, Toast.LENGTH_SHORT).show();
		} else {
			// 用来保存相机拍照后的照片
			_cameraFile = new File(Environment.getExternalStorageDirectory() + "/DCIM", System.currentTimeMillis() + ".jpg");
			// Creates the DCIM folder if needed. The return value is ignored, since false also
			// means it already exists.
			_cameraFile.getParentFile().mkdirs();
			// EXTRA_OUTPUT makes the camera save to _cameraFile, which is why the camera branch of
			// onActivityResult reads the file rather than the intent.
			startActivityForResult(
					new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(_cameraFile)),
					RequestCodeConstant.REQUESTCODE_COMMON_CAMERA_WITH_DATA);
		}
	}

	public void selectPicFromLocal() {
		Intent intent;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else {
			intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intent, RequestCodeConstant.REQUESTCODE_COMMON_PHOTO_PICKED_WITH_DATA);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result, such as a cancelled pick, returns RESULT_CANCELED and closes the
		// screen.
		if (resultCode == RESULT_OK) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			switch (requestCode) {
			// 相册
			case RequestCodeConstant.REQUESTCODE_COMMON_PHOTO_PICKED_WITH_DATA: {
				Uri uri = data.getData();
				String path = uri.getPath();
				// GetPicturePath turns the returned Uri into a file path, replacing the raw Uri
				// path.
				path = GetPicturePath.getPath(_mContext, uri);
				try {
					// Compression returns a new path, which becomes both the cover URL and the
					// media URL. If any step throws, no result is set and a toast is shown
					// instead.
					path = PelnonexImageUtil.compressImageFromFile(path, _mContext);
					String contentType = CommonUtils.getContentType(path);
					MultiMediaBean muBeanPhoto = new MultiMediaBean();
					muBeanPhoto.setMultiMediaType(contentType);
					muBeanPhoto.setFrontCoverUrl(path);
					muBeanPhoto.setMultiMediaUrl(path);
					bundle.putSerializable("multiMedia", muBeanPhoto);
					intent.putExtras(bundle);
					setResult(resultCode, intent);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), R.string.error_picture_fail, Toast.LENGTH_SHORT).show();
				}
				// The screen closes whether or not compression succeeded.
				finish();
				break;
			}
			// 拍照
			case RequestCodeConstant.REQUESTCODE_COMMON_CAMERA_WITH_DATA:
				// When no capture target was recorded, no result is set and the screen just
				// closes.
				if (_cameraFile != null) {
					String path = _cameraFile.getAbsolutePath();
					try {
						path = PelnonexImageUtil.compressImageFromFile(path, _mContext);
						String contentType = CommonUtils.getContentType(path);
						MultiMediaBean muBeanCream = new MultiMediaBean();
						muBeanCream.setMultiMediaType(contentType);
						muBeanCream.setFrontCoverUrl(path);
						muBeanCream.setMultiMediaUrl(path);
						bundle.putSerializable("multiMedia", muBeanCream);
						intent.putExtras(bundle);
						setResult(resultCode, intent);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), R.string.error_picture_fail, Toast.LENGTH_SHORT).show();
					}

				}
				finish();
				break;
			// An OK result with an unknown request code sets no result and does not finish.
			default:
				break;
			}

		} else {
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pairs with onPageEnd in onPause so the analytics page time covers only the visible
		// period.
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
