/*
 * Tests editing personal information in A142 together with its two sub-screens, signed in as an
 * assistant. open clears the empty preferences and builds A142 with the extras A141 sends. It
 * returns the controller so that back can return to A142 after a sub-screen finishes. Sub-screens
 * are reached with next after a row click and pass values back when saved; A142 shows those values
 * and saves them with its own save button. The tests then check the stub server's patient record
 * and a fresh reopen.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.back;
import static com.mivonia.doctor.app.service.Ui.next;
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

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Editing a patient's personal information (A142 with its contact-number and address screens). */
@RunWith(RobolectricTestRunner.class)
public class A142Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000002", "D001", "李护士", "assistant");
	}

	/** A142 with the extras A141's personal-information row puts (after it clears "empty") */
	private static ActivityController<A142> open(String patientId) {
		// Clearing empty first means every open starts with those preferences blank.
		RuntimeEnvironment.getApplication().getSharedPreferences("empty", 0).edit().clear().commit();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A142.class);
		i.putExtra("patient_id", patientId);
		i.putExtra("age", "70");
		i.putExtra("sex", "男");
		i.putExtra("endTime", "64");
		i.putExtra("statusTxt", "随访中");
		i.putExtra("Status", "2");
		// The cast picks the String overload of putExtra, so the key is present with a null value.
		i.putExtra("state", (String) null);
		i.putExtra("type", "1");
		i.putExtra("name", "张伟");
		i.putExtra("isOsa", "0");
		// The controller is returned so the test can later hand it to back to bring A142 forward
		// again.
		return Robolectric.buildActivity(A142.class, i).setup();
	}

	@Test
	public void editedInformationIsSavedAndShownOnReopening() {
		ActivityController<A142> c = open("P001");
		A142 a = c.get();
		assertEquals("张伟", text(a, R.id.ed_name));
		assertEquals("北京市  东城区", text(a, R.id.tv_provinces_and_cities));
		// 14 masking characters hide all but the last four digits, 0012; the full number stays in
		// the store, as checked below.
		assertEquals("**************0012", text(a, R.id.ed_idCardNum));
		type(a, R.id.ed_name, "张伟民");

		a.findViewById(R.id.lyt_contact_phone).performClick();
		A142ContactNumber phones = next(a, A142ContactNumber.class);
		assertEquals("010-65001234", text(phones, R.id.ed_telphone));
		type(phones, R.id.ed_telphone, "13910000099");
		phones.findViewById(R.id.tv_preservation).performClick();
		// Saving the number finishes the contact screen; back then returns to A142, where the new
		// number should show.
		assertTrue(phones.isFinishing());
		back(c);

		a.findViewById(R.id.lyt_orrespondence_address).performClick();
		A142OrrespondenceAddress addr = next(a, A142OrrespondenceAddress.class);
		type(addr, R.id.ed_address, "东直门南大街9号");
		addr.findViewById(R.id.tv_preservation).performClick();
		back(c);
		// Both sub-screen values show on A142 after back, before A142's own save.
		assertEquals("13910000099", text(a, R.id.tv_telphone));
		assertEquals("东直门南大街9号", text(a, R.id.tv_address));

		a.findViewById(R.id.tv_preservation).performClick();
		// The test waits for A142 to finish before it reads the started hub intent and the store.
		Ui.until(a::isFinishing);
		Intent hub = shadowOf(a).getNextStartedActivity();
		assertEquals(A141.class.getName(), hub.getComponent().getClassName());
		assertEquals("男", hub.getStringExtra("sex"));
		JsonObject p = server.store.find("patients", "patient_id", "P001");
		assertEquals("张伟民", p.get("name").getAsString());
		// The stored id number is the full one, not the masked screen text, so saving the edited
		// name left it intact.
		assertEquals("110101195603120012", p.get("idCardNum").getAsString());

		A142 again = open("P001").get();
		assertEquals("张伟民", text(again, R.id.ed_name));
		assertEquals("13910000099", text(again, R.id.tv_telphone));
		assertEquals("东直门南大街9号", text(again, R.id.tv_address));
		// The mobile number was not edited in this test; it comes back from the server on the
		// reopen.
		assertEquals("13910000001", text(again, R.id.tv_mobile));
	}

	@Test
	public void aCityConfirmedFromTheKeptListIsSavedWithItsOwnId() {
		A142 a = open("P001").get();
		Ui.pickPlace(a, 3, 1, "深圳市");
		a.findViewById(R.id.layout_city).performClick();
		ListView provinces = Ui.popup().getContentView().findViewById(R.id.province_listView);
		ListView cities = Ui.popup().getContentView().findViewById(R.id.city_listView);
		// The touch-scroll state goes to the province list's own scroll listener before the list
		// scrolls to row 1, and the city list then fills for that province.
		shadowOf(provinces).getOnScrollListener().onScrollStateChanged(provinces, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		Ui.scrollTo(provinces, 1);
		Ui.until(() -> Ui.rows(cities).contains("徐汇区"));
		// Closing with popupwindown_nos drops the browsed province. The reopened popup shows the
		// kept list again at position 1.
		Ui.popup().getContentView().findViewById(R.id.popupwindown_nos).performClick();
		a.findViewById(R.id.layout_city).performClick();
		ListView cities2 = Ui.popup().getContentView().findViewById(R.id.city_listView);
		Ui.until(() -> cities2.getFirstVisiblePosition() == 1);
		Ui.popup().getContentView().findViewById(R.id.popupwindown_oks).performClick();
		// Confirming the kept list gives the city picked earlier, not the one browsed in between.
		assertEquals("广东省  深圳市", text(a, R.id.tv_provinces_and_cities));
		((TextView) a.findViewById(R.id.tv_telphone)).setText("13910000099");
		// The phone field is filled directly because save refuses without a contact number, as the
		// last test shows.
		a.findViewById(R.id.tv_preservation).performClick();
		Ui.until(a::isFinishing);
		// The city is saved under its own id, 4403, not under the id of the province browsed in
		// between.
		assertEquals("4403", server.store.find("patients", "patient_id", "P001").get("cityId").getAsString());
	}

	@Test
	public void saveStopsOnAWrongOrTakenIdNumberAndANonMobileFirstNumber() {
		A142 a = open("P001").get();
		// The opened record has no contact number, so the first save stops there, before any
		// id-number check.
		a.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请确认联系电话！", Ui.toast());
		// A letter in the last place fails the id format check.
		type(a, R.id.ed_idCardNum, "11010219620721002A");
		a.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请确认身份证号！", Ui.toast());
		type(a, R.id.ed_idCardNum, "110102196207210026");
		a.findViewById(R.id.tv_preservation).performClick();
		// A well-formed id that is already on record is refused as well.
		assertEquals("该身份证号已存在！", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// None of the refusals saved anything: no screen was started and the stored name is
		// unchanged.
		assertEquals("张伟", server.store.find("patients", "patient_id", "P001").get("name").getAsString());
	}
}
