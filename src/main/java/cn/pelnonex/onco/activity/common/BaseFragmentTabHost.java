package cn.pelnonex.onco.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are Fragments, placed in the container given to setup and added to the
 * FragmentManager under their tab's tag, so findFragmentByTag(tag) finds them.
 *
 * Like the support library's FragmentTabHost, a tab's fragment is made the first time its tab is
 * chosen. Leaving a tab either detaches its fragment (its view is destroyed and made again on
 * return) or, when setup was told to keep the fragments, only hides it, so the tab comes back as it
 * was left and its fragment keeps its view and state while other tabs are shown (MainActivity's
 * four main pages).
 */
public class BaseFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

	private final ArrayList<TabInfo> _tabs = new ArrayList<TabInfo>();
	private Context _context;
	private FragmentManager _fragmentManager;
	private int _containerId;
	private boolean _keepFragments;
	private TabHost.OnTabChangeListener _onTabChangeListener;
	private TabInfo _lastTab;
	private boolean _attached;

	private static final class TabInfo {
		final String tag;
		final Class<?> clss;
		final Bundle args;
		Fragment fragment;

		TabInfo(String tag, Class<?> clss, Bundle args) {
			this.tag = tag;
			this.clss = clss;
			this.args = args;
		}
	}

	/** Gives each tab an empty content view; the real content is the tab's fragment. */
	private static class DummyTabFactory implements TabHost.TabContentFactory {
		private final Context _context;

		DummyTabFactory(Context context) {
			_context = context;
		}

		@Override
		public View createTabContent(String tag) {
			View v = new View(_context);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}
	}

	public BaseFragmentTabHost(Context context) {
		super(context);
	}

	public BaseFragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Same as setup(context, manager, containerId, false): tabs left are detached. */
	public void setup(Context context, FragmentManager manager, int containerId) {
		setup(context, manager, containerId, false);
	}

	/**
	 * Must run before addTab.
	 *
	 * @param containerId   the view the fragments are placed in (android.R.id.tabcontent)
	 * @param keepFragments true to hide a left tab's fragment instead of detaching it
	 */
	public void setup(Context context, FragmentManager manager, int containerId,
			boolean keepFragments) {
		super.setup();
		_context = context;
		_fragmentManager = manager;
		_containerId = containerId;
		_keepFragments = keepFragments;
		super.setOnTabChangedListener(this);
	}

	@Override
	public void setOnTabChangedListener(TabHost.OnTabChangeListener l) {
		_onTabChangeListener = l;
	}

	/**
	 * Adds a tab showing a fragment of class clss, made with args when the tab is first chosen.
	 * The first tab added becomes the current one.
	 */
	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		tabSpec.setContent(new DummyTabFactory(_context));
		String tag = tabSpec.getTag();
		TabInfo info = new TabInfo(tag, clss, args);

		if (_attached) {
			// A fragment already restored for this tag stays, but out of sight unless it is
			// current.
			info.fragment = _fragmentManager.findFragmentByTag(tag);
			if (info.fragment != null && isShown(info.fragment)) {
				FragmentTransaction ft = _fragmentManager.beginTransaction();
				leave(ft, info.fragment);
				ft.commit();
			}
		}
		_tabs.add(info);
		addTab(tabSpec);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		String currentTag = getCurrentTabTag();
		FragmentTransaction ft = null;
		// Fragments the FragmentManager restored (after a configuration change) are taken back;
		// all but the current tab's are put out of sight.
		for (TabInfo tab : _tabs) {
			tab.fragment = _fragmentManager.findFragmentByTag(tab.tag);
			if (tab.fragment != null && isShown(tab.fragment)) {
				if (tab.tag.equals(currentTag)) {
					_lastTab = tab;
				} else {
					if (ft == null) {
						ft = _fragmentManager.beginTransaction();
					}
					leave(ft, tab.fragment);
				}
			}
		}
		_attached = true;
		ft = doTabChanged(currentTag, ft);
		if (ft != null) {
			ft.commit();
			_fragmentManager.executePendingTransactions();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		_attached = false;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (_attached) {
			FragmentTransaction ft = doTabChanged(tabId, null);
			if (ft != null) {
				ft.commit();
			}
		}
		if (_onTabChangeListener != null) {
			_onTabChangeListener.onTabChanged(tabId);
		}
	}

	private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
		TabInfo newTab = getTabInfoForTag(tabId);
		if (_lastTab != newTab) {
			if (ft == null) {
				ft = _fragmentManager.beginTransaction();
			}
			if (_lastTab != null && _lastTab.fragment != null) {
				leave(ft, _lastTab.fragment);
			}
			if (newTab != null) {
				if (newTab.fragment == null) {
					newTab.fragment = Fragment.instantiate(_context, newTab.clss.getName(),
							newTab.args);
					ft.add(_containerId, newTab.fragment, newTab.tag);
				} else if (_keepFragments) {
					if (newTab.fragment.isDetached()) {
						ft.attach(newTab.fragment);
					}
					ft.show(newTab.fragment);
				} else {
					ft.attach(newTab.fragment);
				}
			}
			_lastTab = newTab;
		}
		return ft;
	}

	/** Puts the fragment of a tab that is left out of sight, as setup chose. */
	private void leave(FragmentTransaction ft, Fragment fragment) {
		if (_keepFragments) {
			ft.hide(fragment);
		} else {
			ft.detach(fragment);
		}
	}

	private boolean isShown(Fragment fragment) {
		return _keepFragments ? !fragment.isHidden() && !fragment.isDetached()
				: !fragment.isDetached();
	}

	private TabInfo getTabInfoForTag(String tabId) {
		for (TabInfo tab : _tabs) {
			if (tab.tag.equals(tabId)) {
				return tab;
			}
		}
		return null;
	}
}
