/*
 * Drives the add-patient form that the examination list's add button opens, with a fresh test
 * server and the examiner signed in before each test. open() walks from the list to A521 and
 * checks the started intent. fillForm and fillContacts enter the main fields and then the two
 * sub-screens, and complete() submits. One test follows a full save through to the stored record
 * and the reloaded list. One walks the refusal messages in the order the form checks them, and one
 * picks the responsible doctor from a dialog.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static com.mivonia.doctor.app.service.Ui.back;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.popup;
import static com.mivonia.doctor.app.service.Ui.positive;
import static com.mivonia.doctor.app.service.Ui.rows;
import static com.mivonia.doctor.app.service.Ui.scrollTo;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** A patient added by the examiner: the form with its phone and address screens, then the list. */
@RunWith(RobolectricTestRunner.class)
public class A521Test {

	/**
	 * A new server for each test; its store is read back after a save to check what the form sent.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// The display name given here is what the form shows as the responsible doctor until
		// another is picked.
		Ui.signIn("13900000009", "D009", "检测员", "CFDAtest");
	}

	/** A521 as A501's add button opens it */
	private static ActivityController<A521> open() {
		A501 list = A501Test.list();
		Ui.click(list, "添加");
		Intent i = shadowOf(list).getNextStartedActivity();
		// Fails early if the add button starts anything but A521, so later failures point at the
		// form itself.
		assertEquals(A521.class.getName(), i.getComponent().getClassName());
		// setup() runs create, start and resume with the list's own intent, so the form sees the
		// extras a real launch would give it.
		return Robolectric.buildActivity(A521.class, i).setup();
	}

	private static void complete(A521 a) {
		// Each refused submit shows a toast and stays on the form; a passing one saves and
		// finishes.
		a.findViewById(R.id.btn_complete).performClick();
	}

	/** taps "设置" on the date (and time) dialog the click opened */
	private static void set() {
		// The dialog may come up only after the click has been handled, so this waits for it
		// before pressing its positive button.
		Ui.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
		positive(ShadowDialog.getLatestDialog());
	}

	/** every field but the contact phones and the address, in the order the form shows them */
	private static void fillForm(A521 a, String idCard) throws InterruptedException {
		type(a, R.id.ed_name, "孙检");
		Ui.click(a, "女");
		a.findViewById(R.id.ed_birthday).performClick();
		// The date is set on the picker directly. Months count from zero, so 1975, 5, 15 is 15
		// June 1975, which matches the 19750615 inside the ID number used with it.
		Ui.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1975, 5, 15);
		set();
		// The ID number is a parameter so the refusal test can first try short and malformed
		// numbers.
		type(a, R.id.ed_idCardNum, idCard);
		type(a, R.id.ed_clinicDiscd, "BJ9903");

		// The place row opens a popup with a province list and a city list beside it.
		a.findViewById(R.id.layout_city).performClick();
		Ui.until(() -> popup() != null);
		PopupWindow popup = popup();
		ListView provinces = popup.getContentView().findViewById(R.id.province_listView);
		ListView cities = popup.getContentView().findViewById(R.id.city_listView);
		// Waits for the first province's cities first, so the next wait can tell when the second
		// province's cities have replaced them.
		Ui.until(() -> rows(cities).contains("东城区"));
		// Position 1 selects the second province, which reloads the city list; the save test
		// expects the pair to show in tv_source.
		scrollTo(provinces, 1);
		Ui.until(() -> rows(cities).contains("徐汇区"));
		scrollTo(cities, 1);
		// Confirming must close the popup and write the chosen pair into the form.
		popup.getContentView().findViewById(R.id.popupwindown_oks).performClick();
		assertFalse(popup.isShowing());

