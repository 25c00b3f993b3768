/*
 * Robolectric tests for the inpatient follow-up records screen A018_04, run against the in-process
 * Ui.Server. records() builds the screen with the extras a stay row passes and waits for the day
 * list's adapter. day(), shown() and look() read rows by asking the adapters for fresh views, and
 * the test clicks the 查看 buttons on those views. Each "open" is followed through next() along the
 * chain of read-only screens. The last two tests first save an outcome through its form, then
 * reopen the records and expect that outcome as one more record. Every test starts from the
 * sign-in in signIn(), and the store behind the rule holds the state that carries from the save to
 * the listing.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import static com.mivonia.doctor.app.service.Ui.click;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The follow-up records of an inpatient, by day, and each record opened read-only. */
@RunWith(RobolectricTestRunner.class)
public class A018_04Test {

	/**
	 * JUnit makes a new instance of the class for each test, so each test method gets its own
	 * Ui.Server.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// Runs before every test. The doctor name given here is the one the last test expects to
		// see on the saved outcome's doctor field.
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** A018_04 as A131_Within's row of the in-hospital stay opens it for 孙磊 (H001) */
	private static A018_04 records() {
		// The extras match what the in-hospital stay row sends. The second test opens the screen
		// with only name, status and id, so clinic_cd and see are not required for the list to
		// load.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A018_04.class);
		i.putExtra("clinic_cd", "BJ2001");
		i.putExtra("name", "孙磊");
		i.putExtra("status", "7");
		i.putExtra("id", "H001");
		i.putExtra("see", "1");
		// setup() takes the activity through create, start and resume, so its load request is
		// already sent when this returns.
		A018_04 a = Robolectric.buildActivity(A018_04.class, i).setup().get();
		// Rows arrive asynchronously. Until the adapter is set, getAdapter() returns null, and
		// shown() or day() would fail on it.
		Ui.until(() -> ((ListView) a.findViewById(R.id.lv_history_day)).getAdapter() != null);
		return a;
	}

	private static View day(A018_04 a, int i) {
		ListView days = a.findViewById(R.id.lv_history_day);
		// Passing a null convertView makes the adapter build a new row each time. Callers
		// therefore always work on freshly bound views, not on recycled ones.
		return days.getAdapter().getView(i, null, days);
	}

	/** each day as "第N天 date: times" */
	private static List<String> shown(A018_04 a) {
		// Each entry is built from the day label and the date, then every time in that day's
		// nested list, each time preceded by a space. For example, one day with one record reads
		// "第1天 2025.01.06: 08:30:00".
		List<String> out = new ArrayList<>();
		ListView days = a.findViewById(R.id.lv_history_day);
		for (int i = 0; i < days.getAdapter().getCount(); i++) {
			View d = day(a, i);
			ListView times = d.findViewById(R.id.lv_history_time);
			StringBuilder s = new StringBuilder(((TextView) d.findViewById(R.id.tv_day)).getText() + " "
					+ ((TextView) d.findViewById(R.id.tv_date)).getText() + ":");
			// The inner list belongs to the day row, so its count is that day's number of records.
			for (int j = 0; j < times.getAdapter().getCount(); j++) {
				s.append(" ").append(((TextView) times.getAdapter().getView(j, null, times)
						.findViewById(R.id.tv_history_mesg)).getText());
			}
			out.add(s.toString());
		}
		return out;
	}

	/** clicks 查看 on a record of a day */
	private static void look(A018_04 a, int dayRow, int timeRow) {
		ListView times = day(a, dayRow).findViewById(R.id.lv_history_time);
		// The row is built here just to be clicked. The screen it starts is picked up afterwards
		// by next(a, …).
		times.getAdapter().getView(timeRow, null, times).findViewById(R.id.lyt_look).performClick();
	}

