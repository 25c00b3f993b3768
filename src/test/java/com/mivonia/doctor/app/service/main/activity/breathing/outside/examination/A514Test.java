/*
 * Opens A514 with the extras A511's daily-data row puts, and picks days on its calendar to change
 * the range. The default range holds seven days, one child of page_layout each; moving the end
 * three days back leaves five. TODAY is read once from the system clock and every expected date
 * comes from it, so the checks follow the day the test runs. A start after the end is refused, and
 * the shown start stays where it was.
 */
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The daily data's range, picked on the month calendar. */
@RunWith(RobolectricTestRunner.class)
public class A514Test {

	/**
	 * Fixed when the class loads, so every date in a test comes from the same day.
	 */
	private static final LocalDate TODAY = LocalDate.now();

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** the screen with the extras A511's daily-data row puts, once its data has come */
	private static A514 open(String standard) {
		Ui.signIn("13900000009", "D009", null, "CFDAtest");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A514.class).putExtra("name", "钱进")
				.putExtra("age", "65").putExtra("sex", "1").putExtra("status", "2").putExtra("patientId", "P901")
				.putExtra("standard", standard).putExtra("type", "1");
		A514 a = Robolectric.buildActivity(A514.class, intent).setup().get();
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	@Test
	public void aDayPickedOnTheCalendarChangesTheRange() {
		A514 a = open("2");
		// Seven children, one for each day from seven days ago to yesterday.
		assertEquals(7, ((ViewGroup) a.findViewById(R.id.page_layout)).getChildCount());
		LocalDate end = TODAY.minusDays(3);
		// Moving the end to three days ago leaves the start at seven days ago.
		pick(a, R.id.calendar_ly_right, end);
		Ui.until(() -> !a.mDialog.isShowing());
		// The label writes the month and day without padding, unlike LocalDate.toString, so a
		// fifth month's third day reads 5-3 and not 05-03; hence the text built by hand.
		assertEquals(end.getYear() + "-" + end.getMonthValue() + "-" + end.getDayOfMonth(), text(a, R.id.calendar_tv_right));
		// days 3 to 7 ago
		assertEquals(5, ((ViewGroup) a.findViewById(R.id.page_layout)).getChildCount());
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.show_layout)).getChildCount());
		// The shown day becomes the new end, written in padded ISO form.
		assertEquals(end.toString(), text(a, R.id.context_title_textview));
		ListView values = a.findViewById(R.id.content_listview);
		assertEquals("5:39", ((TextView) values.getAdapter().getView(0, null, values).findViewById(R.id.item_right_textview))
				.getText().toString());

		// A start of today falls after the end, which is three days ago, so it is refused.
		pick(a, R.id.calendar_ly_left, TODAY);
		assertEquals("开始时间不能小于结束时间,请重新选择", Ui.toast());
		// The start keeps its first value of seven days ago, written padded, unlike a picked date.
		assertEquals(TODAY.minusDays(7).toString(), text(a, R.id.calendar_tv_left));
	}

	@Test
	public void aOnePressurePatientSeesItsPulseRateToo() {
		A514 a = open("1");
		ListView values = a.findViewById(R.id.content_listview);
		// With standard at 1 the list holds six values, and the pulse rate is the last one.
		assertEquals(6, values.getAdapter().getCount());
		assertEquals("脉率(bpm)", ((TextView) values.getAdapter().getView(5, null, values).findViewById(R.id.item_left_textview))
				.getText().toString());
	}
}
