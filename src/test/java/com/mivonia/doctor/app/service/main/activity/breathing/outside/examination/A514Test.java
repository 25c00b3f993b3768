package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;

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
import com.mivonia.doctor.app.service.base.util.outside.calendar.CalendarViewAdapter;

import stubserver.StubServer;

/** The daily data's range, picked on the month calendar. */
@RunWith(RobolectricTestRunner.class)
public class A514Test {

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

	/** the screen with the extras A511's daily-data row puts, once its data has come */
	private static A514 open() {
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putString("TEL_NUMBER", "13900000009").putString("doctorid", "D009")
				.putString("Login_authority", "CFDAtest").putString("judeyk", "0").putString("phoneid", null).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A514.class).putExtra("name", "钱进")
				.putExtra("age", "65").putExtra("sex", "1").putExtra("status", "2").putExtra("patientId", "P901")
				.putExtra("standard", "2").putExtra("type", "1");
		A514 a = Robolectric.buildActivity(A514.class, intent).setup().get();
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	private static String text(A514 a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** opens the calendar of one end of the range, moves to the day's month and taps the day */
	private static void pick(A514 a, int end, LocalDate day) {
		a.findViewById(end).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		TextView month = d.findViewById(R.id.tvCurrentMonth);
		String[] ym = month.getText().toString().split("[年月]");
		int diff = YearMonth.from(day).compareTo(YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1])));
		for (int i = 0; i < Math.abs(diff); i++) {
			d.findViewById(diff > 0 ? R.id.right_month_iv : R.id.left_month_iv).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		ViewPager pager = d.findViewById(R.id.vp_calendar);
		View card = ((CalendarViewAdapter<?>) pager.getAdapter()).getAllItems()[pager.getCurrentItem() % 3];
		int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
		float x = (index % 7 + 0.5f) * card.getWidth() / 7;
		float y = (index / 7 + 1.5f) * card.getHeight() / 7;
		long t = SystemClock.uptimeMillis();
		card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	@Test
	public void aDayPickedOnTheCalendarChangesTheRange() {
		A514 a = open();
		assertEquals(7, ((ViewGroup) a.findViewById(R.id.page_layout)).getChildCount());
		LocalDate end = TODAY.minusDays(3);
		pick(a, R.id.calendar_ly_right, end);
		Ui.until(() -> !a.mDialog.isShowing());
		assertEquals(end.getYear() + "-" + end.getMonthValue() + "-" + end.getDayOfMonth(), text(a, R.id.calendar_tv_right));
		// days 3 to 7 ago
		assertEquals(5, ((ViewGroup) a.findViewById(R.id.page_layout)).getChildCount());
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.show_layout)).getChildCount());
		assertEquals(end.toString(), text(a, R.id.context_title_textview));
		ListView values = a.findViewById(R.id.content_listview);
		assertEquals("5:39", ((TextView) values.getAdapter().getView(0, null, values).findViewById(R.id.item_right_textview))
				.getText().toString());

		pick(a, R.id.calendar_ly_left, TODAY);
		assertEquals("开始时间不能小于结束时间,请重新选择", Ui.toast());
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.calendar_tv_left));
	}
}
