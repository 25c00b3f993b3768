/*
 * Ends a patient's follow-up from A511 through the dialog its end button opens, then checks the
 * store and the return to A501. end() taps the button and hands back Robolectric's latest dialog,
 * which the tests fill in and confirm. The first test saves a typed reason and reopens the detail
 * to see a second ending refused. The second test walks through the dialog's two refusals before a
 * preset reason goes through.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** The end of a patient's treatment, with its reason, from the patient's detail. */
@RunWith(RobolectricTestRunner.class)
public class A511Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13900000009", "D009", "检测员", "CFDAtest");
	}

	/** taps the end button; the dialog that asks for the reason */
	private static Dialog end(A511 d) {
		d.findViewById(R.id.btn_end).performClick();
		// getLatestDialog gives the most recently shown dialog, so this must run right after the
		// tap, before any other dialog appears.
		return ShadowDialog.getLatestDialog();
	}

	private String status() {
		// Reads the status straight from the store, not from any screen.
		return Store.str(server.store.find("patients", "patient_id", "P901"), "status");
	}

	@Test
	public void theTreatmentIsEndedWithATypedReasonAndTheListShowsItEnded() {
		A511 d = A501Test.detail();
		Dialog ask = end(d);
		((EditText) ask.findViewById(R.id.ed_stopReasion)).setText("转院治疗");
		ask.findViewById(R.id.tv_ok).performClick();

		Intent back = shadowOf(d).getNextStartedActivity();
		assertEquals(A501.class.getName(), back.getComponent().getClassName());
		// Masking leaves the other flags out of the check, so CLEAR_TOP only has to be among them.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The status moves from 2, which the second test sees unchanged, to Z.
		assertEquals("Z", status());
		// A typed reason is stored as stop type 3 together with its text.
		assertEquals("3", Store.str(server.store.find("patients", "patient_id", "P901"), "stopType"));
		assertEquals("转院治疗", Store.str(server.store.find("patients", "patient_id", "P901"), "stopReasion"));

		// opened again from the list, the patient is already ended
		A511 again = A501Test.detail();
		again.findViewById(R.id.btn_end).performClick();
		assertEquals("该患者已经结束随访！", Ui.toast());
	}

	@Test
	public void aReasonMustBePickedAndTheOtherReasonTypedIn() {
		A511 d = A501Test.detail();
		Dialog ask = end(d);
		// Confirming with nothing picked keeps the dialog open and shows a toast.
		ask.findViewById(R.id.tv_ok).performClick();
		assertEquals("请选择随访结束原因!", Ui.toast());
		// Picking the other-reason row without typing any text is refused in turn.
		ask.findViewById(R.id.lyt_stopReasion).performClick();
		ask.findViewById(R.id.tv_ok).performClick();
		assertEquals("请填写原因!", Ui.toast());
		// Neither refusal starts a screen, and the status stays at 2.
		assertNull(shadowOf(d).getNextStartedActivity());
		assertEquals("2", status());

		// A preset reason needs no text and is stored as type 1.
		ask.findViewById(R.id.lyt_stopType_two).performClick();
		ask.findViewById(R.id.tv_ok).performClick();
		assertEquals(A501.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
		assertEquals("1", Store.str(server.store.find("patients", "patient_id", "P901"), "stopType"));
	}
}
