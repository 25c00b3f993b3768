package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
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
import com.mivonia.doctor.app.service.main.activity.breathing.A018_04;

import stubserver.StubServer;

/** The history's hospital tab: the patient's stays in hospital, opening one, and back to home treatment. */
@RunWith(RobolectricTestRunner.class)
public class A131_WithinTest {

	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** signs the doctor in as A002_01 leaves it and clicks one action of the patient's row on A101 */
	private static Intent rowAction(String patient, int action) {
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putString("TEL_NUMBER", "13800000001")
				.putString("doctorid", "D001").putString("Login_authority", "doctor").putString("judeyk", "0").commit();
		A101 home = Robolectric.buildActivity(A101.class).setup().get();
		ListView rows = home.findViewById(R.id.listview);
		Ui.until(() -> rows.getAdapter() != null);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			if (patient.equals(text(row, R.id.tv_name))) {
				row.findViewById(action).performClick();
			}
		}
		return shadowOf(home).getNextStartedActivity();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void theHospitalTabListsTheStaysOpensOneAndGoesBack() {
		A131 history = Robolectric.buildActivity(A131.class, rowAction("张伟", R.id.lyt_see)).setup().get();
		history.findViewById(R.id.lyt_within).performClick();
		assertTrue(history.isFinishing());
		Intent tab = shadowOf(history).getNextStartedActivity();
		assertEquals(A131_Within.class.getName(), tab.getComponent().getClassName());

		A131_Within a = Robolectric.buildActivity(A131_Within.class, tab).setup().get();
		ListView stays = a.findViewById(R.id.listview);
		Ui.until(() -> stays.getAdapter() != null);
		assertEquals(1, stays.getAdapter().getCount());
		View stay = stays.getAdapter().getView(0, null, stays);
		assertEquals("北京呼吸病医院", text(stay, R.id.tv_hospitalName));
		stay.findViewById(R.id.lyt_item_a131).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(A018_04.class.getName(), open.getComponent().getClassName());
		assertEquals("H003", open.getStringExtra("id"));
		assertEquals("3", open.getStringExtra("status"));

		a.findViewById(R.id.lyt_outside).performClick();
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(A131.class.getName(), back.getComponent().getClassName());
		assertEquals("P001", back.getStringExtra("patient_id"));
	}
}
