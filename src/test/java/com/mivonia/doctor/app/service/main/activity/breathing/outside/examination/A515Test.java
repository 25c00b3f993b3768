package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static com.mivonia.doctor.app.service.Ui.pick;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The statistics' range, picked on the month calendar. */
@RunWith(RobolectricTestRunner.class)
public class A515Test {

	private static final LocalDate TODAY = LocalDate.now();

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** the screen with the extras A511's statistics row puts, once its data has come */
	private static A515 open() {
		Ui.signIn("13900000009", "D009", null, "CFDAtest");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A515.class).putExtra("name", "钱进")
				.putExtra("age", "65").putExtra("sex", "1").putExtra("status", "2").putExtra("patientId", "P901")
				.putExtra("standard", "2").putExtra("type", "1");
		A515 a = Robolectric.buildActivity(A515.class, intent).setup().get();
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	@Test
	public void aRangePickedOnTheCalendarIsCountedAndARefusedDateIsNotKept() {
		A515 a = open();
		assertEquals("7", text(a, R.id.tv_usage_1));
		LocalDate begin = TODAY.minusDays(10);
		pick(a, R.id.lyt_BeginDate, begin);
		Ui.until(() -> !a.mDialog.isShowing());
		assertEquals(begin.getYear() + "-" + begin.getMonthValue() + "-" + begin.getDayOfMonth(), text(a, R.id.tv_beginDate));
		// days 10 to 1 ago, all used, 8 of them four hours or more
		assertEquals("10", text(a, R.id.tv_usage_1));
		assertEquals("10", text(a, R.id.tv_usage_2));
		assertEquals("8", text(a, R.id.tv_usage_5));

		// a start after the end, then an end three days ago: counted from the start shown
		pick(a, R.id.lyt_BeginDate, TODAY);
		assertEquals("时间选择不正确，请重新选择!", Ui.toast());
		pick(a, R.id.lyt_EndDate, TODAY.minusDays(3));
		Ui.until(() -> !a.mDialog.isShowing());
		assertEquals("8", text(a, R.id.tv_usage_1));
	}
}
