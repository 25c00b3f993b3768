/*
 * Drives the pre-use observation screen A007_05 and its question screen A008_05 for a status-6
 * inpatient against the stub server, then reads the stored result. openNew starts the activity
 * with the extras that the list's new button sends. observe fills the form, answers the six
 * questions and returns the second screen. The outcome submission sets status 8 with preStatus 6,
 * and the follow-up submission sets status 7. Two more tests open a saved record read-only and
 * share it, and check that a touch on the title keeps the screen open.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import static com.mivonia.doctor.app.service.Ui.click;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/** The observation before use of an inpatient whose machine is set (status 6), its two submissions and its share. */
@RunWith(RobolectricTestRunner.class)
public class A007_05Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** A007_05 as the in-hospital list's 新建 button opens it for 周敏 (H002, status 6) */
	static A007_05 openNew() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A007_05.class);
		// The list's new button sends "see" and "flag" as "1". The read-only test below sends flag
		// "0" and no "see".
		i.putExtra("see", "1");
		i.putExtra("flag", "1");
		i.putExtra("status", "6");
		i.putExtra("id", "H002");
		i.putExtra("name", "周敏");
		// With an empty start_time, the screen fills the start field from the machine's collection
		// start, as observe checks.
		i.putExtra("start_time", "");
		i.putExtra("clinic_cd", "BJ2002");
		// setup() takes the activity through create, start and resume, so its views are laid out
		// before the test reads them.
		return Robolectric.buildActivity(A007_05.class, i).setup().get();
	}

	/** fills the observation before use of 周敏 and answers the six items on the next screen */
	static A008_05 observe() {
		A007_05 a = openNew();
		assertEquals("周敏", text(a, R.id.tv_name));
		assertEquals("2025.01.05 00:00:00", text(a, R.id.ed_start_time)); // the machine's collection start
		// The share control is hidden on a new record, unlike on the saved record opened in the
		// share test.
		assertEquals(View.GONE, a.findViewById(R.id.tv_preservation).getVisibility());
		// the picker opens at the shown time and writes back in its form
		a.findViewById(R.id.ed_start_time).performClick();
		// The click has just opened the time picker, so the latest dialog is that picker.
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// The picker title drops the seconds of the field. Setting the hour to 8 and confirming
		// writes the value back without seconds, and the stored value later gains ":00".
		assertEquals("2025.01.05 00:00", shadowOf(picker).getTitle().toString());
		((TimePicker) picker.findViewById(R.id.timepicker)).setCurrentHour(8);
		Ui.positive(picker);
		assertEquals("2025.01.05 08:00", text(a, R.id.ed_start_time));
		type(a, R.id.ed_ph, "7.32");
		type(a, R.id.ed_pao2, "56");
		type(a, R.id.ed_fio2, "35");
		type(a, R.id.ed_paco2, "64.5");
		// This first major-disease option is saved as "0", as the archive test checks.
		a.findViewById(R.id.lyt_major_diseases_one).performClick();
		click(a, "下一步");
		A008_05 b = next(a, A008_05.class);
		assertEquals("周敏", text(b, R.id.tv_name));
		// These views answer "yes" to sputum drainage and "no" to the other five items. The store
		// later shows "1" for sputum drainage and "0" for the other items checked.
		int[] answers = { R.id.lyt_no_coordination_ability_no, R.id.lyt_have_sputum_drainage_problem_yes,
				R.id.lyt_have_misaspiration_risk_no, R.id.lyt_have_flatulence_problem_no, R.id.lyt_not_adapt_to_mask_no,
				R.id.lyt_unstable_cardiovascular_function_no };
		for (int id : answers) {
			b.findViewById(id).performClick();
		}
		return b;
	}

	/**
	 * Submissions land in the in-hospital collection of the stub server's store, one entry per
	 * patient.
	 */
	private JsonObject record(String id) {
		return server.store.find("inHospital", "patient_id", id);
	}

	/**
	 * Status is kept on the patient entry, which sits in a separate collection from the
	 * in-hospital record.
	 */
	private String status(String id) {
		return server.store.find("patients", "patient_id", id).get("status").getAsString();
	}

	@Test
	public void observationBeforeUseIsArchivedAndTheOutcomeIsDue() {
		A008_05 b = observe();
		// The outcome button only opens a confirmation dialog. Its OK button submits the form and
		// starts A009_06, and the dialog is closed afterwards.
		b.findViewById(R.id.btn_outcome).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn_challenge_ok).performClick();
		assertEquals(A009_06.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		assertTrue(!confirm.isShowing());

		// Status moves from 6 to 8, and preStatus keeps the 6 it came from. beforeUse holds the
		// form values: the start time with seconds added, the blood gas exactly as typed, and the
		// answer codes.
		assertEquals("8", status("H002"));
		JsonObject saved = record("H002").getAsJsonObject("beforeUse");
		assertEquals("6", record("H002").get("preStatus").getAsString());
		assertEquals("2025.01.05 08:00:00", saved.get("start_time").getAsString());
		assertEquals("7.32", saved.get("ph").getAsString());
		assertEquals("64.5", saved.get("paco2").getAsString());
		assertEquals("0", saved.get("major_diseases").getAsString());
		assertEquals("1", saved.get("have_sputum_drainage_problem").getAsString());
		assertEquals("0", saved.get("unstable_cardiovascular_function").getAsString());
	}

	@Test
	public void observationBeforeUseSubmittedForFollowUpPutsThePatientOnTheMachine() {
		A008_05 b = observe();
		b.findViewById(R.id.btn_follo_up).performClick();
		// The test waits for the success toast before reading the started activity and the store.
		Ui.until(() -> "提交成功！".equals(Ui.toast()));
		assertEquals(A004_03.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		// Status 7 follows the follow-up submission, and the start time is also stored at the
		// record's top level.
		assertEquals("7", status("H002"));
		assertEquals("2025.01.05 08:00:00", record("H002").get("start_time").getAsString());
		assertEquals("0", record("H002").getAsJsonObject("beforeUse").get("no_coordination_ability").getAsString());
	}

	@Test
	public void theSavedObservationOpensReadOnlyFromTheRecordsAndIsSharedToWeChat() {
		// Installing a package with the share target's name makes it visible to the package
		// manager, so the share row can address it by component.
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
		// A018_04's 用机前随访 row opens it with flag "0" and no "see"
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A007_05.class);
		i.putExtra("flag", "0");
		i.putExtra("status", "7");
		i.putExtra("id", "H001");
		i.putExtra("name", "孙磊");
		i.putExtra("clinic_cd", "BJ2001");
		// H001 already has a saved observation. The fields load from it and are not focusable, so
		// the record opens read-only.
		A007_05 a = Robolectric.buildActivity(A007_05.class, i).setup().get();
		assertEquals("2025.01.06 09:00:00", text(a, R.id.ed_start_time));
		assertEquals("7.31", text(a, R.id.ed_ph));
		assertEquals("63", text(a, R.id.ed_paco2));
		assertTrue(!a.findViewById(R.id.ed_ph).isFocusable());

		a.findViewById(R.id.tv_preservation).performClick();
		// The share control opens a popup. Its friend row sends ACTION_SEND to the fixed component
		// with a link as text, and the popup then closes.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.lyt_friend).performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("com.tencent.mm", share.getComponent().getPackageName());
		assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
		String url = share.getStringExtra(Intent.EXTRA_TEXT);
		// The link carries the patient id from the intent, the signed-in phone number and the
		// clinic code.
		assertTrue(url, url.startsWith("http://www.vendor.example/doctorAPP_wsdl/Before_share.jsp?patientId=H001&"));
		assertTrue(url, url.contains("user_id=13800000001&clinicDiscd=BJ2001"));
		assertTrue(!popup.isShowing());
	}

	@Test
	public void aTapOnTheTitleBeforeAnyFieldHasFocusLeavesTheScreenOpen() {
		A007_05 a = openNew();
		// A single ACTION_DOWN at (160, 20), near the title, with no field focused. The name still
		// showing means the screen stayed open.
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 20, 0));
		assertEquals("周敏", text(a, R.id.tv_name));
	}
}