	@Test
	public void recordsShowEachObservationOnItsDayAndOpenItReadOnly() {
		A018_04 a = records();
		assertEquals("孙磊", text(a, R.id.tv_name));
		assertEquals("3条记录", text(a, R.id.tv_record));
		// There are three stored follow-ups, one per date. The day number counts from the first
		// date, so 2025.01.08 is 第3天.
		assertEquals(List.of("第1天 2025.01.06: 08:30:00", "第2天 2025.01.07: 10:00:00", "第3天 2025.01.08: 10:00:00"),
				shown(a));

		// The third day's only record opens the table screen A011_08 with that record's follow-up
		// id.
		look(a, 2, 0);
		A011_08 table = next(a, A011_08.class);
		assertEquals("HF002", table.getIntent().getStringExtra("inFollowId"));
		// The table fills in asynchronously. Pressing 下一步 before tv_model has text would move on
		// before the record has loaded.
		Ui.until(() -> text(table, R.id.tv_model).length() > 0);
		click(table, "下一步");
		A012_08 record = next(table, A012_08.class);
		assertEquals("20", text(record, R.id.ed_respiratory_rate));
		// The shown values come from the stored record, and the fields are not focusable, so they
		// cannot be edited in this mode.
		assertFalse(record.findViewById(R.id.ed_respiratory_rate).isFocusable());
		click(record, "下一步");
		A013_08 daily = next(record, A013_08.class);
		assertEquals("7.38", text(daily, R.id.ed_ph));
		assertEquals("88", text(daily, R.id.ed_heart_rate));
		assertEquals("症状改善", text(daily, R.id.ed_remark));
		// In read-only mode the last screen's button leads back to the records instead of saving.
		assertEquals("返回随访记录", text(daily, R.id.btn_follo_up));

		// The first day's record opens a different chain, A007_05 and then A008_05. Which screens
		// open depends on the kind of record, not on the day.
		look(a, 0, 0);
		A007_05 before = next(a, A007_05.class);
		assertEquals("7.31", text(before, R.id.ed_ph));
		click(before, "下一步");
		A008_05 items = next(before, A008_05.class);
		assertEquals("返回随访记录", text(items, R.id.btn_follo_up));
		assertEquals("返回首页", text(items, R.id.btn_outcome));
	}

	@Test
	public void anOutcomeWithoutTheMachineOpensThroughTheOutcomeType() {
		// the outcome information as A009_06 (from the outcome list, 未改善) opens A010_06 for 周敏 (H002)
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A010_06.class);
		// The same extras as the outcome-type screen passes: table, patient id, stop time, and
		// prognosis_type "3".
		i.putExtra("table", "1");
		i.putExtra("t_patient_id", "H002");
		i.putExtra("stop_time", "2025.01.09 08:00:00");
		i.putExtra("prognosis_type", "3");
		A010_06 info = Robolectric.buildActivity(A010_06.class, i).setup().get();
		type(info, R.id.ed_ph, "7.25");
		type(info, R.id.ed_pao2, "50");
		type(info, R.id.ed_fio2, "40");
		type(info, R.id.ed_paco2, "70");
		type(info, R.id.ed_oxygen_flow, "4");
		// Choosing this option, together with a failure comment, is what later makes the remarks
		// block appear when the outcome is viewed read-only.
		info.findViewById(R.id.lyt_selection_six).performClick();
		type(info, R.id.ed_fail_comment, "拒绝用机");
		info.findViewById(R.id.btn_complete).performClick();
		// The save is asynchronous. Its success toast is the signal that the outcome is in the
		// store before the records screen is opened.
		Ui.until(() -> "转归成功！".equals(Ui.toast()));

