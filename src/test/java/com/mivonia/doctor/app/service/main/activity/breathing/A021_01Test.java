/*
 * Robolectric tests for creating an inpatient in three steps: A021_01 for identity, A021_02 for
 * body and diseases, A025_01 for the machine. The process starts from the in-hospital list
 * A004_03. open() clicks 新建 and builds step 1 from the intent the list actually started.
 * fillStep1() fills the fields, including the contact-number and address sub-screens, and returns
 * to step 1 through the controller after each. Photos and the id-card scan go through
 * A201_ChoosePhoto, whose result is faked with a file written under target/. After each step the
 * tests check the server's store, the toasts and which screen starts next. Repeated submits in
 * A021_02 need Thread.sleep of MIN_CLICK_DELAY_TIME in between.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import static com.mivonia.doctor.app.service.Ui.back;
import static com.mivonia.doctor.app.service.Ui.click;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.pickDate;
import static com.mivonia.doctor.app.service.Ui.pickPlace;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A201_ChoosePhoto;
import com.mivonia.doctor.app.service.main.activity.page.A004_03;

/** A new inpatient: identity (A021_01), body and diseases (A021_02), the machine (A025_01). */
@RunWith(RobolectricTestRunner.class)
public class A021_01Test {

	/**
	 * Base64 content written to files whose path is then handed back as the chooser's "pathurl"
	 * result.
	 */
	private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// Step 2's responsible-doctor field starts out showing the name given here.
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** the in-hospital page with its list loaded */
	private static A004_03 page(Intent i) {
		A004_03 a = Robolectric.buildActivity(A004_03.class, i).setup().get();
		ListView list = a.findViewById(R.id.lv_A004_03);
		// The list loads asynchronously. Callers read rows or click buttons only after the adapter
		// exists.
		Ui.until(() -> list.getAdapter() != null);
		return a;
	}

	/** A021_01 as the page's 新建 starts it */
	private static ActivityController<A021_01> open() {
		A004_03 a = page(new Intent(RuntimeEnvironment.getApplication(), A004_03.class));
		click(a, "新建");
		// Asserting the started component makes the test fail if 新建 opens anything other than step
		// 1. The extras reaching A021_01 are the ones the list set.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(A021_01.class.getName(), i.getComponent().getClassName());
		// The controller is returned, not the activity, so fillStep1 can call back(c) on step 1
		// after each sub-screen closes.
		return Robolectric.buildActivity(A021_01.class, i).setup();
	}

	/** step 1 as a user fills it: identity, residence, a contact number and an address */
	private static A021_01 fillStep1(ActivityController<A021_01> c, String name, String idCard) {
		A021_01 a = c.get();
		type(a, R.id.ed_name, name);
		type(a, R.id.ed_idCardNum, idCard);
		type(a, R.id.ed_clinicDiscd, "ZY3001");
		a.findViewById(R.id.lyt_male).performClick();
		a.findViewById(R.id.ed_birthday).performClick();
		// Months here count from zero: the stored birthday for (1975, 2, 9) is 1975-03-09.
		pickDate(1975, 2, 9);
		pickPlace(a, 3, 1, "深圳市");
		// The residence shows province and city separated by two spaces. The province and city ids
		// are stored with the patient.
		assertEquals("广东省  深圳市", text(a, R.id.tv_source));

		a.findViewById(R.id.lyt_contact_phone).performClick();
		A021ContactNumber phones = next(a, A021ContactNumber.class);
		type(phones, R.id.ed_telphone, "13912345678");
		type(phones, R.id.ed_telphone_remark, "本人");
		// Saving finishes the sub-screen. back(c) then takes step 1 through its return before the
		// next field is used.
		phones.findViewById(R.id.tv_preservation).performClick();
		assertTrue(phones.isFinishing());
		back(c);

		a.findViewById(R.id.lyt_on_address).performClick();
		A021OrrespondenceAddress addr = next(a, A021OrrespondenceAddress.class);
		type(addr, R.id.ed_concat, "孙明");
		type(addr, R.id.ed_concatMobile, "13911112222");
		type(addr, R.id.ed_address, "深南大道100号");
		addr.findViewById(R.id.tv_preservation).performClick();
		assertTrue(addr.isFinishing());
		back(c);
		return a;
	}

