/*
 * Covers the inpatient outcome flow that opens once a patient is at status 8. due sets that state
 * in the stub store, outcomeList opens the in-hospital page on its outcome list, and row finds a
 * patient's row. From A014_07 the outcome choice leads to A015_07, A016_07 or A017_07, and the
 * status-6 patient goes through A009_06 and A010_06 instead. Each save sets status 3, writes an
 * outcome object and returns home, where the row shows as done. The last test walks the refusals
 * and saves nothing.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import static com.mivonia.doctor.app.service.Ui.click;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/** The outcome of an inpatient: its four paths, each then in the outcome list, and the refusals of the outcome forms. */
@RunWith(RobolectricTestRunner.class)
public class A014_07Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** the outcome is due: the observation before use was archived (from 6) or the follow-up ended (from 7) */
	private void due(String id, String from) {
		// Sets the status and preStatus that the earlier submissions would leave, without running
		// those screens.
		server.store.find("patients", "patient_id", id).addProperty("status", "8");
		server.store.find("inHospital", "patient_id", id).addProperty("preStatus", from);
	}

	private JsonObject outcome(String id) {
		return server.store.find("inHospital", "patient_id", id).getAsJsonObject("outcome");
	}

	/** the in-hospital page built from this intent, on its 已出结果 list */
	private static A004_03 outcomeList(Intent i) {
		A004_03 a = Robolectric.buildActivity(A004_03.class, i).setup().get();
		ListView list = a.findViewById(R.id.lv_A004_03);
		// The adapter is first set when the default list loads, and keeping that reference lets
		// the next wait spot its replacement.
		Ui.until(() -> list.getAdapter() != null);
		ListAdapter before = list.getAdapter();
		a.findViewById(R.id.btn_outcome).performClick();
		// The outcome button loads a new adapter, so a changed reference shows the switch has
		// finished.
		Ui.until(() -> list.getAdapter() != before);
		return a;
	}

	/** the row of the list showing that name */
	private static View row(A004_03 a, String name) {
		return Ui.row((ListView) a.findViewById(R.id.lv_A004_03), name);
	}

	/** A014_07 as the outcome list's row of 孙磊 (status 8 after 7) opens it */
	private A014_07 openOutcome() {
		due("H001", "7");
		A004_03 list = outcomeList(new Intent(RuntimeEnvironment.getApplication(), A004_03.class));
		// On the outcome list, the row's observation link opens the outcome screen for a patient
		// whose outcome is due.
		row(list, "孙磊").findViewById(R.id.tv_observation).performClick();
		A014_07 a = next(list, A014_07.class);
		assertEquals("孙磊", text(a, R.id.tv_name));
		// The stop time defaults to now as yyyy.MM.dd HH:mm:ss, which is always 19 characters
		// long, so only the length is checked.
		assertEquals(19, text(a, R.id.ed_stop_time).length()); // now, yyyy.MM.dd HH:mm:ss
		return a;
	}

	/** after the save: the page goes home and the patient's row there shows the outcome done */
	private void doneInTheList(Activity last, String name) {
		// The test waits for the success toast before reading the home intent that the save
		// started.
		Ui.until(() -> "转归成功！".equals(Ui.toast()));
		Intent home = shadowOf(last).getNextStartedActivity();
		assertEquals(A004_03.class.getName(), home.getComponent().getClassName());
		// The home intent is rebuilt through outcomeList, so the row comes from freshly loaded
		// data.
		View row = row(outcomeList(home), name);
		// A finished outcome shows the row's tap icon and hides the observation link that opened
		// the form.
		assertEquals(View.VISIBLE, row.findViewById(R.id.lyt_onclick_icon).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.tv_observation).getVisibility());
	}

	@Test
	public void ventilationFailureIsSavedWithItsBloodGasAndReasons() {
		A014_07 a = openOutcome();
		String stop = text(a, R.id.ed_stop_time);
		// Not improved leads to A015_07, which shows its remarks area.
		a.findViewById(R.id.lyt_selection_two).performClick(); // 未改善
		click(a, "下一步");
		A015_07 f = next(a, A015_07.class);
		assertEquals(View.VISIBLE, f.findViewById(R.id.lyt_remarks).getVisibility());
		type(f, R.id.ed_ph, "7.28");
		type(f, R.id.ed_pao2, "52");
		type(f, R.id.ed_fio2, "45");
		type(f, R.id.ed_paco2, "71");
		type(f, R.id.ed_oxygen_flow, "3");
		// Other is tapped before option two, and the stored reasons read "1,6".
		f.findViewById(R.id.lyt_other).performClick();
		f.findViewById(R.id.lyt_selection_two).performClick();
		type(f, R.id.ed_fail_comment, "改有创通气");
		f.findViewById(R.id.btn_outcome).performClick();
		doneInTheList(f, "孙磊");

		JsonObject o = outcome("H001");
		// Status ends at 3. Category "inoutcome" and prognosis type "3" mark this path, and the
		// stop time shown on A014_07 is saved unchanged.
		assertEquals("3", server.store.find("patients", "patient_id", "H001").get("status").getAsString());
		assertEquals("inoutcome", o.get("category").getAsString());
		assertEquals("3", o.get("prognosis_type").getAsString());
		assertEquals("1,6", o.get("failure_reason").getAsString());
		assertEquals(stop, o.get("stop_time").getAsString());
		assertEquals("7.28", o.get("ph").getAsString());
		assertEquals("改有创通气", o.get("fail_comment").getAsString());
	}

	@Test
	public void offTheVentilatorIsSavedWithTheHomeOxygenChoice() {
		A014_07 a = openOutcome();
		a.findViewById(R.id.lyt_selection_four).performClick(); // 离开呼吸机
		click(a, "下一步");
		A016_07 o = next(a, A016_07.class);
		type(o, R.id.ed_ph, "7.41");
		type(o, R.id.ed_pao2, "80");
		type(o, R.id.ed_fio2, "29");
		type(o, R.id.ed_paco2, "44");
		type(o, R.id.ed_oxygen_flow, "2");
		// The first choice of the pair saves home oxygen as "1", and this path saves prognosis
		// type "0".
		o.findViewById(R.id.lyt_sexone).performClick(); // 需要
		o.findViewById(R.id.btn_outcome).performClick();
		doneInTheList(o, "孙磊");

		JsonObject saved = outcome("H001");
		assertEquals("0", saved.get("prognosis_type").getAsString());
		assertEquals("1", saved.get("family_oxygen_therapy").getAsString());
		assertEquals("44", saved.get("paco2").getAsString());
	}

	@Test
	public void weaningIsSavedWithTheLastObservationAndTheChosenDoctor() {
		A014_07 a = openOutcome();
		a.findViewById(R.id.lyt_selection_five).performClick(); // 脱机
		click(a, "下一步");
		A017_07 w = next(a, A017_07.class);
		// the last daily observation's values and the responsible doctor
		assertEquals("7.38", text(w, R.id.ed_ph_before));
		assertEquals("70", text(w, R.id.ed_pao2_before));
		assertEquals("50", text(w, R.id.ed_paco2_before));
		assertEquals("王医生", text(w, R.id.tv_doctname));

		w.findViewById(R.id.lyt_outside_yes).performClick(); // 转为家庭治疗: 是, then the doctor
		w.findViewById(R.id.tv_doctname).performClick();
		ListView doctors = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
		Ui.until(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() > 0);
		// The doctor list fills only after its call answers. The caller's hospital has four
		// doctors in the seed data.
		assertEquals(4, doctors.getAdapter().getCount()); // the doctors of the caller's hospital
		View li = doctors.getAdapter().getView(2, null, doctors);
		assertEquals("李医生", ((TextView) li.findViewById(R.id.tv_name_dialog)).getText().toString());
		// Calling the listener directly with position 2 picks the third doctor, whose id D003 is
		// saved as m_doctor_id.
		doctors.getOnItemClickListener().onItemClick(doctors, li, 2, 2);
		assertEquals("李医生", text(w, R.id.tv_doctname));

		type(w, R.id.ed_rr_before, "22");
		type(w, R.id.ed_hr_before, "90");
		type(w, R.id.ed_bp_before, "130");
		type(w, R.id.ed_ph_after, "7.40");
		type(w, R.id.ed_pao2_after, "78");
		type(w, R.id.ed_paco2_after, "46");
		type(w, R.id.ed_rr_after, "18");
		type(w, R.id.ed_hr_after, "82");
		type(w, R.id.ed_bp_after, "125");
		w.findViewById(R.id.lyt_sextwo).performClick(); // 不需要
		w.findViewById(R.id.btn_outcome).performClick();
		doneInTheList(w, "孙磊");

		JsonObject saved = outcome("H001");
		// Weaning saves prognosis type "1" and is_prognosis "1". The not-needed choice saves home
		// ventilation as "0".
		assertEquals("1", saved.get("prognosis_type").getAsString());
		assertEquals("D003", saved.get("m_doctor_id").getAsString());
		assertEquals("7.38", saved.get("ph_before").getAsString());
		assertEquals("46", saved.get("paco2_after").getAsString());
		assertEquals("0", saved.get("family_ventilation_therapy").getAsString());
		assertEquals("1", saved.get("is_prognosis").getAsString());
	}

	@Test
	public void outcomeWithoutTheMachineIsSavedFromTheOutcomeType() {
		// H002 comes from status 6, so its outcome row opens A009_06, the outcome-type screen for
		// a patient who was never on the machine.
		due("H002", "6");
		A004_03 list = outcomeList(new Intent(RuntimeEnvironment.getApplication(), A004_03.class));
		row(list, "周敏").findViewById(R.id.tv_observation).performClick();
		A009_06 t = next(list, A009_06.class);
		assertEquals("周敏", text(t, R.id.tv_name));
		t.findViewById(R.id.lyt_selection_three).performClick(); // 死亡
		click(t, "下一步");
		A010_06 info = next(t, A010_06.class);
		// For death the failure-reason block is hidden, and failure_reason is saved as the empty
		// string.
		assertEquals(View.GONE, info.findViewById(R.id.lyt_failReason).getVisibility());
		type(info, R.id.ed_ph, "7.12");
		type(info, R.id.ed_pao2, "40");
		type(info, R.id.ed_fio2, "60");
		type(info, R.id.ed_paco2, "88");
		type(info, R.id.ed_oxygen_flow, "5");
		info.findViewById(R.id.btn_complete).performClick();
		doneInTheList(info, "周敏");

		JsonObject saved = outcome("H002");
		// Category "beforeoutcome" separates this path from the "inoutcome" ones, and prognosis
		// type "2" marks death.
		assertEquals("beforeoutcome", saved.get("category").getAsString());
		assertEquals("2", saved.get("prognosis_type").getAsString());
		assertEquals("", saved.get("failure_reason").getAsString());
		assertEquals("88", saved.get("paco2").getAsString());
		assertEquals("3", server.store.find("patients", "patient_id", "H002").get("status").getAsString());
	}

	@Test
	public void outcomeFormsRefuseAMissingChoiceOrValueAndKeepBloodGasToTwoDecimals() {
		A014_07 a = openOutcome();
		click(a, "下一步");
		// With no choice made, A014_07 only shows a toast and starts nothing.
		Ui.until(() -> "请选择转归方式".equals(Ui.toast()));
		assertNull(shadowOf(a).getNextStartedActivity());

		a.findViewById(R.id.lyt_selection_one).performClick(); // 已改善
		click(a, "下一步");
		A015_07 f = next(a, A015_07.class);
		// Each press reports only the first missing field, so the test fills the fields in order
		// and reads the next message each time.
		f.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "请输入PH！".equals(Ui.toast()));
		// The blood-gas fields use the two-decimal filter: "7.356" becomes "7.35" and ".5" becomes
		// "0.5".
		type(f, R.id.ed_ph, "7.356");
		assertEquals("7.35", text(f, R.id.ed_ph));
		type(f, R.id.ed_pao2, ".5");
		assertEquals("0.5", text(f, R.id.ed_pao2));
		type(f, R.id.ed_fio2, "40");
		type(f, R.id.ed_paco2, "60");
		f.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "请输入吸氧流量！".equals(Ui.toast()));
		type(f, R.id.ed_oxygen_flow, "2");
		f.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "请选择导致失败的主要原因！".equals(Ui.toast()));
		f.findViewById(R.id.lyt_selection_one).performClick();
		// The second tap deselects the reason, so no reason is chosen and the save again starts
		// nothing.
		f.findViewById(R.id.lyt_selection_one).performClick(); // a second tap takes it back
		f.findViewById(R.id.btn_outcome).performClick();
		assertNull(shadowOf(f).getNextStartedActivity());

		// A014_07 is still alive, so each path is tried from that same screen.
		a.findViewById(R.id.lyt_selection_four).performClick();
		click(a, "下一步");
		A016_07 o = next(a, A016_07.class);
		for (int id : new int[] { R.id.ed_ph, R.id.ed_pao2, R.id.ed_fio2, R.id.ed_paco2, R.id.ed_oxygen_flow }) {
			type(o, id, "1");
		}
		o.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "请选择是否需要长期家庭氧疗！".equals(Ui.toast()));

		a.findViewById(R.id.lyt_selection_five).performClick();
		click(a, "下一步");
		A017_07 w = next(a, A017_07.class);
		w.findViewById(R.id.btn_outcome).performClick();
		// The first three before-weaning fields are prefilled, so respiratory rate is the first
		// empty field reported.
		Ui.until(() -> "请输入脱机前RR！".equals(Ui.toast())); // the first three come from the last observation
		for (int id : new int[] { R.id.ed_rr_before, R.id.ed_hr_before, R.id.ed_bp_before, R.id.ed_ph_after,
				R.id.ed_pao2_after, R.id.ed_paco2_after, R.id.ed_rr_after, R.id.ed_hr_after, R.id.ed_bp_after }) {
			type(w, id, "1");
		}
		w.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "请选择是否转为家庭治疗！".equals(Ui.toast()));
		w.findViewById(R.id.lyt_outside_no).performClick();
		w.findViewById(R.id.btn_outcome).performClick();
		Ui.until(() -> "请选择是否需要进行家庭无创通气治疗！".equals(Ui.toast()));

		// No refused form reached the store: status is still 8 and no outcome object exists.
		assertEquals("8", server.store.find("patients", "patient_id", "H001").get("status").getAsString());
		assertNull(outcome("H001"));
	}
}
