/*
 * Opens LungHealthActivity directly with a device serial extra after signing in, and checks its
 * paged list of readings against the server rule. pull() imitates a drag on the
 * TwinklingRefreshLayout after first scrolling the list to the edge the drag starts from, so the
 * gesture reads as a pull-up at the bottom or a pull-down at the top. The row count goes from 10
 * to 13 and back to 10, which shows that a pull-up appends a page and a pull-down replaces the
 * list. A serial outside the doctor's patients yields a toast and no rows.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Lung-health records, newest first, ten a page: pull up for the next page, pull down to start over. */
@RunWith(RobolectricTestRunner.class)
public class LungHealthActivityTest {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it and opens the screen as A141's lung-health row does */
	private static LungHealthActivity open(String sn) {
		Ui.signIn("13800000001", "D001", null, "doctor");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LungHealthActivity.class)
				.putExtra("lungHealthSn", sn);
		LungHealthActivity a = Robolectric.buildActivity(LungHealthActivity.class, intent).setup().get();
		// The loading dialog closing marks the first page as arrived, and the rows are read only
		// after that.
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	private static ListAdapter rows(LungHealthActivity a) {
		// May return null before loading, so callers use it only after open() has waited.
		return ((ListView) a.findViewById(R.id.lung_health_listView)).getAdapter();
	}

	private static String cell(LungHealthActivity a, int row, int id) {
		ListView list = a.findViewById(R.id.lung_health_listView);
		// A null convertView makes the adapter inflate a fresh row, so nothing is left over from
		// another position.
		View v = list.getAdapter().getView(row, null, list);
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** a vertical drag over the list, scrolled to its end first: upward at the bottom, downward at the top */
	private static void pull(LungHealthActivity a, float dy) {
		ListView list = a.findViewById(R.id.lung_health_listView);
		// A negative dy is an upward drag, so the list goes to its last row; a positive dy sends
		// it to row 0.
		list.setSelection(dy < 0 ? rows(a).getCount() - 1 : 0);
		// canScrollVertically(1) is false when nothing lies below and (-1) when nothing lies
		// above, so the gesture starts only once the list rests at that edge.
		Ui.until(() -> !list.canScrollVertically(dy < 0 ? 1 : -1));
		TwinklingRefreshLayout layout = a.findViewById(R.id.twink_refresh_layout);
		float y = layout.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// A down event, two moves of half of dy each and an up event at the end point, 50 ms apart
		// and sharing one downTime, make a single gesture.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, y + dy / 2, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, y + dy, 0));
	}

	@Test
	public void recordsComeTenAPageAndAPullUpAddsTheRest() {
		LungHealthActivity a = open("L2000001");
		assertEquals(10, rows(a).getCount());
		assertEquals("2025-05-13", cell(a, 0, R.id.detectionrecord_date_tv));
		assertEquals("08:22", cell(a, 0, R.id.detectionrecord_time_tv));
		assertEquals("544.0", cell(a, 0, R.id.detectionrecord_tv_num_pef));
		assertEquals("81.8%", cell(a, 0, R.id.tv_pef_yuji));

		// With dy at -300 the drag pulls up from the bottom and asks for the next page; reaching
		// 13 rows means that page held 3.
		pull(a, -300);
		Ui.until(() -> rows(a).getCount() == 13);
		assertEquals("2025-05-01", cell(a, 12, R.id.detectionrecord_date_tv));

		// A pull-down from the top reloads the first page, so the list returns to 10 rows instead
		// of growing past 13.
		pull(a, 300);
		Ui.until(() -> rows(a).getCount() == 10);
		assertEquals("2025-05-13", cell(a, 0, R.id.detectionrecord_date_tv));
	}

	@Test
	public void aSerialNotOfTheDoctorsPatientsIsRefused() {
		LungHealthActivity a = open("L2000101");
		// The refusal is the toast read right after open(), and no rows are added.
		assertEquals("未绑定肺健康仪", Ui.toast());
		assertEquals(0, rows(a).getCount());
	}
}
