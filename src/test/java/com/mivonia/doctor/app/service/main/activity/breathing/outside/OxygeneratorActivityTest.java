/*
 * Opens OxygeneratorActivity with an oxygen generator serial extra after signing in as a doctor,
 * and checks the list it fills from the server rule. cell() inflates a row afresh and reads the
 * text of one label, so the checks see each field as formatted, with its prefix and unit. The
 * first test expects six records, the newest at position 0 and the oldest at 5. The second test
 * shows that a serial outside the doctor's patients gives a toast and an empty list.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Oxygen generator records, newest first. */
@RunWith(RobolectricTestRunner.class)
public class OxygeneratorActivityTest {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it and opens the screen as A141's oxygen generator row does */
	private static OxygeneratorActivity open(String sn) {
		Ui.signIn("13800000001", "D001", null, "doctor");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OxygeneratorActivity.class)
				.putExtra("oxygenGeneratorSn", sn);
		OxygeneratorActivity a = Robolectric.buildActivity(OxygeneratorActivity.class, intent).setup().get();
		// The loading dialog closing marks the records as arrived, so the list is complete before
		// any cell is read.
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	private static String cell(OxygeneratorActivity a, int row, int id) {
		ListView list = a.findViewById(R.id.oxygenerator_listView);
		// Passing a null convertView inflates a new row, so no view is reused from another
		// position.
		View v = list.getAdapter().getView(row, null, list);
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void theGeneratorsRecordsAreListedNewestFirst() {
		OxygeneratorActivity a = open("O3000001");
		// Positions 0 to 5 run from the latest record to the earliest, as the first and last time
		// cells below show.
		assertEquals(6, ((ListView) a.findViewById(R.id.oxygenerator_listView)).getAdapter().getCount());
		assertEquals("时间：2025-05-06 08:00:00", cell(a, 0, R.id.oxygen_tv_time));
		assertEquals("SN：O3000001", cell(a, 0, R.id.oxygen_tv_one));
		assertEquals("氧浓度：95%", cell(a, 0, R.id.oxygen_tv_concentration));
		assertEquals("氧流量：3L/MIN", cell(a, 0, R.id.oxygen_tv_flow));
		assertEquals("温度：36℃", cell(a, 0, R.id.oxygen_tv_temperature));
		assertEquals("时间：2025-05-01 08:00:00", cell(a, 5, R.id.oxygen_tv_time));
	}

	@Test
	public void aSerialNotOfTheDoctorsPatientsIsRefused() {
		OxygeneratorActivity a = open("O3000101");
		assertEquals("未绑定制氧机", Ui.toast());
		// The adapter is set even on refusal, with zero rows rather than null.
		assertEquals(0, ((ListView) a.findViewById(R.id.oxygenerator_listView)).getAdapter().getCount());
	}
}