	/** the latest dialog once it is the one with this view */
	private static Dialog dialogWith(int id) {
		// The latest dialog is polled until it is showing and holds this view. An earlier dialog,
		// such as the doctor list, could otherwise still be returned as the latest one.
		Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(id) != null);
		return ShadowDialog.getLatestDialog();
	}

	/** each row of the page's list as "name third-line" */
	private static List<String> rows(A004_03 a) {
		ListView list = a.findViewById(R.id.lv_A004_03);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View v = list.getAdapter().getView(i, null, list);
			// Each entry is the row's name, one space, then the outcome text shown in that row.
			out.add(((TextView) v.findViewById(R.id.tv_name)).getText() + " "
					+ ((TextView) v.findViewById(R.id.tv_outcome)).getText());
		}
		return out;
	}

	@Test
	public void newInpatientThroughTheThreeStepsIsThenInTheLists() throws Exception {
		A021_01 a = fillStep1(open(), "孙新", "44030419750309001X");
		assertEquals("13912345678", text(a, R.id.tv_telphone));
		assertEquals("深南大道100号", text(a, R.id.tv_address));
		assertEquals("孙明", text(a, R.id.tv_concat));
		click(a, "下一步");

		A021_02 s2 = next(a, A021_02.class);
		assertEquals("王医生", text(s2, R.id.tv_mDoctorId));
		// a photo in the first grid: its add cell opens the chooser
		GridView one = s2.findViewById(R.id.gridViewOne);
		// While the grid is empty, its only cell (position 0) is the add cell.
		one.performItemClick(one.getAdapter().getView(0, null, one), 0, 0);
		Intent choose = shadowOf(s2).getNextStartedActivity();
		assertEquals(A201_ChoosePhoto.class.getName(), choose.getComponent().getClassName());
		// The chooser's result points at this path, so the file must exist before the result is
		// delivered.
		Files.write(new File("target/inpatient.png").toPath(), Base64.getDecoder().decode(PNG));
		// Result code 1 with a "pathurl" extra is the result shape the step takes as a chosen
		// photo.
		shadowOf(s2).receiveResult(choose, 1, new Intent().putExtra("pathurl", "target/inpatient.png"));
		// With one photo the grid has two cells, the photo and the add cell. The hidden progress
		// bar on the photo cell marks the upload as finished.
		Ui.until(() -> one.getAdapter().getCount() == 2 && one.getAdapter().getView(0, null, one)
				.findViewById(R.id.item_pic_progress).getVisibility() == View.GONE);
		type(s2, R.id.ed_height, "172");
		type(s2, R.id.ed_weight, "70");
		// BMI is weight over height squared: 70 / (1.72 × 1.72) ≈ 23.66, shown as 23.7.
		assertEquals("23.7", text(s2, R.id.tv_bmi));
		assertEquals("67", text(s2, R.id.tv_pbw));
		type(s2, R.id.ed_lipWidtht, "5");
		// nose length left empty: the ticked disease is sent all the same
		s2.findViewById(R.id.lyt_previous_history_of_chronic_disease_two).performClick();
		type(s2, R.id.ed_combinedDisease1, "慢阻肺");
		// the responsible doctor: another doctor of the hospital
		s2.findViewById(R.id.tv_mDoctorId).performClick();
		ListView doctors = dialogWith(R.id.listview).findViewById(R.id.listview);
		Ui.until(() -> doctors.getAdapter() != null);
		// li ends as the last row whose name matches. The click below uses it both as the row
		// position and as the id.
		int li = -1;
		for (int i = 0; i < doctors.getAdapter().getCount(); i++) {
			li = "李医生".equals(((TextView) doctors.getAdapter().getView(i, null, doctors)
					.findViewById(R.id.tv_name_dialog)).getText().toString()) ? i : li;
		}
		doctors.performItemClick(doctors.getAdapter().getView(li, null, doctors), li, li);
		assertEquals("李医生", text(s2, R.id.tv_mDoctorId));
		Thread.sleep(A021_02.MIN_CLICK_DELAY_TIME); // taps within a second of the photo's are ignored
		s2.findViewById(R.id.tv_submit).performClick();

		// Submitting step 2 stores the patient with status "5" before the machine is set. The
		// dialog's 去设置 button leads to step 3.
		TextView set = dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok);
		assertEquals("去设置", set.getText().toString());
		JsonObject p = server.store.find("patients", "idCardNum", "44030419750309001X");
		assertEquals("5", p.get("status").getAsString());
		set.performClick();
		A025_01 s3 = next(s2, A025_01.class);
		// Step 3 receives the stored patient's id under "patientId".
		assertEquals(p.get("patient_id").getAsString(), s3.getIntent().getStringExtra("patientId"));
		type(s3, R.id.ed_machineSerialNumber, "V3000001");
		s3.findViewById(R.id.ed_collectDataTimesStart).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String start = text(s3, R.id.ed_collectDataTimesStart);
		s3.findViewById(R.id.tv_complete).performClick();
		// The machine save is asynchronous. A started activity is the sign that it has finished
		// and the toast is in place.
		Ui.until(() -> shadowOf(s3).peekNextStartedActivity() != null);
		assertEquals("设置成功", Ui.toast());

		assertEquals("孙新", p.get("name").getAsString());
		assertEquals("ZY3001", p.get("clinicDiscd").getAsString());
		// sex "1" comes from the male option picked in step 1.
		assertEquals("1", p.get("sex").getAsString());
		assertEquals("1975-03-09", p.get("birthday").getAsString());
		assertEquals("44", p.get("provinceId").getAsString());
		assertEquals("4403", p.get("cityId").getAsString());
		assertEquals("13912345678", p.get("telphone").getAsString());
		assertEquals("深南大道100号", p.get("address").getAsString());
		assertEquals("172", p.get("height").getAsString());
		assertEquals("23.7", p.get("bmi").getAsString());
		// Ticking the second chronic-disease option stores "1", even though nose length was left
		// empty.
		assertEquals("1", p.get("previousHistoryOfChronicDisease").getAsString());
		assertEquals("慢阻肺", p.get("presentDisease").getAsString());
		// The store keeps the chosen doctor's id, not the name shown in the field.
		assertEquals("D003", p.get("mDoctorId").getAsString());
		// Setting the machine moves the status from "5" to "6".
		assertEquals("6", p.get("status").getAsString());
		assertEquals("V3000001", p.get("machineSerialNumber").getAsString());
		assertEquals(start, p.get("collectDataTimesStart").getAsString());
		assertEquals("1", p.get("tipFunction").getAsString());
		assertEquals("0", p.get("dataUploadWay").getAsString());
		// Photos are attached to the record after the upload, so their arrival is polled.
		Ui.until(() -> p.has("photos"));
		JsonObject photo = p.getAsJsonArray("photos").get(0).getAsJsonObject();
		assertEquals("0", photo.get("fileType").getAsString());
		assertEquals("png", photo.get("extension").getAsString());

		A004_03 list = page(shadowOf(s3).getNextStartedActivity());
		// The new patient's responsible doctor is D003, not the signed-in D001. The row shows up
		// only after btn_all switches the list.
		assertTrue(!rows(list).contains("孙新 用机前随访"));
		ListAdapter mine = ((ListView) list.findViewById(R.id.lv_A004_03)).getAdapter();
		list.findViewById(R.id.btn_all).performClick();
		// The switch is detected by a new adapter object replacing the one held in mine.
		Ui.until(() -> ((ListView) list.findViewById(R.id.lv_A004_03)).getAdapter() != mine);
		assertTrue(rows(list).contains("孙新 用机前随访"));
	}

	@Test
	public void idCardRecognitionFailsThroughTheScreensOwnPathAndKeepsTheTypedFields() throws Exception {
		A021_01 a = open().get();
		type(a, R.id.ed_name, "孙新");
		type(a, R.id.ed_idCardNum, "44030419750309001X");
		click(a, "扫描");
		// The scan starts the chooser for a result. The result delivered below stands for the
		// photo the user picked.
		ShadowActivity.IntentForResult choose = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(A201_ChoosePhoto.class.getName(), choose.intent.getComponent().getClassName());
		File card = new File("target/idcard.png");
		Files.write(card.toPath(), Base64.getDecoder().decode(PNG));
		shadowOf(a).receiveResult(choose.intent, 1, new Intent().putExtra("pathurl", "target/idcard.png"));

		// The server logs every recognition attempt. Waiting for the first log entry means the
		// failure has been handled.
		Ui.until(() -> server.store.list("idcardScanLogs").size() == 1);
		assertEquals("请对准身份证再次尝试扫描！", Ui.toast());
		assertEquals("孙新", text(a, R.id.ed_name));
		assertEquals("44030419750309001X", text(a, R.id.ed_idCardNum));
		JsonObject log = server.store.list("idcardScanLogs").get(0).getAsJsonObject();
		// The log keeps the failing response code and text, the signed-in user's id, and the
		// stored image name.
		assertEquals("-1", log.get("responseCode").getAsString());
		assertEquals("无身份证识别服务", log.get("responseResult").getAsString());
		assertEquals("13800000001", log.get("user_id").getAsString());
		assertTrue(log.get("image").getAsString().endsWith(".png"));
	}

	@Test
	public void stepOneStopsOnAMissingFieldOrAnIdNumberAlreadyStored() {
		// The checks run in a fixed order, and each failure stops with its own toast: name, id
		// number, an id number already stored, hospital number, sex, residence.
		A021_01 a = open().get();
		click(a, "下一步");
		assertEquals("请输入姓名！", Ui.toast());
		type(a, R.id.ed_name, "孙新");
		click(a, "下一步");
		assertEquals("请输入身份证号！", Ui.toast());
		type(a, R.id.ed_idCardNum, "110101195205180015");
		click(a, "下一步");
		// This id number already belongs to a patient in the store, so it is refused before the
		// hospital number is checked.
		assertEquals("该身份证号已存在！", Ui.toast());
		type(a, R.id.ed_idCardNum, "44030419750309001X");
		click(a, "下一步");
		assertEquals("请输入住院号！", Ui.toast());
		type(a, R.id.ed_clinicDiscd, "ZY3001");
		click(a, "下一步");
		assertEquals("请选择性别！", Ui.toast());
		a.findViewById(R.id.lyt_woman).performClick();
		click(a, "下一步");
		assertEquals("请选择患者居住地！", Ui.toast());
		// None of the refused attempts started step 2.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void stepTwoAndTheMachineStopOnAMissingOrWrongField() throws Exception {
		A021_01 a = fillStep1(open(), "孙新", "44030419750309001X");
		click(a, "下一步");
		A021_02 s2 = next(a, A021_02.class);
		s2.findViewById(R.id.tv_submit).performClick();
		assertEquals("请输入身高！", Ui.toast());
		type(s2, R.id.ed_height, "17");
		// Submits within MIN_CLICK_DELAY_TIME of the last one are ignored. The extra 100 ms keeps
		// the wait above that limit.
		Thread.sleep(A021_02.MIN_CLICK_DELAY_TIME + 100); // taps within a second of the last are ignored
		s2.findViewById(R.id.tv_submit).performClick();
		assertEquals("请输入体重！", Ui.toast());
		type(s2, R.id.ed_weight, "65");
		Thread.sleep(A021_02.MIN_CLICK_DELAY_TIME + 100);
		s2.findViewById(R.id.tv_submit).performClick();
		// Height 17 with weight 65 is refused as a wrong pair. The check below shows nothing was
		// stored for this id number.
		assertEquals("身高体重输入有误！", Ui.toast());
		assertNull(server.store.find("patients", "idCardNum", "44030419750309001X"));

		// Step 3 is built directly for a patient already in the store, with the extras it needs.
		Intent machine = new Intent(s2, A025_01.class).putExtra("patientId", "H002").putExtra("return_sentence", "0");
		A025_01 s3 = Robolectric.buildActivity(A025_01.class, machine).setup().get();
		s3.findViewById(R.id.tv_complete).performClick();
		assertEquals("请输入机器序列号！", Ui.toast());
		type(s3, R.id.ed_machineSerialNumber, "V3000002");
		s3.findViewById(R.id.tv_complete).performClick();
		assertEquals("请选择用机开始时间 ！", Ui.toast());
		type(s3, R.id.ed_collectDataTimesStart, "2025-01-01 08:00");
		s3.findViewById(R.id.tv_complete).performClick();
		// A start time typed into the field is refused with its own message.
		assertEquals("时间选择不正确，请重新选择!", Ui.toast());
		// After all three refusals, the stored patient still has the machine serial it had before.
		assertEquals("V1000102", server.store.find("patients", "patient_id", "H002").get("machineSerialNumber").getAsString());
		assertNull(shadowOf(s3).getNextStartedActivity());
	}

	@Test
	public void aTapOnTheTitleOfTheContactAndAddressScreensLeavesThemOpen() {
		A021_01 a = open().get();
		// Both events use the same time for down and event time, and each is a single ACTION_DOWN
		// at (160, 20) with no matching UP.
		long t = SystemClock.uptimeMillis();
		a.findViewById(R.id.lyt_contact_phone).performClick();
		A021ContactNumber phones = next(a, A021ContactNumber.class);
		phones.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 20, 0));
		a.findViewById(R.id.lyt_on_address).performClick();
		A021OrrespondenceAddress addr = next(a, A021OrrespondenceAddress.class);
		addr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 20, 0));
		assertTrue(!phones.isFinishing() && !addr.isFinishing());
	}

	@Test
	public void aFieldClearedAfterARefusedSubmitIsNotSaved() throws Exception {
		// Here the first submit follows the screen's opening with no sleep and is still handled,
		// which gives the size-mismatch toast.
		A021_01 a = fillStep1(open(), "孙新", "44030419750309001X");
		click(a, "下一步");
		A021_02 s2 = next(a, A021_02.class);
		type(s2, R.id.ed_lipWidtht, "5");
		type(s2, R.id.ed_height, "17");
		type(s2, R.id.ed_weight, "65");
		s2.findViewById(R.id.tv_submit).performClick();
		assertEquals("身高体重输入有误！", Ui.toast());
		type(s2, R.id.ed_lipWidtht, "");
		type(s2, R.id.ed_height, "170");
		Thread.sleep(A021_02.MIN_CLICK_DELAY_TIME + 100);
		s2.findViewById(R.id.tv_submit).performClick();
		// Waiting for the 去设置 dialog means the second submit has saved the patient.
		dialogWith(R.id.tv_ok);
		JsonObject p = server.store.find("patients", "idCardNum", "44030419750309001X");
		assertEquals("170", p.get("height").getAsString());
		// The width was typed before the refused submit and cleared before the accepted one. The
		// saved record has no such key at all, not an empty value.
		assertTrue(!p.has("lipWidth"));
	}
}
