package com.mivonia.doctor.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarViewAdapter;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;

import stubserver.Store;
import stubserver.StubServer;

/** What the tests do as a user does: wait for the screen while worker threads call the server. */
public final class Ui {

	private Ui() {
	}

	/** the stub web service of one test (a JUnit rule): started before it, stopped after it */
	public static final class Server extends ExternalResource {

		/** the server's state */
		public Store store;

		private StubServer server;

		@Override
		protected void before() throws Throwable {
			server = StubServer.start();
			store = server.store;
		}

		@Override
		protected void after() {
			server.stop();
		}
	}

	/** runs the main looper until the condition holds (at most thirty seconds) */
	public static void until(BooleanSupplier condition) {
		for (int i = 0; i < 1500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("the screen did not get there in time");
	}

	/** the text of the last toast shown, or null */
	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** signs in as page.A002_01 leaves it (judeyk "0", no doctorname for null): the editor, for more keys */
	public static SharedPreferences.Editor signIn(String tel, String doctorId, String name, String role) {
		SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("TEL_NUMBER", tel).putString("doctorid", doctorId).putString("doctorname", name)
				.putString("Login_authority", role).putString("judeyk", "0");
		e.commit();
		return e;
	}

	/** types the text into the screen's EditText */
	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** the text of the screen's TextView */
	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** the text of the TextView under the view */
	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** the screen this click started, built from its intent */
	public static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	/** the view showing this text under root, or null (the layouts bind some buttons by onClick only) */
	public static View withText(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = withText(((ViewGroup) root).getChildAt(i), text);
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}

	/** clicks the view showing this text, or the nearest container around it that takes the click */
	public static void click(Activity a, String label) {
		View v = withText(a.getWindow().getDecorView(), label);
		while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
			v = (View) v.getParent();
		}
		v.performClick();
	}

	/** back on the screen after a sub-screen closed */
	public static void back(ActivityController<?> c) {
		c.pause().stop().restart().start().resume();
	}

