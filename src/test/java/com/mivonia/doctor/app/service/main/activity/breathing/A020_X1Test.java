/*
 * Robolectric tests for the patient data sheet A020_X1. The sheet is built without an intent and
 * finds its patient through the PatientId stored at sign-in by open(). The first test adds a photo
 * array to the stored patient record before opening, then checks the record fields, the summary
 * values and the two sections that fold open. The second test opens an id the store lacks and
 * expects the server's message, with nothing filled in.
 */
package com.mivonia.doctor.app.service.main.activity.breathing;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The patient data sheet: the record, its photos and the summary of the machine's stored days. */
@RunWith(RobolectricTestRunner.class)
public class A020_X1Test {

	/**
	 * A new Ui.Server for each test, so the photo added in one test stays out of the other.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	/** the sheet of the patient the follow-up screens last opened (they keep it as PatientId) */
	private static A020_X1 open(String patientId) {
		// The doctor name is passed as null here, yet the sheet is expected to show a doctor name,
		// so that field comes from the patient record and not from the sign-in.
		Ui.signIn("13800000001", "D001", null, "doctor").putString("PatientId", patientId).commit();
		return Robolectric.buildActivity(A020_X1.class).setup().get();
	}

	@Test
	public void theSheetShowsTheRecordItsPhotosAndTheStoredDays() {
		JsonObject photo = new JsonObject();
		// saveFile keeps the given content under the "png" extension and returns the url that the
		// photo entry points to.
		photo.addProperty("url", server.store.saveFile("iVBORw0KGgo=", "png"));
		JsonArray photos = new JsonArray();
		photos.add(photo);
		// The store is changed before open() because the sheet loads the record when it is
		// created.
		server.store.find("patients", "patient_id", "H001").add("photos", photos);

		A020_X1 a = open("H001");
		assertEquals("患者信息", text(a, R.id.tv_title_text));
		assertEquals("孙磊", text(a, R.id.tv_name));
		assertEquals("BJ2001", text(a, R.id.tv_clinic_cd));
		assertEquals("王医生", text(a, R.id.tv_doctorname));
		assertEquals("170", text(a, R.id.tv_height));
		assertEquals("4.5", text(a, R.id.tv_nose_length));
		assertEquals("V1000101", text(a, R.id.tv_sn));
		assertEquals("2025.01.05 00:00:00", text(a, R.id.tv_collect_data_times));
		// ten stored days: averages, 95th percentile, worst leak, adherence
		assertEquals("4.2", text(a, R.id.tv_ahi));
		assertEquals("14.6", text(a, R.id.tv_meanp));
		assertEquals("16", text(a, R.id.tv_p95));
		assertEquals("6.7", text(a, R.id.tv_leak));
		assertEquals("6", text(a, R.id.tv_best30));
		assertEquals("100%", text(a, R.id.tv_therapercent));
		assertEquals("321.5", text(a, R.id.tv_complminute));

		View physique = a.findViewById(R.id.lyt_physique_mage);
		// The same layout both shows and hides the physique block: the first click makes it
		// visible, the second hides it again.
		a.findViewById(R.id.lyt_physique).performClick();
		assertEquals(View.VISIBLE, physique.getVisibility());
		a.findViewById(R.id.lyt_physique).performClick();
		assertEquals(View.GONE, physique.getVisibility());
		GridView grid = a.findViewById(R.id.gridview);
		a.findViewById(R.id.lyt_picture).performClick();
		assertEquals(View.VISIBLE, grid.getVisibility());
		// One photo entry gives exactly one grid cell.
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void anUnknownPatientShowsTheServersMessageAndNoRecord() {
		A020_X1 a = open("H999");
		// The toast text is the message the server returned for the missing patient.
		assertEquals("患者不存在", Ui.toast());
		assertEquals("", text(a, R.id.tv_name));
		// When the load fails, the grid is left with no adapter at all, not an empty one.
		assertEquals(null, a.<GridView>findViewById(R.id.gridview).getAdapter());
	}
}
