/*
 * Stand-in for the share sheet of the ShareSDK social sharing SDK, which is not served by any
 * registry: written from this app's callers. show() shows nothing: it records a copy of what was
 * to be shared in a list that a test reads with getShown().
 */
package cn.sharesdk.onekeyshare;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class OnekeyShare {

	private static final List<OnekeyShare> _shown = new ArrayList<OnekeyShare>();

	private boolean _ssoDisabled;
	private String _title;
	private String _text;
	private String _imagePath;
	private String _imageUrl;
	private String _url;

	public void disableSSOWhenAuthorize() {
		_ssoDisabled = true;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public void setText(String text) {
		_text = text;
	}

	/** A local image file. */
	public void setImagePath(String imagePath) {
		_imagePath = imagePath;
	}

	public void setImageUrl(String imageUrl) {
		_imageUrl = imageUrl;
	}

	/** The link shared. */
	public void setUrl(String url) {
		_url = url;
	}

	/**
	 * Records a copy of this share in the list getShown() gives; nothing is shown.
	 */
	public void show(Context context) {
		OnekeyShare copy = new OnekeyShare();
		copy._ssoDisabled = _ssoDisabled;
		copy._title = _title;
		copy._text = _text;
		copy._imagePath = _imagePath;
		copy._imageUrl = _imageUrl;
		copy._url = _url;
		synchronized (_shown) {
			_shown.add(copy);
		}
	}

	/**
	 * Test hook: the shares shown so far, oldest first.
	 */
	public static List<OnekeyShare> getShown() {
		synchronized (_shown) {
			return new ArrayList<OnekeyShare>(_shown);
		}
	}

	/**
	 * Test hook: forgets the shares shown so far.
	 */
	public static void clearShown() {
		synchronized (_shown) {
			_shown.clear();
		}
	}

	public boolean isSsoDisabled() {
		return _ssoDisabled;
	}

	public String getTitle() {
		return _title;
	}

	public String getText() {
		return _text;
	}

	public String getImagePath() {
		return _imagePath;
	}

	public String getImageUrl() {
		return _imageUrl;
	}

	public String getUrl() {
		return _url;
	}
}
