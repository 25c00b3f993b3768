/*
 * Covers the patient hub A141: which rows it shows, which screen each row starts and with what
 * extras, when a row refuses with a toast, and the end-of-treatment and delete dialogs. fromA101
 * and fromA004_03 rebuild the extras the two patient lists put on the intent, with type 1 for a
 * home patient and 0 for an in-hospital one. open builds the hub and waits for its loading dialog
 * to go away. click presses a row and returns the next started intent or null, so each row is
 * checked on its own. Store lookups after the dialogs show what reached the stub server.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

import stubserver.Store;

/** The patient hub: its rows open the patient's screens; end of treatment with a reason; delete. */
@RunWith(RobolectricTestRunner.class)
public class A141Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it */
	private static void signIn(String tel, String role) {
		Ui.signIn(tel, "D001", null, role);
	}

	/** the hub as A101Adapter opens it from a home patient's row */
	private static Intent fromA101(String id, String name, String status, String statusTxt, String isOsa) {
		// endTime 70 is shown as 70天, as the first test checks. isOsa decides whether the OSA rows
		// appear.
		return new Intent(RuntimeEnvironment.getApplication(), A141.class).putExtra("name", name).putExtra("sex", "男")
				.putExtra("age", "69").putExtra("endTime", "70").putExtra("statusTxt", statusTxt)
				.putExtra("status", status).putExtra("patient_id", id).putExtra("isOsa", isOsa).putExtra("type", "1");
	}

	/** the hub as A004_03Adapter opens it from an in-hospital patient's row */
	private static Intent fromA004_03(String id, String name, String status) {
		// No sex or age extras are sent: the in-hospital hub takes those from the server, which
		// the in-hospital test checks.
		return new Intent(RuntimeEnvironment.getApplication(), A141.class).putExtra("status", status)
				.putExtra("patient_id", id).putExtra("name", name).putExtra("clinic_cd", "BJ2001")
				.putExtra("start_time", "2025-01-02").putExtra("type", "0");
	}

	/** opens the hub and waits for its patient and device requests */
	private static A141 open(Intent intent) {
		A141 a = Robolectric.buildActivity(A141.class, intent).setup().get();
		// mDialog may never be created, so null counts as done; otherwise the wait ends once the
		// dialog stops showing.
		Ui.until(() -> a.mDialog == null || !a.mDialog.isShowing());
		return a;
	}

	private static Intent click(A141 a, int row) {
		a.findViewById(row).performClick();
		// Each click removes its own intent from the queue, so a refused click yields null even
		// after earlier rows have started screens.
		return shadowOf(a).getNextStartedActivity();
	}

	private static String screen(Intent i) {
		return i.getComponent().getClassName();
	}

	@Test
	public void doctorOpensEachScreenOfTheHub() {
		signIn("13800000001", "doctor");
		// Status 2 with isOsa 0 is a home patient in follow-up, without the OSA rows.
		A141 a = open(fromA101("P001", "张伟", "2", "随访中", "0"));
		assertEquals("张伟", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("70天", ((TextView) a.findViewById(R.id.tv_endTime)).getText().toString());
		assertEquals("随访中", ((TextView) a.findViewById(R.id.tv_statusTxt)).getText().toString());

		Intent info = click(a, R.id.lyt_personal_information);
		assertEquals(A142.class.getName(), screen(info));
		assertEquals("P001", info.getStringExtra("patient_id"));
		// A142 and A143 read the status under Status with a capital S; A143_01 later gets it under
		// lowercase status.
		assertEquals("2", info.getStringExtra("Status"));
		Intent follow = click(a, R.id.lyt_follow_up);
		assertEquals(A143.class.getName(), screen(follow));
		assertEquals("2", follow.getStringExtra("Status"));
		assertEquals("1", follow.getStringExtra("type"));
		// For a non-OSA patient the record row opens the history A131. For an OSA patient it opens
		// A614, as the next test shows.
		assertEquals(A131.class.getName(), screen(click(a, R.id.lyt_follow_record)));
		Intent statistics = click(a, R.id.lyt_statistics);
		assertEquals(A145.class.getName(), screen(statistics));
		assertEquals("P001", statistics.getStringExtra("patient_id"));
		assertEquals(A144.class.getName(), screen(click(a, R.id.lyt_daily_data)));
		assertEquals(A146_Read.class.getName(), screen(click(a, R.id.lyt_set_up)));
		assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_long_range_one).getVisibility());
		assertEquals(A411_Long_Range.class.getName(), screen(click(a, R.id.lyt_long_range)));
		Intent lung = click(a, R.id.lyt_lung_record);
		assertEquals(LungHealthActivity.class.getName(), screen(lung));
		// The intent carried no device serials, so these come from the patient data the hub
		// loaded.
		assertEquals("L2000001", lung.getStringExtra("lungHealthSn"));
		Intent oxygen = click(a, R.id.lyt_oxygenerator_record);
		assertEquals(OxygeneratorActivity.class.getName(), screen(oxygen));
		assertEquals("O3000001", oxygen.getStringExtra("oxygenGeneratorSn"));
		// With isOsa 0 the symptom-form row is hidden.
		assertEquals(View.GONE, a.findViewById(R.id.lyt_machine_investigation).getVisibility());
		// The doctor stays on the hub after every click; the assistant test shows the
		// personal-information row finishing the hub.
		assertFalse(a.isFinishing());
	}

	@Test
	public void osaPatientGetsTheSymptomFormAndItsRecords() {
		signIn("13800000001", "doctor");
		A141 a = open(fromA101("P003", "王芳", "2", "随访中", "1"));
		assertEquals(A611.class.getName(), screen(click(a, R.id.lyt_machine_investigation)));
		assertEquals(A614.class.getName(), screen(click(a, R.id.lyt_follow_record)));
	}

	@Test
	public void rowsThatNeedTheDataOrADeviceRefuseWithoutThem() {
		signIn("13800000001", "doctor");
		// Status 9, with its waiting text, is a patient whose home treatment information is not
		// complete. Each data row then starts nothing and shows a toast.
		A141 waiting = open(fromA101("P005", "刘洋", "9", "等待家庭治疗", "0"));
		for (int row : new int[] { R.id.lyt_personal_information, R.id.lyt_follow_up, R.id.lyt_statistics,
				R.id.lyt_daily_data, R.id.lyt_set_up }) {
			assertNull(click(waiting, row));
			// The toast is checked inside the loop, so each of the five rows is seen to refuse,
			// not only the last one.
			assertEquals("该患者家庭治疗信息未完成！", Ui.toast());
		}
		// P002 has no lung device and no oxygen generator bound, so those two rows refuse, each
		// with its own toast.
		A141 unbound = open(fromA101("P002", "张丽", "2", "随访中", "0"));
		assertNull(click(unbound, R.id.lyt_lung_record));
		assertEquals("未绑定肺健康仪", Ui.toast());
		assertNull(click(unbound, R.id.lyt_oxygenerator_record));
		assertEquals("未绑定制氧机", Ui.toast());
	}

	@Test
	public void assistantHasNoSetUpRowsAndLeavesTheHubForPersonalInformation() {
		signIn("13800000002", "assistant");
		A141 a = open(fromA101("P001", "张伟", "2", "随访中", "0"));
		assertEquals(View.GONE, a.findViewById(R.id.lyt_set_up).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.lyt_long_range_one).getVisibility());
		assertEquals(A142.class.getName(), screen(click(a, R.id.lyt_personal_information)));
		// For the assistant, opening personal information also finishes the hub, unlike the
		// doctor's run above.
		assertTrue(a.isFinishing());
	}

	@Test
	public void inHospitalPatientShowsTheServersSummaryAndOpensTheInHospitalScreens() {
		signIn("13800000001", "doctor");
		// Status 6 with type 0 shows the in-hospital layout: lyt_within instead of lyt_outside,
		// sex, age, clinic and serial filled from the server, and no end button or lung section.
		A141 a = open(fromA004_03("H002", "周敏", "6"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_within).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.lyt_outside).getVisibility());
		assertEquals("女", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
		// Only the 岁 suffix is checked, not the number in front of it.
		assertTrue(((TextView) a.findViewById(R.id.tv_age)).getText().toString().endsWith("岁"));
		// The intent carried BJ2001 but the screen shows BJ2002, so this field comes from the
		// server.
		assertEquals("BJ2002", ((TextView) a.findViewById(R.id.tv_clinic_discd)).getText().toString());
		assertEquals("V1000102", ((TextView) a.findViewById(R.id.tv_serial)).getText().toString());
		assertEquals("用机前随访", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.lung_layout).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.btn_endFollowUp).getVisibility());

		Intent follow = click(a, R.id.lyt_follow_up);
		assertEquals(A143_01.class.getName(), screen(follow));
		// A143_01 receives the status under lowercase status.
		assertEquals("6", follow.getStringExtra("status"));
		assertEquals(A131_Within.class.getName(), screen(click(a, R.id.lyt_follow_record)));
	}

	private static Dialog endDialog(A141 a) {
		// The dialog shown by the end button is taken from ShadowDialog as the latest one.
		a.findViewById(R.id.btn_endFollowUp).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void doctorEndsTreatmentWithAChosenReason() {
		signIn("13800000001", "doctor");
		A141 a = open(fromA101("P001", "张伟", "2", "随访中", "0"));
		Dialog d = endDialog(a);
		// lyt_stopType_two is stored as stopType 1, as the store check below shows.
		d.findViewById(R.id.lyt_stopType_two).performClick();
		d.findViewById(R.id.tv_ok).performClick();

		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(A101.class.getName(), screen(back));
		// Masking with CLEAR_TOP checks only that flag and ignores any other flags on the intent.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Ending sets the patient status to Z, the same status the ended patient in the next test
		// carries.
		assertEquals("Z", Store.str(server.store.find("patients", "patient_id", "P001"), "status"));
		assertEquals("1", Store.str(server.store.find("patients", "patient_id", "P001"), "stopType"));
	}

	@Test
	public void endingIsRefusedWithoutAReasonAndOnceEnded() {
		signIn("13800000001", "doctor");
		A141 a = open(fromA101("P002", "张丽", "2", "随访中", "0"));
		Dialog d = endDialog(a);
		// Confirming with no reason chosen shows a toast and changes nothing.
		d.findViewById(R.id.tv_ok).performClick();
		assertEquals("请选择随访结束原因", Ui.toast());
		// Choosing the free-text reason then requires text; an empty field gives a second,
		// different toast.
		d.findViewById(R.id.lyt_stopReasion).performClick();
		d.findViewById(R.id.tv_ok).performClick();
		assertEquals("请输入随访结束原因！", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// Neither refusal reached the server: P002 is still in status 2 and no screen was started.
		assertEquals("2", Store.str(server.store.find("patients", "patient_id", "P002"), "status"));

		((EditText) d.findViewById(R.id.ed_stopReasion)).setText("转院治疗");
		// With text entered, the same dialog succeeds and the typed reason is saved under
		// stopReasion.
		d.findViewById(R.id.tv_ok).performClick();
		assertEquals(A101.class.getName(), screen(shadowOf(a).getNextStartedActivity()));
		assertEquals("转院治疗", Store.str(server.store.find("patients", "patient_id", "P002"), "stopReasion"));

		A141 ended = open(fromA101("P006", "陈静", "Z", "已结束随访", "0"));
		// For a patient already in status Z the button only shows the already-ended toast.
		ended.findViewById(R.id.btn_endFollowUp).performClick();
		assertEquals("该患者已经结束随访！", Ui.toast());
	}

	@Test
	public void doctorDeletesAnInHospitalPatient() {
		signIn("13800000001", "doctor");
		A141 a = open(fromA004_03("H001", "孙磊", "7"));
		// the button is hidden for in-hospital patients; its delete branch is still there
		Dialog d = endDialog(a);
		assertEquals("您确认要删除随访吗？", ((TextView) d.findViewById(R.id.tv_phoneNumber)).getText().toString());
		d.findViewById(R.id.tv_ok).performClick();

		assertEquals("删除成功！", Ui.toast());
		assertEquals(A004_03.class.getName(), screen(shadowOf(a).getNextStartedActivity()));
		// After the delete, find returns null for H001, and the hub goes back to A004_03.
		assertNull(server.store.find("patients", "patient_id", "H001"));
	}
}
