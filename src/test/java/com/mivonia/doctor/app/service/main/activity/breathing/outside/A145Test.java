/*
 * Robolectric tests of the A145 statistics screen against the stub server. open signs in, launches
 * for a patient id and waits for the loading dialog to close. The tests then read the figure text
 * views, change the range with Ui.pick on the begin and end date layouts, and switch to the
 * real-time tab. They also check that an empty range or a bad date is refused without replacing
 * the figures already shown.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.pick;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Statistics over a date range, computed from the used days, and the real-time reading. */
@RunWith(RobolectricTestRunner.class)
public class A145Test {

	private static final LocalDate TODAY = LocalDate.now();

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it, opens the screen as A141's statistics row does, waits for the figures */
	private static A145 open(String id) {
		Ui.signIn("13800000001", "D001", null, "doctor");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A145.class).putExtra("patient_id", id)
				.putExtra("name", "张伟").putExtra("type", "1");
		A145 a = Robolectric.buildActivity(A145.class, intent).setup().get();
		// mDialog is the screen's loading dialog, and its closing means the range figures have
		// been read.
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	private static String date(LocalDate d) {
		// Matches the screen's date form, with month and day not zero-padded.
		return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
	}

	@Test
	public void lastWeeksFiguresAreComputedFromItsUsedDays() {
		A145 a = open("P001");
		assertEquals(date(TODAY.minusDays(7)), text(a, R.id.tv_beginDate));
		assertEquals(date(TODAY.minusDays(1)), text(a, R.id.tv_endDate));
		// The usage group is collapsed until its header is tapped.
		a.findViewById(R.id.lyt_data_one_onclick).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_data_one).getVisibility());
		// 7 days, 6 used (day 4 has no data), 4 of them for 4 hours or more, 1752 minutes in all
		assertEquals("7", text(a, R.id.tv_usage_1));
		assertEquals("6", text(a, R.id.tv_usage_2));
		// Tracing the figures: 7 - 6 leaves 1 unused day. 6 of 7 days is 85.7 and 4 of 7 is 57.1.
		// 1752 minutes print as 29:12, and 1752 / 6 used days is 292 minutes, shown as 4:52.
		assertEquals("1", text(a, R.id.tv_usage_3));
		assertEquals("85.7", text(a, R.id.tv_usage_4));
		assertEquals("4", text(a, R.id.tv_usage_5));
		assertEquals("57.1", text(a, R.id.tv_usage_6));
		assertEquals("29:12", text(a, R.id.tv_usage_7));
		assertEquals("4:52", text(a, R.id.tv_usage_8));
		assertEquals("14.3", text(a, R.id.tv_pressure_ahi_11));
		assertEquals("16", text(a, R.id.tv_pressure_ahi_14));
		assertEquals("4.7", text(a, R.id.tv_pressure_ahi_31));
		assertEquals("1", text(a, R.id.tv_res_rate_6));
		assertEquals("93.5", text(a, R.id.tv_spo2_PusleRate_1));
		assertEquals("90", text(a, R.id.tv_spo2_PusleRate_2));
	}

	@Test
	public void aBeginDatePickedOnTheCalendarWidensTheRange() {
		A145 a = open("P001");
		LocalDate begin = TODAY.minusDays(14);
		// Ui.pick opens the begin-date calendar and picks the day 14 back; the screen then fetches
		// the wider range.
		pick(a, R.id.lyt_BeginDate, begin);
		assertEquals(date(begin), text(a, R.id.tv_beginDate));
		// The figures update asynchronously, so a total of 14 days marks the end of the reload.
		Ui.until(() -> "14".equals(text(a, R.id.tv_usage_1)));
		// day 11 has no minutes, day 4 no data
		assertEquals("12", text(a, R.id.tv_usage_2));
		// 60:30 is 3630 minutes over the 12 used days.
		assertEquals("60:30", text(a, R.id.tv_usage_7));
	}

	@Test
	public void theRealTimeTabShowsTheLastReading() {
		A145 a = open("P001");
		a.findViewById(R.id.tv_real_time).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_real_time).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.lyt_statistics).getVisibility());
		// The real-time figures come from a separate request, so the test waits until the tidal
		// average is filled.
		Ui.until(() -> !text(a, R.id.tv_tidalAvg).isEmpty());
		assertEquals("454.5", text(a, R.id.tv_tidalAvg));
		assertEquals("472", text(a, R.id.tv_tidalMax));
		assertEquals("92", text(a, R.id.tv_spo2Min));
		// Only the hh:mm:ss shape of the two times is checked, not their values.
		assertTrue(text(a, R.id.tv_beforeTime).matches("\\d\\d:\\d\\d:\\d\\d"));
		assertTrue(text(a, R.id.tv_afterTime).matches("\\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void aRangeWithoutUseSaysSoAndDatesPastTodayOrTheOtherEndAreRefused() {
		A145 none = open("P004");
		assertEquals("没有数据", Ui.toast());
		// P004 has no used days in the range: a toast, and the figures stay blank.
		assertEquals("", text(none, R.id.tv_usage_1));

		A145 a = open("P001");
		// A future end date is refused.
		pick(a, R.id.lyt_EndDate, TODAY.plusDays(1));
		assertEquals("时间选择不正确，请重新选择!", Ui.toast());
		// A begin of today lies after the end of yesterday, and it gets the same refusal.
		pick(a, R.id.lyt_BeginDate, TODAY);
		assertEquals("时间选择不正确，请重新选择!", Ui.toast());
		assertEquals(date(TODAY.minusDays(7)), text(a, R.id.tv_beginDate));
		assertEquals(date(TODAY.minusDays(1)), text(a, R.id.tv_endDate));
		// After both refusals the default week and its figures are still shown.
		assertEquals("7", text(a, R.id.tv_usage_1));
	}
}
