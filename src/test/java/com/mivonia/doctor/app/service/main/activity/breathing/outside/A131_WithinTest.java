/*
 * Checks the switch between the home and hospital tabs of the follow-up history. The test builds
 * A131 for a patient, clicks the hospital tab, and expects A131 to finish and start A131_Within.
 * It then builds A131_Within from that intent, waits for its stay list and opens the single stay.
 * Finally it clicks the home tab and expects to be taken back to A131 with the patient id.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.breathing.A018_04;

/** The history's hospital tab: the patient's stays in hospital, opening one, and back to home treatment. */
@RunWith(RobolectricTestRunner.class)
public class A131_WithinTest {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// Runs before each test, so every screen is built while a doctor is signed in.
		Ui.signIn("13800000001", "D001", null, "doctor");
	}

	@Test
	public void theHospitalTabListsTheStaysOpensOneAndGoesBack() {
		A131 history = Robolectric.buildActivity(A131.class, rowAction("张伟", R.id.lyt_see)).setup().get();
		history.findViewById(R.id.lyt_within).performClick();
		// The tab switch replaces the screen instead of stacking a new one, so A131 is already
		// finishing right after the click.
		assertTrue(history.isFinishing());
		Intent tab = shadowOf(history).getNextStartedActivity();
		assertEquals(A131_Within.class.getName(), tab.getComponent().getClassName());

		A131_Within a = Robolectric.buildActivity(A131_Within.class, tab).setup().get();
		ListView stays = a.findViewById(R.id.listview);
		// The stay list's adapter is waited for because it can be null right after setup.
		Ui.until(() -> stays.getAdapter() != null);
		assertEquals(1, stays.getAdapter().getCount());
		View stay = stays.getAdapter().getView(0, null, stays);
		assertEquals("北京呼吸病医院", text(stay, R.id.tv_hospitalName));
		stay.findViewById(R.id.lyt_item_a131).performClick();
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(A018_04.class.getName(), open.getComponent().getClassName());
		assertEquals("H003", open.getStringExtra("id"));
		// The opened stay passes its id H003 and status 3 as string extras to A018_04.
		assertEquals("3", open.getStringExtra("status"));

		a.findViewById(R.id.lyt_outside).performClick();
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(A131.class.getName(), back.getComponent().getClassName());
		// Going back to the home tab carries P001, the patient whose history was opened.
		assertEquals("P001", back.getStringExtra("patient_id"));
	}
}
