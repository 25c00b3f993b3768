/*
 * Drives the three-step creation of a home patient under Robolectric. The steps are A121 with its
 * contact-number and address sub-screens, then A123, then A125, which ends on A101, whose list is
 * loaded to find the patient. A @Before sign-in gives every test the same doctor. fillStep1 fills
 * A121 by entering each sub-screen and returning with back(c); finishSteps walks A123 and A125 by
 * taking each started activity through next. Assertions read the Ui.Server store's patient
 * records, the toasts of refused steps and the summaries A121 shows.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.back;
import static com.mivonia.doctor.app.service.Ui.click;
import static com.mivonia.doctor.app.service.Ui.next;
import static com.mivonia.doctor.app.service.Ui.pickDate;
import static com.mivonia.doctor.app.service.Ui.pickPlace;
import static com.mivonia.doctor.app.service.Ui.popup;
import static com.mivonia.doctor.app.service.Ui.positive;
import static com.mivonia.doctor.app.service.Ui.row;
import static com.mivonia.doctor.app.service.Ui.rows;
import static com.mivonia.doctor.app.service.Ui.scrollTo;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/**
 * A new home patient through its three steps (A121 identity, residence, contact numbers and address; A123;
 * A125), a waiting patient completed from the list, and the refusals of steps 1 and 2.
 */
@RunWith(RobolectricTestRunner.class)
public class A121Test {

	/**
	 * Each test method gets its own instance of this rule field.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// Every test runs as this doctor, whose name A125 later shows as the responsible doctor.
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** A121 as A101's add button starts it: no extras */
	private static ActivityController<A121> open() {
		// An intent with no extras gives an empty patient. The list's fill-out action instead
		// passes Status 9 and opens the form filled in.
		return Robolectric.buildActivity(A121.class,
				new Intent(RuntimeEnvironment.getApplication(), A121.class)).setup();
	}

	/** fills step 1 as a user does: two numbers, an address, residence 广东省 深圳市 */
	private static void fillStep1(ActivityController<A121> c, String name, String idCard) {
		A121 a = c.get();
		type(a, R.id.ed_name, name);
		type(a, R.id.ed_idCardNum, idCard);
		type(a, R.id.ed_clinicCd, "SZ9001");
		a.findViewById(R.id.lyt_male).performClick();
		a.findViewById(R.id.ed_birthday).performClick();
		// Months count from zero, so 4 is May: the birthday is the sixth of May 1980.
		pickDate(1980, 4, 6);
		// Positions count from zero, so province 3 is the fourth entry of the popup's province
		// list.
		pickPlace(a, 3, 1, "深圳市");
		// Confirms the pick closed the popup before the next control is tapped.
		assertTrue(!popup().isShowing());

		a.findViewById(R.id.lyt_contact_phone).performClick();
		// next gives the A121ContactNumber screen that A121 started, as an activity the test can
		// type into.
		A121ContactNumber phones = next(a, A121ContactNumber.class);
		type(phones, R.id.ed_telphone, "13912345678");
		type(phones, R.id.ed_telphone_remark, "本人");
		// The add control is pressed before the second number and its remark are typed, the order
		// a user follows.
		phones.findViewById(R.id.lyt_add).performClick();
		type(phones, R.id.ed_mobile, "13987654321");
		type(phones, R.id.ed_mobile_remar, "女儿");
		phones.findViewById(R.id.tv_preservation).performClick();
		assertTrue(phones.isFinishing());
		// back(c) returns to A121 through its controller. Its summary fields then show what the
		// sub-screen kept, as the first test checks.
		back(c);

		a.findViewById(R.id.lyt_orrespondence_address).performClick();
		A121OrrespondenceAddress addr = next(a, A121OrrespondenceAddress.class);
		type(addr, R.id.ed_concat, "孙明");
		type(addr, R.id.ed_concat_mobile, "13911112222");
		type(addr, R.id.ed_address, "深南大道100号");
		addr.findViewById(R.id.tv_preservation).performClick();
		assertTrue(addr.isFinishing());
		back(c);
	}

