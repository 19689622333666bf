package cn.pelnonex.onco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnonex.onco.activity.MainActivity;
import cn.pelnonex.onco.activity.SplashActivity;
import cn.pelnonex.utils.CacheUtils;
import cn.pelnonex.utils.MetadataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * What the job tests share: the server stand-in with stubs/data, a fresh install started from the
 * launcher (as a guest or with the saved account 13800000000 / 123456), following the app to the
 * screen it rests on, and finding what the user sees.
 */
public final class Jobs {

	private Jobs() {
	}

	/** The server stand-in with stubs/data, used as the app's proxy. */
	public static StubServer server() throws IOException {
		StubServer server = new StubServer(0, new File("stubs/data"), null).start();
		server.useAsProxy();
		return server;
	}

	/**
	 * A fresh install: the statics that outlive one Robolectric test (MetadataUtils and the object
	 * cache it opens) start over; start also clears the preferences an earlier start saved.
	 */
	public static void freshInstall() {
		try {
			Field instance = MetadataUtils.class.getDeclaredField("_metadataUtils");
			instance.setAccessible(true);
			instance.set(null, null);
			Field cache = CacheUtils.class.getDeclaredField("_objectCache");
			cache.setAccessible(true);
			cache.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the app from its launcher with the saved account and returns MainActivity. */
	public static MainActivity startLoggedIn(StubServer server) throws InterruptedException {
		return start(server, "{\"isFirstIn\":false,\"accountPhone\":\"13800000000\",\"accountPwd\":\"123456\"}");
	}

	/** Starts the app from its launcher with no saved account and returns MainActivity. */
	public static MainActivity startAsGuest(StubServer server) throws InterruptedException {
		return start(server, "{\"isFirstIn\":false}");
	}

	private static MainActivity start(StubServer server, String preferences) throws InterruptedException {
		freshInstall();
		AppStart.preferences().edit().clear().commit();
		AppStart.restorePreferences(preferences);
		return (MainActivity) follow(AppStart.launch(SplashActivity.class), server);
	}

	/** Lets the app run from screen on and returns the screen it rests on. */
	public static Activity follow(Activity screen, StubServer server) throws InterruptedException {
		List<Activity> screens = AppStart.follow(screen, server);
		return screens.get(screens.size() - 1);
	}

	/** Hands the result finished set to the screen that started it, as the system does. */
	public static void returnTo(Activity caller, Activity finished) {
		if (!finished.isFinishing()) {
			throw new AssertionError(finished.getClass().getSimpleName() + " has not finished");
		}
		shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
				shadowOf(finished).getResultIntent());
		idle();
	}

	/** A real picture file, as the system's picker hands one over. */
	public static File picture() throws IOException {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		try (OutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Taps the shown text on screen, lets the app run and returns the screen it rests on. */
	public static Activity tapAndFollow(Activity screen, String text, StubServer server) throws InterruptedException {
		tap(screen, text);
		return follow(screen, server);
	}

	/** Opens the screen intent names, as the system does, and checks that it shows texts. */
	public static void assertShows(Intent intent, StubServer server, String... texts) throws InterruptedException {
		List<String> shown = texts(follow(AppStart.launch(intent), server));
		if (!shown.containsAll(Arrays.asList(texts))) {
			throw new AssertionError(Arrays.asList(texts) + " not all in " + shown);
		}
	}

	/** Runs what is posted to the main looper now. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts the user sees on the screen, top to bottom. */
	public static List<String> texts(Activity screen) {
		return texts(screen.getWindow().getDecorView());
	}

	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		AppStart.visibleTexts(root, texts);
		return texts;
	}

	/** The shown TextView whose text is text, or null. */
	public static TextView findText(View view, String text) {
		if (!view.isShown()) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the shown text, or the nearest clickable view that holds it, as a finger would. */
	public static void tap(Activity screen, String text) {
		View view = findText(screen.getWindow().getDecorView(), text);
		if (view == null) {
			throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName() + ": "
					+ texts(screen));
		}
		while (!view.isClickable() && view.getParent() instanceof View) {
			view = (View) view.getParent();
		}
		view.performClick();
		idle();
	}
}
