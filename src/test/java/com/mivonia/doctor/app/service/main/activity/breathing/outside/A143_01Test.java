/*
 * Robolectric tests of the A143_01 follow-up screen, each run against the stub server that the
 * Ui.Server rule starts. A test signs in, launches the activity with a patient id and a status,
 * and waits until the asynchronous read has filled the serial field. It then checks what is shown,
 * or edits and saves and looks in server.store for what arrived. A second launch then shows that
 * the saved values are read back. Status "6" gives editable fields and status "7" gives a
 * read-only view.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** Follow-up information of an in-hospital patient: editable before the machine is used (status 6). */
@RunWith(RobolectricTestRunner.class)
public class A143_01Test {

	/**
	 * Each test gets a fresh stub server whose store holds the seeded patients, so a save made in
	 * one test is not seen by another.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it, opens the screen as A141's follow-up row does and waits for the read */
	private static A143_01 open(String id, String status) {
		// Sign-in has to come before the launch, because the screen reads the patient as the
		// signed-in doctor.
		Ui.signIn("13800000001", "D001", null, "doctor");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A143_01.class).putExtra("patient_id", id)
				.putExtra("status", status).putExtra("type", "0").putExtra("name", "周敏");
		A143_01 a = Robolectric.buildActivity(A143_01.class, intent).setup().get();
		// The serial field stays empty until the read answers, so a non-empty serial means every
		// field has been filled. A record that cannot be read never fills it, which is why the
		// last test launches the activity without this wait.
		Ui.until(() -> text(a, R.id.ed_machineSerialNumber).length() > 0);
		return a;
	}

	private static Spinner spinner(A143_01 a, int id) {
		return a.findViewById(id);
	}

	/**
	 * Looks the patient up by patient_id in the stub store, so the asserts see what the save sent
	 * rather than what the screen shows.
	 */
	private JsonObject patient(String id) {
		return server.store.find("patients", "patient_id", id);
	}

	@Test
	public void beforeUseTheSerialTipAndUploadWayAreReadAndSaved() {
		A143_01 a = open("H002", "6");
		assertEquals("V1000102", text(a, R.id.ed_machineSerialNumber));
		assertEquals("2025-01-05", text(a, R.id.ed_collectDataTimesStart));
		assertEquals("有", spinner(a, R.id.sp_tipFunction).getSelectedItem());
		assertEquals("GPRS", spinner(a, R.id.sp_dataUploadWay).getSelectedItem());

		((EditText) a.findViewById(R.id.ed_machineSerialNumber)).setText("V1000109");
		// On both spinners position 1 is the second choice, yet the asserts below store it as "0"
		// for the tip function and "1" for the upload way, so the two spinners map positions to
		// codes differently.
		spinner(a, R.id.sp_tipFunction).setSelection(1);
		spinner(a, R.id.sp_dataUploadWay).setSelection(1);
		// the spinners report a choice on their next layout
		Ui.until(() -> true);
		a.findViewById(R.id.tv_preservation).performClick();
		// The activity finishes only after a successful save, so waiting for isFinishing is
		// waiting for the server's answer.
		Ui.until(a::isFinishing);
		assertEquals("保存成功", Ui.toast());
		assertEquals("V1000109", Store.str(patient("H002"), "machineSerialNumber"));
		assertEquals("0", Store.str(patient("H002"), "tipFunction"));
		assertEquals("1", Store.str(patient("H002"), "dataUploadWay"));

		// A fresh launch reads the patient again from the store, so matching values show that the
		// save made the round trip.
		A143_01 again = open("H002", "6");
		assertEquals("V1000109", text(again, R.id.ed_machineSerialNumber));
		assertEquals("无", spinner(again, R.id.sp_tipFunction).getSelectedItem());
		assertEquals("WIFI", spinner(again, R.id.sp_dataUploadWay).getSelectedItem());
	}

	@Test
	public void inUseTheInformationIsShownReadOnly() {
		// With status 7 the same data appears in text views, the spinner rows and the save button
		// are hidden, and the serial field is disabled.
		A143_01 a = open("H001", "7");
		assertEquals("有", text(a, R.id.tv_tipFunction));
		assertEquals("GPRS", text(a, R.id.tv_dataUploadWay));
		assertEquals(View.GONE, a.findViewById(R.id.lyt_tipFunction).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.tv_preservation).getVisibility());
		assertFalse(a.findViewById(R.id.ed_machineSerialNumber).isEnabled());
	}

	@Test
	public void aSaveWithoutASerialIsRefused() {
		A143_01 a = open("H002", "6");
		((EditText) a.findViewById(R.id.ed_machineSerialNumber)).setText("");
		// An empty serial is refused on the screen: a toast, the activity stays open, and the
		// store keeps the seeded serial.
		a.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请输入机器序列号！", Ui.toast());
		assertFalse(a.isFinishing());
		assertEquals("V1000102", Store.str(patient("H002"), "machineSerialNumber"));
	}

	@Test
	public void aRecordThatCannotBeReadOffersNoSave() {
		Ui.signIn("13800000001", "D001", null, "doctor");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A143_01.class).putExtra("patient_id", "H999")
				.putExtra("status", "6").putExtra("type", "0").putExtra("name", "周敏");
		A143_01 a = Robolectric.buildActivity(A143_01.class, intent).setup().get();
		// H999 has no record, so the read fails and the serial never fills; the wait is on the
		// error toast instead.
		Ui.until(() -> "患者不存在".equals(Ui.toast()));
		// Without a record there is nothing to save, so the save button is hidden.
		assertEquals(View.GONE, a.findViewById(R.id.tv_preservation).getVisibility());
	}
}
