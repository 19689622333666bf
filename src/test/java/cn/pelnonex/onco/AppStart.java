package cn.pelnonex.onco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import cn.pelnonex.constant.CommonConstant;
import cn.pelnonex.onco.activity.GuideActivity;
import cn.pelnonex.onco.activity.SplashActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import stubserver.StubServer;

/**
 * Starts the app as its users start it, with Robolectric as the host (the README's start command,
 * `mvn -q test -Dtest=AppStart`): the server stand-in with stubs/data, then the manifest's launcher
 * with the manifest's Application, following each activity the app starts until it rests on a
 * screen that waits for the user. Each screen's class and visible texts are printed and its picture
 * saved under target/app-start. The app's preferences are kept there between runs, as a phone
 * keeps them: the first run shows the guide, whose last page a new user goes through to the main
 * screen; later runs go from the splash straight on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class AppStart {

	static final File OUT = new File("target/app-start");

	/**
	 * Robolectric's own TabHost shadows put the tab indicators into the TabHost itself; these empty
	 * ones let the framework's TabHost lay them out in its TabWidget, as on a phone.
	 */
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/** How long nothing may happen before a screen counts as waiting for the user. */
	private static final long QUIET_MS = 1500;
	private static final long LIMIT_MS = 30000;

	private int _shown = 0;

	@Test
	public void start() throws IOException, InterruptedException {
		OUT.mkdirs();
		for (File old : OUT.listFiles()) {
			if (old.getName().endsWith(".png")) {
				old.delete();
			}
		}
		File log = new File(OUT, "requests.jsonl");
		log.delete();
		StubServer server = new StubServer(0, new File("stubs/data"), log).start();
		try {
			server.useAsProxy();
			File saved = new File(OUT, "preferences.json");
			if (saved.isFile()) {
				restorePreferences(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
			}
			List<Activity> screens = follow(launch(SplashActivity.class), server);
			showAll(screens);
			Activity screen = screens.get(screens.size() - 1);
			if (screen instanceof GuideActivity) {
				System.out.println("== a new user pages to the guide's last page and taps its button");
				ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
				pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
				shadowOf(Looper.getMainLooper()).idle();
				screen.findViewById(R.id.btn_goin).performClick();
				showAll(follow(screen, server));
			}
			try (OutputStream out = new FileOutputStream(saved)) {
				out.write(JSON.toJSONString(preferences().getAll()).getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			server.stop();
		}
	}

	public static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(CommonConstant.SP_NAME_USER,
				Context.MODE_PRIVATE);
	}

	public static void restorePreferences(String json) {
		SharedPreferences.Editor editor = preferences().edit();
		for (Map.Entry<String, Object> entry : JSONObject.parseObject(json).entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Boolean) {
				editor.putBoolean(entry.getKey(), (Boolean) value);
			} else if (value instanceof Integer) {
				editor.putInt(entry.getKey(), (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(entry.getKey(), (Long) value);
			} else {
				editor.putString(entry.getKey(), String.valueOf(value));
			}
		}
		editor.commit();
	}

	/**
	 * Starts an activity as the system would for the intent.
	 */
	public static Activity launch(Class<? extends Activity> type) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), type.getName());
		return launch(intent);
	}

	@SuppressWarnings("unchecked")
	public static Activity launch(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent()
					.getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Lets the app run (the main looper, and the server's answers coming back from the IO threads)
	 * and starts each activity it asks for, until nothing happens for a while. Returns the screens
	 * in the order they were shown, screen first; the last is the one the app rests on.
	 */
	public static List<Activity> follow(Activity screen, StubServer server) throws InterruptedException {
		List<Activity> screens = new ArrayList<Activity>();
		screens.add(screen);
		long start = System.currentTimeMillis();
		long quietSince = start;
		int requests = server.getRequests().size();
		while (System.currentTimeMillis() - quietSince < QUIET_MS
				&& System.currentTimeMillis() - start < LIMIT_MS) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() == null) {
				System.out.println("== the app asks the system for " + next);
			} else if (next != null) {
				screens.add(launch(next));
				quietSince = System.currentTimeMillis();
			} else if (server.getRequests().size() != requests) {
				requests = server.getRequests().size();
				quietSince = System.currentTimeMillis();
			}
			Thread.sleep(50);
		}
		return screens;
	}

	private void showAll(List<Activity> screens) throws IOException {
		for (Activity screen : screens) {
			show(screen);
		}
	}

	private void show(Activity screen) throws IOException {
		View root = screen.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		visibleTexts(root, texts);
		System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
		System.out.println("   " + String.join(" | ", texts));
		if (root.getWidth() > 0 && root.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File(OUT, String.format("%02d-%s.png", ++_shown, screen.getClass().getSimpleName()));
			try (OutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   picture: " + file);
		}
	}

	public static void visibleTexts(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				visibleTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