		Intent r = new Intent(RuntimeEnvironment.getApplication(), A018_04.class);
		r.putExtra("name", "周敏");
		r.putExtra("status", "3");
		r.putExtra("id", "H002");
		A018_04 a = Robolectric.buildActivity(A018_04.class, r).setup().get();
		Ui.until(() -> ((ListView) a.findViewById(R.id.lv_history_day)).getAdapter() != null);
		// This patient has no follow-ups, so the saved outcome is the only record.
		assertEquals("1条记录", text(a, R.id.tv_record));
		look(a, 0, 0);
		// An outcome record opens the outcome-type screen first, with the saved stop time, and not
		// the outcome form itself.
		A009_06 type = next(a, A009_06.class);
		assertEquals("2025.01.09 08:00:00", text(type, R.id.ed_stop_time));
		// entered in edit state on a patient whose outcome is saved, the saved stop time stays
		Ui.signIn("13800000001", "D001", "王医生", "doctor").putString("PatientFlag", "0").putString("EnterState", "1")
				.putString("PatientId", "H002").commit();
		A009_06 edit = Robolectric.buildActivity(A009_06.class).setup().get();
		assertEquals("2025.01.09 08:00:00", text(edit, R.id.ed_stop_time));
		// The test goes on from the read-only type screen, not from the edit-state one built just
		// above.
		click(type, "下一步");
		A010_06 seen = next(type, A010_06.class);
		assertEquals("7.25", text(seen, R.id.ed_ph));
		assertEquals("拒绝用机", text(seen, R.id.ed_fail_comment));
		// The remarks block shows because a failure comment was saved with the outcome.
		assertEquals(View.VISIBLE, seen.findViewById(R.id.lyt_remarks).getVisibility());
		assertEquals("返回首页", text(seen, R.id.btn_complete));
	}

	@Test
	public void aSavedOutcomeIsTheLastRecordAndOpensReadOnly() {
		// the weaning outcome as A014_07 (from the outcome list, row 脱机) opens A017_07
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A017_07.class);
		i.putExtra("table", "1");
		i.putExtra("t_patient_id", "H001");
		i.putExtra("stop_time", "2025.01.09 09:30:00");
		i.putExtra("prognosis_type", "1");
		A017_07 w = Robolectric.buildActivity(A017_07.class, i).setup().get();
		// fields and values are paired by index, so both arrays must stay the same length and in
		// the same order.
		int[] fields = { R.id.ed_rr_before, R.id.ed_hr_before, R.id.ed_bp_before, R.id.ed_ph_after, R.id.ed_pao2_after,
				R.id.ed_paco2_after, R.id.ed_rr_after, R.id.ed_hr_after, R.id.ed_bp_after };
		String[] values = { "21", "86", "128", "7.41", "79", "45", "17", "80", "120" };
		for (int k = 0; k < fields.length; k++) {
			type(w, fields[k], values[k]);
		}
		// These two choices, plus the typed fields, are all the weaning outcome gets before it is
		// saved through btn_outcome.
		w.findViewById(R.id.lyt_sexone).performClick();
		w.findViewById(R.id.lyt_outside_no).performClick();
		w.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "转归成功！".equals(Ui.toast()));

		A018_04 a = records();
		// The three follow-ups plus the saved outcome make four records.
		assertEquals("4条记录", text(a, R.id.tv_record));
		// The outcome's created time is set when it is saved, so the test reads it from the store
		// instead of fixing it. Its layout is "yyyy.MM.dd HH:mm:ss": characters 0 to 10 are the
		// date and everything from 11 on is the time.
		String created = server.store.find("inHospital", "patient_id", "H001").getAsJsonObject("outcome")
				.get("created").getAsString();
		assertEquals(created, text(a, R.id.tv_outcome));
		LocalDate today = LocalDate.parse(created.substring(0, 10), DateTimeFormatter.ofPattern("yyyy.MM.dd"));
		// The day number is the number of days since the first record's date, 2025.01.06, plus
		// one. An outcome created on 2025.01.09 is 3 days later, so it shows as 第4天 and sits in
		// the fourth day row.
		String day = "第" + (ChronoUnit.DAYS.between(LocalDate.of(2025, 1, 6), today) + 1) + "天 " + created.substring(0, 10)
				+ ": " + created.substring(11);
		assertEquals(day, shown(a).get(3));

		look(a, 3, 0);
		A014_07 outcome = next(a, A014_07.class);
		assertEquals("2025.01.09 09:30:00", text(outcome, R.id.ed_stop_time));
		click(outcome, "下一步");
		A017_07 seen = next(outcome, A017_07.class);
		// This value was not typed in this test, so the read-only form shows data the server
		// already held for this patient, next to the values just saved.
		assertEquals("7.38", text(seen, R.id.ed_ph_before));
		assertEquals("45", text(seen, R.id.ed_paco2_after));
		assertEquals("120", text(seen, R.id.ed_bp_after));
		assertEquals("王医生", text(seen, R.id.tv_doctname));
		assertEquals("返回首页", text(seen, R.id.btn_outcome));
	}
}
