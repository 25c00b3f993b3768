/*
 * Drives the follow-up history screen A614 the way a patient-list row action starts it, checks its
 * two rows, and follows the older row into the detail screen A615. The intent that Robolectric's
 * shadow records for A614 is built back into A615, so the detail gets exactly the extras A614 put,
 * including the patient_id checked on the way. The test signs in as a doctor against the server
 * rule first, and its checks wait on loaded data rather than on fixed delays.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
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

/** The follow-up history of an OSA patient: the follow-ups newest first and one opened in detail. */
@RunWith(RobolectricTestRunner.class)
public class A614Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// Runs before the test so that A614's requests go out under this doctor account.
		Ui.signIn("13800000001", "D001", null, "doctor");
	}

	@Test
	public void theFollowUpsShowNewestFirstAndOneOpensInDetail() {
		A614 a = Robolectric.buildActivity(A614.class, rowAction("王芳", R.id.lyt_see)).setup().get();
		ListView list = a.findViewById(R.id.listview);
		// A614 sets the adapter only once the history has loaded, so reading the rows before this
		// condition holds would hit a null adapter.
		Ui.until(() -> list.getAdapter() != null);
		assertEquals("王芳随访历史", text(a.getWindow().getDecorView(), R.id.tv_title_text));
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 holds the later follow-up because the list runs newest first.
		assertEquals("第2次随访", text(list.getAdapter().getView(0, null, list), R.id.tv_time));
		View first = list.getAdapter().getView(1, null, list);
		assertEquals("第1次随访", text(first, R.id.tv_time));

		// Robolectric records the intent instead of starting A615, so the test reads it back and
		// builds the detail itself.
		first.findViewById(R.id.lyt_next).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(A615.class.getName(), detail.getComponent().getClassName());
		assertEquals("FU0301", detail.getStringExtra("patient_id"));
		A615 d = Robolectric.buildActivity(A615.class, detail).setup().get();
		// The detail counts as loaded once its advice text is no longer empty, and the title and
		// advice are checked only after that.
		Ui.until(() -> !text(d.getWindow().getDecorView(), R.id.input_textview).isEmpty());
		assertEquals("第1次随访详情", text(d.getWindow().getDecorView(), R.id.a111tv_title_text));
		assertEquals("打鼾减轻，继续自动调压治疗。", text(d.getWindow().getDecorView(), R.id.input_textview));
	}
}