	/** steps 2 and 3 after a filled step 1, up to the home list A125 opens */
	private static Intent finishSteps(A121 a) {
		// The next-step control is found by its label, not by an id.
		click(a, "下一步");
		A123 s2 = next(a, A123.class);
		type(s2, R.id.ed_height, "172");
		type(s2, R.id.ed_weight, "70");
		type(s2, R.id.ed_lipWidth, "5");
		type(s2, R.id.ed_noseLength, "4.5");
		// Each step starts the following one as a new activity, so the test moves on by taking the
		// started one.
		s2.findViewById(R.id.tv_nextstep).performClick();

		A125 s3 = next(s2, A125.class);
		// For a signed-in doctor, step 3 already shows that doctor as the responsible one.
		assertEquals("王医生", text(s3, R.id.tv_mDoctorId));
		type(s3, R.id.ed_machineSerialNumber, "V2000001");
		type(s3, R.id.ed_collectDataDays, "90");
		s3.findViewById(R.id.tv_patientStart).performClick();
		// Month 5 counted from zero is June, so the patient start date is the first of June 2025.
		pickDate(2025, 5, 1);
		s3.findViewById(R.id.ed_collectDataTimesStart).performClick();
		// The collection start-time dialog is accepted with its preset value.
		positive(ShadowDialog.getLatestDialog());
		type(s3, R.id.ed_intervalAfter, "30");
		s3.findViewById(R.id.newfollowup_complete_tv).performClick();
		// The save is answered asynchronously, so the test waits for A125 to start an activity
		// before taking it.
		Ui.until(() -> shadowOf(s3).peekNextStartedActivity() != null);
		Intent home = shadowOf(s3).getNextStartedActivity();
		assertEquals(A101.class.getName(), home.getComponent().getClassName());
		return home;
	}

	/** the home-treatment list, loaded */
	private static ListView list(Intent i) {
		// Building A101 from the intent A125 started loads the list as the app would after the
		// save.
		A101 home = Robolectric.buildActivity(A101.class, i).setup().get();
		ListView rows = home.findViewById(R.id.listview);
		Ui.until(() -> rows.getAdapter() != null);
		return rows;
	}

	@Test
	public void newHomePatientThroughTheThreeStepsIsThenInTheList() {
		ActivityController<A121> c = open();
		fillStep1(c, "孙新", "44030419800506001X");
		A121 a = c.get();
		assertEquals("13912345678", text(a, R.id.tv_telphone));
		assertEquals("13987654321", text(a, R.id.tv_mobile));
		assertEquals("深南大道100号", text(a, R.id.tv_province_name_address));
		Intent home = finishSteps(a);

		// The new record is found by its id number. The province and city ids come from the popup
		// picks, and mobile holds the second number typed.
		JsonObject p = server.store.find("patients", "idCardNum", "44030419800506001X");
		assertEquals("孙新", p.get("name").getAsString());
		assertEquals("0", p.get("status").getAsString());
		assertEquals("44", p.get("provinceId").getAsString());
		assertEquals("4403", p.get("cityId").getAsString());
		assertEquals("13987654321", p.get("mobile").getAsString());
		assertEquals("深南大道100号", p.get("address").getAsString());

		assertTrue(row(list(home), "孙新") != null);
	}

	@Test
	public void aPatientWaitingForHomeTreatmentOpensFilledInFromTheListAndIsCompleted() {
		ListView rows = list(new Intent(RuntimeEnvironment.getApplication(), A101.class));
		row(rows, "刘洋").findViewById(R.id.lyt_fill_out).performClick();
		Intent i = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
		// A waiting patient's fill-out intent carries "9" under Status with a capital S, and A121
		// opens filled in from it.
		assertEquals("9", i.getStringExtra("Status"));
		ActivityController<A121> c = Robolectric.buildActivity(A121.class, i).setup();
		A121 a = c.get();
		assertEquals("刘洋", text(a, R.id.ed_name));
		assertEquals("440103198009300019", text(a, R.id.ed_idCardNum));
		// Province and city are joined by two spaces.
		assertEquals("广东省  广州市", text(a, R.id.tv_source));
		assertEquals("13910000005", text(a, R.id.tv_mobile));

		a.findViewById(R.id.lyt_contact_phone).performClick();
		A121ContactNumber phones = next(a, A121ContactNumber.class);
		type(phones, R.id.ed_telphone, "02081234567");
		type(phones, R.id.ed_telphone_remark, "家");
		phones.findViewById(R.id.tv_preservation).performClick();
		back(c);
		a.findViewById(R.id.lyt_orrespondence_address).performClick();
		A121OrrespondenceAddress addr = next(a, A121OrrespondenceAddress.class);
		type(addr, R.id.ed_concat, "刘海");
		type(addr, R.id.ed_concat_mobile, "13911113333");
		type(addr, R.id.ed_address, "中山路5号");
		addr.findViewById(R.id.tv_preservation).performClick();
		back(c);
		// Comparing the count before and after shows that completing P005 updates it rather than
		// adding a record.
		int before = server.store.list("patients").size();
		finishSteps(a);

		JsonObject p = server.store.find("patients", "patient_id", "P005");
		assertEquals("0", p.get("status").getAsString());
		assertEquals("V2000001", p.get("machineSerialNumber").getAsString());
		assertEquals("02081234567", p.get("telphone").getAsString());
		assertEquals(before, server.store.list("patients").size());
	}

