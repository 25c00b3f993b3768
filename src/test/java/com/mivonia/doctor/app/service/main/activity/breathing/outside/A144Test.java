package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarCardA144;
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarViewAdapter;

import stubserver.StubServer;

/** Daily data: one page a day with data, swiped through, over a range picked on the month calendar. */
@RunWith(RobolectricTestRunner.class)
public class A144Test {

	private static final LocalDate TODAY = LocalDate.now();

	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** signs in as A002_01 leaves it, opens the screen as A141's daily-data row does, waits for the data */
	private static A144 open() {
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("TEL_NUMBER", "13800000001").putString("doctorid", "D001")
				.putString("Login_authority", "doctor").putString("judeyk", "0").putString("phoneid", null).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A144.class).putExtra("patient_id", "P001")
				.putExtra("name", "张伟").putExtra("type", "1");
		A144 a = Robolectric.buildActivity(A144.class, intent).setup().get();
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static String text(A144 a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** the shown day's value in the row with this label */
	private static String value(A144 a, String label) {
		ListView list = a.findViewById(R.id.content_listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (label.equals(text(row, R.id.item_left_textview))) {
				return text(row, R.id.item_right_textview);
			}
		}
		return null;
	}

	private static int dots(A144 a) {
		return ((ViewGroup) a.findViewById(R.id.page_layout)).getChildCount();
	}

	/** a horizontal swipe over the day's values; a right-to-left one shows the next page */
	private static void swipe(A144 a, float fromX, float toX) {
		ListView list = a.findViewById(R.id.content_listview);
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 50, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	private static Dialog calendar(A144 a, int end) {
		a.findViewById(end).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** moves the calendar to the day's month with its arrows and taps the day */
	@SuppressWarnings("unchecked")
	private static void pick(Dialog d, LocalDate day) {
		TextView month = d.findViewById(R.id.tvCurrentMonth);
		for (int i = 0; i < 24; i++) {
			String[] ym = month.getText().toString().split("[年月]");
			int diff = YearMonth.from(day).compareTo(YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1])));
			if (diff == 0) {
				break;
			}
			d.findViewById(diff > 0 ? R.id.right_month_iv : R.id.left_month_iv).performClick();
			Ui.until(() -> true);
		}
		ViewPager pager = d.findViewById(R.id.vp_calendar);
		CalendarCardA144 card = ((CalendarViewAdapter<CalendarCardA144>) pager.getAdapter()).getAllItems()[pager
				.getCurrentItem() % 3];
		Calendar first = Calendar.getInstance();
		first.clear();
		first.set(day.getYear(), day.getMonthValue() - 1, 1);
		int index = first.get(Calendar.DAY_OF_WEEK) - 1 + day.getDayOfMonth() - 1;
		Ui.until(() -> card.getWidth() > 0);
		float x = (index % 7 + 0.5f) * card.getWidth() / 7;
		float y = (index / 7 + 1.5f) * card.getHeight() / 7;
		long t = SystemClock.uptimeMillis();
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void lastWeeksUsedDaysArePagesOfTheirValues() {
		A144 a = open();
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.calendar_tv_left));
		assertEquals(TODAY.minusDays(1).toString(), text(a, R.id.calendar_tv_right));
		// days 1 to 7 ago, of which day 4 has no data
		assertEquals(6, dots(a));
		assertEquals(TODAY.minusDays(1).toString(), text(a, R.id.context_title_textview));
		assertEquals("3:53", value(a, "使用时间(小时:分钟)"));
		assertEquals("14.5", value(a, "吸气压力(cmH2O)"));
		assertEquals("90", value(a, "血氧(%)"));

		swipe(a, 300, 100);
		assertEquals(TODAY.minusDays(2).toString(), text(a, R.id.context_title_textview));
		assertEquals("4:46", value(a, "使用时间(小时:分钟)"));
		swipe(a, 100, 300);
		swipe(a, 100, 300);
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.context_title_textview));
	}

	@Test
	public void aDayPickedOnTheMonthCalendarChangesTheRange() {
		A144 a = open();
		Dialog d = calendar(a, R.id.calendar_ly_right);
		TextView month = d.findViewById(R.id.tvCurrentMonth);
		YearMonth shown = YearMonth.from(TODAY.minusDays(1));
		assertEquals(shown.getYear() + "年" + shown.getMonthValue() + "月", month.getText().toString());
		d.findViewById(R.id.right_month_iv).performClick();
		assertEquals(shown.plusMonths(1).getYear() + "年" + shown.plusMonths(1).getMonthValue() + "月",
				month.getText().toString());
		d.findViewById(R.id.left_month_iv).performClick();
		d.findViewById(R.id.left_month_iv).performClick();
		assertEquals(shown.minusMonths(1).getYear() + "年" + shown.minusMonths(1).getMonthValue() + "月",
				month.getText().toString());

		LocalDate end = TODAY.minusDays(3);
		pick(d, end);
		assertEquals(end.getYear() + "-" + end.getMonthValue() + "-" + end.getDayOfMonth(),
				text(a, R.id.calendar_tv_right));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		Ui.until(() -> !a.mDialog.isShowing());
		// days 3, 5, 6 and 7 ago
		assertEquals(4, dots(a));
		assertEquals(end.toString(), text(a, R.id.context_title_textview));
		assertEquals("5:39", value(a, "使用时间(小时:分钟)"));
	}

	@Test
	public void aStartAfterTheEndIsRefused() {
		A144 a = open();
		Dialog d = calendar(a, R.id.calendar_ly_left);
		pick(d, TODAY);
		assertEquals("开始时间不能小于结束时间,请重新选择", Ui.toast());
		assertFalse(d.isShowing());
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.calendar_tv_left));
		assertEquals(6, dots(a));
	}
}
