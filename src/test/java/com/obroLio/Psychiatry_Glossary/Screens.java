package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Drives the app's screens as a user would: buttons, list rows, dialogs and the Back key. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
	static final String ALZHEIMER = "Alzheimer's disease";
	static final String SCHIZOPHRENIA = "Schizophrenia";

	@Before
	public void forgetHistory() {
		home.history.clear();
		home.date.clear();
		home.time.clear();
	}

	static home startHome() {
		return Robolectric.buildActivity(home.class).setup().get();
	}

	/** Builds the screen that from started, as the device would. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T press(Activity screen, int button, Class<T> opens) {
		press(screen, button);
		return next(screen, opens);
	}

	static void press(Activity screen, int button) {
		screen.findViewById(button).performClick();
		idle();
	}

	static void pressBack(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static <T extends Activity> T tap(Activity screen, int position, Class<T> opens) {
		ListView list = screen.findViewById(R.id.ListView01);
		list.performItemClick(row(screen, position), position, position);
		idle();
		return next(screen, opens);
	}

	static View row(Activity screen, int position) {
		ListView list = screen.findViewById(R.id.ListView01);
		return list.getAdapter().getView(position, null, list);
	}

	/** Whether each view lies wholly inside the screen's window, as laid out. */
	static boolean inside(Activity screen, int... ids) {
		for (int id : ids) {
			View view = screen.findViewById(id);
			Rect shown = new Rect();
			if (!view.getGlobalVisibleRect(shown) || shown.width() != view.getWidth()
					|| shown.height() != view.getHeight())
				return false;
		}
		return true;
	}

	static int rows(Activity screen) {
		ListView list = screen.findViewById(R.id.ListView01);
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void type(Activity screen, String text) {
		((TextView) screen.findViewById(R.id.EditText01)).setText(text);
	}

	static String dialog() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Dismisses the latest dialog without pressing any of its buttons, as Back does. */
	static void dismiss() {
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
	}

	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	static float size(Activity screen, int id) {
		TextView view = screen.findViewById(id);
		return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void noNetwork() {
		shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	/** The star's background resource, as the screen last set it. */
	static int star(Activity screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The text the last Facebook post carried. */
	static String posted() {
		List<ShadowLog.LogItem> posts = ShadowLog.getLogsForTag("Facebook");
		return posts.isEmpty() ? null : posts.get(posts.size() - 1).msg;
	}

	static String meaning(String title) {
		return home.text.get(home.title.indexOf(title));
	}

	static String link() {
		return context().getString(R.string.play_store_link);
	}

	static int favflag(String title) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context().getDatabasePath("Database.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("select favflag from Question where Category = ?", new String[] { title });
		c.moveToFirst();
		int flag = c.getInt(0);
		c.close();
		db.close();
		return flag;
	}
}
