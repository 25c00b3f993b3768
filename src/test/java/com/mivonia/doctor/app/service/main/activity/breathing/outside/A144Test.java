/*
 * Robolectric tests of the A144 daily-data screen against the stub server. open signs in, launches
 * for patient P001 and waits for the loading dialog to close. The helpers then read the shown
 * day's label/value rows, count the page dots, swipe between pages with synthetic touch events,
 * and open the calendar dialog for either end of the range. Expected dates are computed from
 * TODAY, because the default range runs from seven days ago to yesterday.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.pick;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Rule;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Daily data: one page a day with data, swiped through, over a range picked on the month calendar. */
@RunWith(RobolectricTestRunner.class)
public class A144Test {

	/**
	 * Read once when the class loads; every expected date below is derived from it.
	 */
	private static final LocalDate TODAY = LocalDate.now();

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it, opens the screen as A141's daily-data row does, waits for the data */
	private static A144 open() {
		Ui.signIn("13800000001", "D001", null, "doctor");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A144.class).putExtra("patient_id", "P001")
				.putExtra("name", "张伟").putExtra("type", "1");
		A144 a = Robolectric.buildActivity(A144.class, intent).setup().get();
		// mDialog is the screen's loading dialog, and its closing marks the end of the data read.
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	/** the shown day's value in the row with this label */
	private static String value(A144 a, String label) {
		ListView list = a.findViewById(R.id.content_listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView with a null convertView builds a fresh row for each position, so rows are
			// read even when the list has not been laid out. The first row whose left text equals
			// the label wins.
			View row = list.getAdapter().getView(i, null, list);
			if (label.equals(text(row, R.id.item_left_textview))) {
				return text(row, R.id.item_right_textview);
			}
		}
		// Returns null when no row carries the label, so the assertEquals on that row fails.
		return null;
	}

	private static int dots(A144 a) {
		// page_layout has one child per page, that is one per day with data, so the child count is
		// the page count.
		return ((ViewGroup) a.findViewById(R.id.page_layout)).getChildCount();
	}

	/** a horizontal swipe over the day's values; a right-to-left one shows the next page */
	private static void swipe(A144 a, float fromX, float toX) {
		ListView list = a.findViewById(R.id.content_listview);
		long t = SystemClock.uptimeMillis();
		// Down and up are 100 ms apart at the same y of 50 and only x changes. For example, 300 to
		// 100 is a 200-pixel right-to-left move.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 50, 0));
		// Idles the main looper for 400 ms so that any delayed work from the gesture, such as the
		// page change, runs before the asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	private static Dialog calendar(A144 a, int end) {
		a.findViewById(end).performClick();
		// The calendar opened by the tap is taken to be the newest dialog.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void lastWeeksUsedDaysArePagesOfTheirValues() {
		A144 a = open();
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.calendar_tv_left));
		assertEquals(TODAY.minusDays(1).toString(), text(a, R.id.calendar_tv_right));
		// days 1 to 7 ago, of which day 4 has no data
		assertEquals(6, dots(a));
		// The screen opens on its first page, which is the newest day, yesterday.
		assertEquals(TODAY.minusDays(1).toString(), text(a, R.id.context_title_textview));
		assertEquals("3:53", value(a, "使用时间(小时:分钟)"));
		assertEquals("14.5", value(a, "吸气压力(cmH2O)"));
		assertEquals("90", value(a, "血氧(%)"));

		swipe(a, 300, 100);
		// A right-to-left swipe from yesterday shows two days ago, so the pages run from newest to
		// oldest.
		assertEquals(TODAY.minusDays(2).toString(), text(a, R.id.context_title_textview));
		assertEquals("4:46", value(a, "使用时间(小时:分钟)"));
		swipe(a, 100, 300);
		swipe(a, 100, 300);
		// The pages are days 1, 2, 3, 5, 6 and 7 ago. The first swipe back returns to day 1, and
		// the second goes past the first page and wraps to the last, day 7.
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.context_title_textview));
	}

	@Test
	public void aDayPickedOnTheMonthCalendarChangesTheRange() {
		A144 a = open();
		Dialog d = calendar(a, R.id.calendar_ly_right);
		TextView month = d.findViewById(R.id.tvCurrentMonth);
		// The calendar opens on the month of the current end, yesterday.
		YearMonth shown = YearMonth.from(TODAY.minusDays(1));
		assertEquals(shown.getYear() + "年" + shown.getMonthValue() + "月", month.getText().toString());
		d.findViewById(R.id.right_month_iv).performClick();
		assertEquals(shown.plusMonths(1).getYear() + "年" + shown.plusMonths(1).getMonthValue() + "月",
				month.getText().toString());
		// The right arrow moved one month forward, so two left taps end one month before the
		// starting month.
		d.findViewById(R.id.left_month_iv).performClick();
		d.findViewById(R.id.left_month_iv).performClick();
		assertEquals(shown.minusMonths(1).getYear() + "年" + shown.minusMonths(1).getMonthValue() + "月",
				month.getText().toString());

		LocalDate end = TODAY.minusDays(3);
		pick(d, end);
		// A picked day is written as year-month-day without zero padding, unlike the ISO form of
		// the default range.
		assertEquals(end.getYear() + "-" + end.getMonthValue() + "-" + end.getDayOfMonth(),
				text(a, R.id.calendar_tv_right));
		// Lets delayed work after the pick run before waiting for the reload's loading dialog to
		// close.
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
		// Picking today as the start puts it after yesterday's end. The pick is refused: a toast,
		// the dialog closes, and the range and the six pages stay as they were.
		pick(d, TODAY);
		assertEquals("开始时间不能小于结束时间,请重新选择", Ui.toast());
		assertFalse(d.isShowing());
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.calendar_tv_left));
		assertEquals(6, dots(a));
	}
}