	/** taps the dialog's positive button and runs what it posts */
	public static void positive(Dialog d) {
		((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** picks a date in the date dialog the click opened */
	public static void pickDate(int y, int m, int d) {
		until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		DatePickerDialog dlg = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dlg.updateDate(y, m, d);
		positive(dlg);
	}

	/** the popup window shown last */
	public static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** the names a list of the province/city popup shows, blanks left out */
	public static List<String> rows(ListView list) {
		List<String> names = new ArrayList<>();
		ListAdapter ad = list.getAdapter();
		for (int i = 0; ad != null && i < ad.getCount(); i++) {
			String n = ((TextView) ad.getView(i, null, list).findViewById(R.id.listitem_name)).getText().toString();
			if (!n.isEmpty()) {
				names.add(n);
			}
		}
		return names;
	}

	/** scrolls a popup list so that row (counting real rows from 0) sits on the selection line */
	public static void scrollTo(ListView list, int row) {
		list.setSelection(row);
		until(() -> list.getFirstVisiblePosition() == row);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** opens the residence popup and picks a province and a city by their places in the lists */
	public static void pickPlace(Activity a, int province, int city, String cityName) {
		a.findViewById(R.id.layout_city).performClick();
		until(() -> popup() != null && popup().isShowing());
		PopupWindow popup = popup();
		ListView provinces = popup.getContentView().findViewById(R.id.province_listView);
		ListView cities = popup.getContentView().findViewById(R.id.city_listView);
		scrollTo(provinces, province);
		until(() -> rows(cities).contains(cityName));
		scrollTo(cities, city);
		popup.getContentView().findViewById(R.id.popupwindown_oks).performClick();
	}

	/** opens A101 as the user signed in and clicks one action of the patient's row: the intent it starts */
	public static Intent rowAction(String patient, int action) {
		A101 home = Robolectric.buildActivity(A101.class).setup().get();
		ListView rows = home.findViewById(R.id.listview);
		until(() -> rows.getAdapter() != null);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			if (patient.equals(text(row, R.id.tv_name))) {
				row.findViewById(action).performClick();
			}
		}
		return shadowOf(home).getNextStartedActivity();
	}

	/** the list's row of the patient with this name, or null */
	public static View row(ListView rows, String name) {
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View v = rows.getAdapter().getView(i, null, rows);
			if (name.equals(text(v, R.id.tv_name))) {
				return v;
			}
		}
		return null;
	}

	/** picks the named doctor in the responsible-doctor dialog */
	public static void pickDoctor(Activity a, String name) {
		a.findViewById(R.id.tv_doctorId).performClick();
		ListView doctors = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
		until(() -> doctors.getAdapter() != null);
		for (int i = 0; i < doctors.getAdapter().getCount(); i++) {
			View row = doctors.getAdapter().getView(i, null, doctors);
			if (name.equals(text(row, R.id.tv_name_dialog))) {
				doctors.performItemClick(row, i, i);
			}
		}
	}

	/** the screen built from the intent, once its list (R.id.listview) has come */
	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		until(() -> ((ListView) a.findViewById(R.id.listview)).getAdapter() != null);
		return a;
	}

	/** the row of the screen's list (R.id.listview) at the position */
	public static View row(Activity a, int position) {
		ListView list = a.findViewById(R.id.listview);
		return list.getAdapter().getView(position, null, list);
	}

	/** the rows of a settings list as shown: label=value unit */
	public static List<String> rows(Activity a) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < ((ListView) a.findViewById(R.id.listview)).getAdapter().getCount(); i++) {
			View v = row(a, i);
			rows.add((text(v, R.id.tv_key) + "=" + text(v, R.id.tv_value) + " " + text(v, R.id.tv_unit)).trim());
		}
		return rows;
	}

	/** taps the settings row of the label and picks the value in the list that opens */
	public static void set(Activity a, String label, String value) {
		List<String> rows = rows(a);
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).startsWith(label + "=")) {
				row(a, i).findViewById(R.id.openonClick).performClick();
				ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
				for (int j = 0; j < list.getAdapter().getCount(); j++) {
					View item = list.getAdapter().getView(j, null, list);
					if (value.equals(text(item, R.id.nubmer))) {
						list.performItemClick(item, j, j);
						return;
					}
				}
				throw new AssertionError(value + " not offered for " + label);
			}
		}
		throw new AssertionError("no row " + label + " in " + rows);
	}

	/** the view of the screen whose R.id field has this name, or null */
	public static View view(Activity a, String name) {
		try {
			Field f = R.id.class.getField(name);
			return a.findViewById(f.getInt(null));
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** moves the dialog's month calendar to the day's month with its arrows and taps the day */
	public static void pick(Dialog d, LocalDate day) {
		TextView month = d.findViewById(R.id.tvCurrentMonth);
		for (int i = 0; i < 24; i++) {
			String[] ym = month.getText().toString().split("[年月]");
			int diff = YearMonth.from(day).compareTo(YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1])));
			if (diff == 0) {
				break;
			}
			d.findViewById(diff > 0 ? R.id.right_month_iv : R.id.left_month_iv).performClick();
			until(() -> true);
		}
		ViewPager pager = d.findViewById(R.id.vp_calendar);
		View card = ((CalendarViewAdapter<?>) pager.getAdapter()).getAllItems()[pager.getCurrentItem() % 3];
		Calendar first = Calendar.getInstance();
		first.clear();
		first.set(day.getYear(), day.getMonthValue() - 1, 1);
		int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day.getDayOfMonth() - 1;
		until(() -> card.getWidth() > 0);
		float x = (index % 7 + 0.5f) * card.getWidth() / 7;
		float y = (index / 7 + 1.5f) * card.getHeight() / 7;
		long t = SystemClock.uptimeMillis();
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** opens the calendar of one end of the range, taps the day there and lets the screen take it */
	public static void pick(Activity a, int end, LocalDate day) {
		a.findViewById(end).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		pick(d, day);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}
}
