/*
 * Walks the follow-up of a status-7 inpatient through three screens: the observation table A011_08
 * with the machine's data, the record A012_08, and the daily observation A013_08. observe opens
 * the table with the list's extras, waits for the machine data, fills the next two forms and
 * returns the daily screen. lastFollow and status read what the stub server stored. The follow-up
 * button keeps status 7 and appends a follow entry. The outcome button, once confirmed, sets
 * status 8 with preStatus 7 and opens A014_07.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import static com.mivonia.doctor.app.service.Ui.click;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/** The follow-up of an inpatient on the machine (status 7): the observation table, the record and the daily observation. */
@RunWith(RobolectricTestRunner.class)
public class A011_08Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** the table, the record and the daily observation of 孙磊 (H001), opened as the list's 新建 button does */
	private A013_08 observe() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A011_08.class);
		i.putExtra("see", "1");
		i.putExtra("flag", "1");
		i.putExtra("status", "7");
		i.putExtra("id", "H001");
		i.putExtra("name", "孙磊");
		i.putExtra("start_time", "2025.01.06 09:00:00");
		i.putExtra("clinic_cd", "BJ2001");
		A011_08 table = Robolectric.buildActivity(A011_08.class, i).setup().get();
		// The model field fills only after the machine-data call answers, so without this wait the
		// table asserts would read empty text.
		Ui.until(() -> text(table, R.id.tv_model).length() > 0);
		assertEquals("S/T", text(table, R.id.tv_patten));
		assertEquals("Y-30T", text(table, R.id.tv_model));
		// Values are shown with their units, and the median and the average differ: 443 mL against
		// 445.5 mL tidal volume.
		assertEquals("443 mL", text(table, R.id.tv_tidalMid));
		assertEquals("445.5 mL", text(table, R.id.tv_tidalAvg));
		assertEquals("19 bpm", text(table, R.id.tv_resRateMid));
		assertEquals("88 %", text(table, R.id.tv_spo2Min));
		click(table, "下一步");

		A012_08 record = next(table, A012_08.class);
		assertEquals("孙磊", text(record, R.id.tv_name));
		type(record, R.id.ed_respiratory_rate, "22");
		type(record, R.id.ed_respiratory_muscle_score, "3");
		type(record, R.id.ed_subjective_evaluation, "气促减轻");
		click(record, "下一步");

		A013_08 daily = next(record, A013_08.class);
		// Heart rate is not typed. It is prefilled from the machine's average pulse loaded on the
		// table screen.
		assertEquals("76.9", text(daily, R.id.ed_heart_rate)); // the machine's average pulse
		type(daily, R.id.ed_ph, "7.40");
		type(daily, R.id.ed_pao2, "75");
		type(daily, R.id.ed_fio2, "30");
		type(daily, R.id.ed_paco2, "47");
		type(daily, R.id.ed_blood_pressure, "80");
		type(daily, R.id.ed_shrink_pressure, "125");
		// Option three is tapped before option one, and the saved side effects read "2,0". The
		// codes are stored in click order, three as 2 and one as 0.
		daily.findViewById(R.id.lyt_selection_three).performClick();
		daily.findViewById(R.id.lyt_selection_one).performClick();
		type(daily, R.id.ed_remark, "鼻梁压红");
		return daily;
	}

	private JsonObject lastFollow() {
		// Follow entries are appended, so the last element of the array is the one just submitted.
		JsonArray follows = server.store.find("inHospital", "patient_id", "H001").getAsJsonArray("follows");
		return follows.get(follows.size() - 1).getAsJsonObject();
	}

	private String status() {
		return server.store.find("patients", "patient_id", "H001").get("status").getAsString();
	}

	@Test
	public void dailyObservationSubmittedAndTheFollowUpGoesOn() {
		A013_08 daily = observe();
		daily.findViewById(R.id.btn_follo_up).performClick();
		Ui.until(() -> "提交成功！".equals(Ui.toast()));
		assertEquals(A004_03.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());

		assertEquals("7", status());
		// One submission brings the array to three, so the seeded record held two follows before
		// it.
		assertEquals(3, server.store.find("inHospital", "patient_id", "H001").getAsJsonArray("follows").size());
		JsonObject f = lastFollow();
		assertEquals("22", f.get("respiratory_rate").getAsString());
		assertEquals("3", f.get("respiratory_muscle_score").getAsString());
		assertEquals("气促减轻", f.get("subjective_evaluation").getAsString());
		assertEquals("7.40", f.get("ph").getAsString());
		assertEquals("76.9", f.get("heart_rate").getAsString());
		assertEquals("125", f.get("shrink_pressure").getAsString());
		assertEquals("2,0", f.get("nippv_side_effect").getAsString()); // in the order clicked
		assertEquals("鼻梁压红", f.get("remark").getAsString());
	}

	@Test
	public void dailyObservationSubmittedForTheOutcomeOpensIt() {
		A013_08 daily = observe();
		// The no-side-effect option clears the two earlier choices, so the stored side-effect
		// value is the empty string.
		daily.findViewById(R.id.lyt_selection_six).performClick(); // 无副作用 clears the two chosen
		daily.findViewById(R.id.btn_outcome).performClick();
		// Nothing is saved and A014_07 does not start until the confirm dialog's OK is pressed.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_challenge_ok).performClick();
		assertEquals(A014_07.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());

		assertEquals("8", status());
		// preStatus 7 records that the outcome came from the follow-up, whereas the pre-use path
		// stores 6.
		assertEquals("7", server.store.find("inHospital", "patient_id", "H001").get("preStatus").getAsString());
		assertEquals("", lastFollow().get("nippv_side_effect").getAsString());
		assertEquals("47", lastFollow().get("paco2").getAsString());
	}
}