	@Test
	public void stepOneStopsOnAMissingFieldAWrongIdNumberOrOneAlreadyStored() {
		A121 a = open().get();
		// Each tap reports only the first failing check. The order runs name, id format, id
		// already stored, then sex, so each fix moves on to the next toast.
		click(a, "下一步");
		assertEquals("请输入姓名！", Ui.toast());
		type(a, R.id.ed_name, "孙新");
		// An id ending in A fails the format check, while the one ending in X later passes it.
		type(a, R.id.ed_idCardNum, "44030419800506001A");
		click(a, "下一步");
		assertEquals("请确认身份证号！", Ui.toast());
		// This id number is already held in the store.
		type(a, R.id.ed_idCardNum, "110101195603120012");
		click(a, "下一步");
		assertEquals("该身份证号已存在！", Ui.toast());
		type(a, R.id.ed_idCardNum, "44030419800506001X");
		click(a, "下一步");
		assertEquals("请选择性别！", Ui.toast());
		// No next step was started, since every tap stopped on a check.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void provinceAndCityArePickedFromThePopup() throws Exception {
		A121 a = open().get();
		a.findViewById(R.id.layout_city).performClick();
		Ui.until(() -> popup() != null && popup().isShowing());
		ListView provinces = popup().getContentView().findViewById(R.id.province_listView);
		ListView cities = popup().getContentView().findViewById(R.id.city_listView);
		// The popup opens with the first province chosen, and its districts fill the city list.
		assertEquals("[北京市, 上海市, 江苏省, 广东省]", rows(provinces).toString());
		assertEquals("[东城区, 西城区, 朝阳区]", rows(cities).toString());
		// Moving the province list to position 2 reloads the cities for that province after a
		// delay, hence the wait.
		scrollTo(provinces, 2);
		Ui.until(() -> rows(cities).toString().equals("[南京市, 苏州市]"));
		scrollTo(cities, 1);
		popup().getContentView().findViewById(R.id.popupwindown_oks).performClick();
		assertEquals("江苏省  苏州市", text(a, R.id.tv_source));

		Thread.sleep(A121.MIN_CLICK_DELAY_TIME + 100); // taps within a second of the last are ignored
		a.findViewById(R.id.layout_city).performClick();
		assertTrue(popup().isShowing());
		// When opened again, the popup still shows the cities of the province last chosen.
		assertEquals("[南京市, 苏州市]", rows(popup().getContentView().findViewById(R.id.city_listView)).toString());
		// The cancel button closes the popup without changing the chosen place.
		popup().getContentView().findViewById(R.id.popupwindown_nos).performClick();
		assertEquals("江苏省  苏州市", text(a, R.id.tv_source));
	}

	@Test
	public void contactNumbersAndAddressAreKeptOnlyWhenComplete() {
		ActivityController<A121> c = open();
		A121 a = c.get();
		a.findViewById(R.id.lyt_contact_phone).performClick();
		A121ContactNumber phones = next(a, A121ContactNumber.class);
		// A seven-digit number fails the length check before the remark is looked at.
		type(phones, R.id.ed_telphone, "1391234");
		phones.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请确认联系电话！", Ui.toast());
		type(phones, R.id.ed_telphone, "13912345678");
		phones.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请输入备注！", Ui.toast());
		type(phones, R.id.ed_telphone_remark, "本人");
		// A second remark with no second number is refused, so a half-filled second row blocks the
		// save.
		type(phones, R.id.ed_mobile_remar, "女儿");
		phones.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请输入第二联系电话！", Ui.toast());
		assertTrue(!phones.isFinishing());

		a.findViewById(R.id.lyt_orrespondence_address).performClick();
		A121OrrespondenceAddress addr = next(a, A121OrrespondenceAddress.class);
		// An empty address form stops first on the contact's name.
		addr.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请输入通讯地址-联系人姓名！", Ui.toast());
		type(addr, R.id.ed_concat, "孙明");
		type(addr, R.id.ed_concat_mobile, "1391111");
		addr.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请确认通讯地址-联系人电话位数！", Ui.toast());
		assertTrue(!addr.isFinishing());
		// Neither sub-screen saved, so A121's summaries stay empty after returning.
		back(c);
		assertEquals("", text(a, R.id.tv_telphone));
		assertEquals("", text(a, R.id.tv_province_name_address));
	}

	@Test
	public void stepTwoStopsWithoutLipWidthOrNoseLength() {
		ActivityController<A121> c = open();
		fillStep1(c, "孙新", "44030419800506001X");
		click(c.get(), "下一步");
		A123 s2 = next(c.get(), A123.class);
		// Step 2 checks lip width before nose length; height and weight are also left empty here.
		s2.findViewById(R.id.tv_nextstep).performClick();
		assertEquals("请输入唇宽！", Ui.toast());
		type(s2, R.id.ed_lipWidth, "5");
		s2.findViewById(R.id.tv_nextstep).performClick();
		assertEquals("请输入颏下鼻根长！", Ui.toast());
		assertNull(shadowOf(s2).getNextStartedActivity());
	}
}
