/*
 * Exercises the home patient's condition assessment as the assistant sees it, opened from A101's
 * fill-out action. One option is tapped in each of two questions, and completion is tried first
 * without a responsible doctor, then with one. Follow-up FU0103 in the server store is read after
 * each attempt to show that the refused save wrote nothing and the accepted one wrote the answers
 * and the doctor id. Reopening the form then shows the saved choices marked.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.pickDoctor;
import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The assistant's condition assessment of a home patient: read, answered, refused without a doctor, saved, read back. */
@RunWith(RobolectricTestRunner.class)
public class A310Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs the assistant in as A002_01 leaves it and clicks the patient's fill-out action on A101 */
	private static A310 open(String patient) {
		Ui.signIn("13800000002", "D001", null, "assistant");
		return Robolectric.buildActivity(A310.class, rowAction(patient, R.id.lyt_fill_out)).setup().get();
	}

	/** taps 完成本次随访 (a second tap within a second does not count) */
	private static void complete(A310 a) throws InterruptedException {
		// Sleeping just over a second keeps this tap from being ignored as a repeat of the
		// previous one; without it the second call in the test would have no effect.
		Thread.sleep(1100);
		a.findViewById(R.id.tv_complete).performClick();
	}

	@Test
	public void anAssessmentIsAnsweredRefusedWithoutADoctorSavedWithOneAndReadBack() throws Exception {
		A310 a = open("张伟");
		assertEquals("", text(a.getWindow().getDecorView(), R.id.tv_doctorId));
		Ui.click(a, "非常明显");
		a.findViewById(R.id.lyt_sleep_four).performClick();
		complete(a);
		assertEquals("请选择责任医生！", Ui.toast());
		JsonObject fu = server.store.find("followups", "id", "FU0103");
		// The assessment object is still empty, so the refused attempt stored nothing.
		assertEquals(0, fu.getAsJsonObject("assessment").size());

		pickDoctor(a, "李医生");
		assertEquals("李医生", text(a.getWindow().getDecorView(), R.id.tv_doctorId));
		complete(a);
		assertEquals("保存成功", Ui.toast());
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(A101.class.getName(), home.getComponent().getClassName());
		// Options are stored as indexes: the first cough option as "0" and the fourth sleep option
		// as "3". The picked doctor is stored by id, D003, not by name.
		assertEquals("0", fu.getAsJsonObject("assessment").get("cough").getAsString());
		assertEquals("3", fu.getAsJsonObject("assessment").get("sleep").getAsString());
		assertEquals("D003", fu.getAsJsonObject("assessment").get("doctorId").getAsString());

		A310 again = open("张伟");
		assertEquals("李医生", text(again.getWindow().getDecorView(), R.id.tv_doctorId));
		assertEquals(R.drawable.ic_confirm, shadowOf(again.findViewById(R.id.iv_cough_one).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.ic_confirm, shadowOf(again.findViewById(R.id.iv_sleep_four).getBackground()).getCreatedFromResId());
	}
}