		// The lip width entered here is the field the refusal test later clears to get its own
		// message.
		type(a, R.id.ed_height, "160");
		type(a, R.id.ed_weight, "55");
		type(a, R.id.ed_lipWidth, "4.5");
		type(a, R.id.ed_noseLength, "4");
		type(a, R.id.ed_machineSerialNumber, "V1000903");
		// a pause: a tap within a second (of the wall clock) of the place row's is ignored
		Thread.sleep(1100);
		// The collection start and then the patient start each go through the date-and-time dialog
		// that set() confirms.
		a.findViewById(R.id.ed_collectDataTimesStart).performClick();
		set();
		a.findViewById(R.id.ed_patientStart).performClick();
		set();
	}

	/** the phones and the address, each on its own screen, back on the form */
	private static void fillContacts(ActivityController<A521> c) {
		// The phone screen and the address screen are separate activities. Each saves, finishes
		// itself, and back(c) then resumes the form so it shows what was handed back.
		A521 a = c.get();
		a.findViewById(R.id.lyt_contact_phone).performClick();
		A521ContactNumber phones = next(a, A521ContactNumber.class);
		type(phones, R.id.ed_telphone, "01065432100");
		type(phones, R.id.ed_telphone_remark, "家");
		// The add tap opens a second entry; the landline and the mobile both come back to the form
		// in their own fields.
		Ui.click(phones, "添加");
		type(phones, R.id.ed_mobile, "13920000003");
		type(phones, R.id.ed_mobile_remar, "本人");
		// Saving on a sub-screen has to finish it, or the form would not get its result.
		phones.findViewById(R.id.tv_preservation).performClick();
		assertTrue(phones.isFinishing());
		back(c);

		// The address screen follows the same pattern: fill, save, finish, resume the form.
		a.findViewById(R.id.lyt_orrespondence_address).performClick();
		A521OrrespondenceAddress addr = next(a, A521OrrespondenceAddress.class);
		type(addr, R.id.ed_concat, "孙明");
		type(addr, R.id.ed_concat_mobile, "13911112222");
		type(addr, R.id.ed_address, "长安街1号");
		addr.findViewById(R.id.tv_preservation).performClick();
		assertTrue(addr.isFinishing());
		back(c);
	}

	@Test
	public void aNewPatientWithPhonesAndAddressIsThenInTheList() throws Exception {
		ActivityController<A521> c = open();
		A521 a = c.get();
		fillForm(a, "110101197506150028");
		fillContacts(c);
		// Before anything is saved, the form already shows what the popup and the sub-screens
		// returned.
		assertEquals("上海市  徐汇区", text(a, R.id.tv_source));
		assertEquals("01065432100", text(a, R.id.tv_telphone));
		assertEquals("13920000003", text(a, R.id.tv_mobile));
		assertEquals("孙明", text(a, R.id.tv_concat));
		assertEquals("长安街1号", text(a, R.id.tv_province_name_address));
		assertEquals("检测员", text(a, R.id.tv_mDoctorId));

		// A passing save finishes the form and starts the list again, instead of only going back
		// to it.
		complete(a);
		Ui.until(a::isFinishing);
		assertEquals("保存成功", Ui.toast());
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(A501.class.getName(), back.getComponent().getClassName());

		// Found by ID number. Sex "0" goes with the 女 choice made above, mDoctorId with the
		// signed-in id, and mobile is the mobile entry, not the landline.
		JsonObject p = server.store.find("patients", "idCardNum", "110101197506150028");
		assertEquals("孙检", p.get("name").getAsString());
		assertEquals("0", p.get("sex").getAsString());
		assertEquals("0", p.get("status").getAsString());
		assertEquals("D009", p.get("mDoctorId").getAsString());
		assertEquals("31", p.get("provinceId").getAsString());
		assertEquals("3104", p.get("cityId").getAsString());
		assertEquals("13920000003", p.get("mobile").getAsString());
		assertEquals("长安街1号", p.get("address").getAsString());
		assertEquals("V1000903", p.get("machineSerialNumber").getAsString());
		// Only the format is checked, because the value is whatever the dialog held when set()
		// pressed it.
		assertTrue(p.get("patientStart").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

		// The list is rebuilt from the intent the form started; the new patient is the third row,
		// at position 2.
		A501 list = Robolectric.buildActivity(A501.class, back).setup().get();
		ListView rows = list.findViewById(R.id.listView);
		Ui.until(() -> rows.getAdapter() != null);
		assertEquals(3, rows.getAdapter().getCount());
		assertEquals("孙检", ((TextView) rows.getAdapter().getView(2, null, rows).findViewById(R.id.tv_name)).getText().toString());
	}

	@Test
	public void aMissingFieldOrAnIdNumberAlreadyStoredIsRefused() throws Exception {
		ActivityController<A521> c = open();
		A521 a = c.get();
		// Counted first, so the end can prove that no refused submit stored anything.
		int before = server.store.list("patients").size();
		complete(a);
		assertEquals("请输入姓名！", Ui.toast());
		type(a, R.id.ed_name, "孙检");
		// Seventeen characters fail the length check. Eighteen ending in a letter fail the content
		// check. Eighteen digits then pass on to the sex check.
		type(a, R.id.ed_idCardNum, "11010119750615002");
		complete(a);
		assertEquals("请确认身份证号长度！", Ui.toast());
		type(a, R.id.ed_idCardNum, "11010119750615002A");
		complete(a);
		assertEquals("请确认身份证号！", Ui.toast());
		type(a, R.id.ed_idCardNum, "110101197506150028");
		complete(a);
		assertEquals("请选择性别！", Ui.toast());

		// The form is filled but the phones are not, so the contact-phone check comes next.
		fillForm(a, "110101197506150028");
		complete(a);
		assertEquals("请输入联系电话！", Ui.toast());
		fillContacts(c);
		// Clearing lip width after everything else is filled shows that this field is still
		// checked at that stage.
		type(a, R.id.ed_lipWidth, "");
		complete(a);
		assertEquals("请输入唇宽！", Ui.toast());
		type(a, R.id.ed_lipWidth, "4.5");
		// An ID number the store already holds is refused. No list is started and the patient
		// count is unchanged.
		type(a, R.id.ed_idCardNum, "110101196505050056");
		complete(a);
		assertEquals("该身份证号已存在！", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(before, server.store.list("patients").size());
	}

	@Test
	public void theResponsibleDoctorIsPickedFromTheHospitalsDoctors() {
		A521 a = open().get();
		assertEquals("检测员", text(a, R.id.tv_mDoctorId));
		// The tap opens a dialog whose doctor list fills later, hence the wait for a non-empty
		// adapter.
		a.findViewById(R.id.tv_mDoctorId).performClick();
		ListView doctors = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
		Ui.until(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() > 0);
		// Each row is built through the adapter, and the row with the wanted name is clicked the
		// way the list would report it. That click must set the field and close the dialog.
		for (int i = 0; i < doctors.getAdapter().getCount(); i++) {
			android.view.View row = doctors.getAdapter().getView(i, null, doctors);
			if ("王医生".equals(((TextView) row.findViewById(R.id.tv_name_dialog)).getText().toString())) {
				doctors.performItemClick(row, i, i);
			}
		}
		assertEquals("王医生", text(a, R.id.tv_mDoctorId));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
