/*
 * Drives the follow-up history screen A131 with Robolectric against the stub backend of the
 * Ui.Server rule. Each test signs in as a doctor, builds A131 from the row-action intent for one
 * patient, and waits for the list adapter before reading anything. The history is a two-level
 * list. titles gives the tv_time text of each outer row, entries takes the inner listview_record
 * out of one outer row, and click presses an inner row's lyt_see and returns the intent A131
 * started. Those intents are then passed to Robolectric.buildActivity to open A133 and A135 and
 * check what they load.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The follow-up history of a home patient: the follow-ups newest first, opening an entry, the end of follow-up. */
@RunWith(RobolectricTestRunner.class)
public class A131Test {

	/**
	 * A JUnit rule on an instance field, so JUnit creates a new Ui.Server for each test method and
	 * applies it around that test.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs the doctor in as A002_01 leaves it and clicks the patient's history action on A101 */
	private static A131 open(String patient) {
		// Sign-in comes before buildActivity so that the session already exists when setup runs
		// A131's creation.
		Ui.signIn("13800000001", "D001", null, "doctor");
		A131 a = Robolectric.buildActivity(A131.class, rowAction(patient, R.id.lyt_see)).setup().get();
		ListView list = a.findViewById(R.id.listview);
		// The adapter can still be null right after setup, so the helpers below wait for it;
		// without this wait getAdapter() would throw.
		Ui.until(() -> list.getAdapter() != null);
		return a;
	}

	/** the entry rows under the follow-up title at the position */
	private static ListView entries(A131 a, int title) {
		ListView list = a.findViewById(R.id.listview);
		// Asking the adapter for the row with no recycled view builds the group row directly, so
		// no layout pass is needed. Its inner listview_record carries that follow-up's entries.
		View group = list.getAdapter().getView(title, null, list);
		return group.findViewById(R.id.listview_record);
	}

	private static List<String> titles(A131 a) {
		ListView list = a.findViewById(R.id.listview);
		List<String> titles = new ArrayList<>();
		// Index 0 is the top row, so the list comes out in screen order, which the tests compare
		// with newest-first titles.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(text(list.getAdapter().getView(i, null, list), R.id.tv_time));
		}
		return titles;
	}

	/** clicks an entry and gives the screen it starts */
	private static Intent click(A131 a, int title, int entry) {
		ListView rows = entries(a, title);
		rows.getAdapter().getView(entry, null, rows).findViewById(R.id.lyt_see).performClick();
		// getNextStartedActivity removes the queued intent and returns null when the click started
		// nothing, as for the end row, which shows a dialog instead.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void theFollowUpsShowNewestFirstAndOpenTheirDiagnosisAndAssessment() {
		A131 a = open("张伟");
		assertEquals("张伟随访历史", text(a.getWindow().getDecorView(), R.id.tv_title_text));
		// Three follow-ups in descending order: index 0 is the third, so index 1 below is the
		// second follow-up.
		assertEquals(List.of("第3次随访", "第2次随访", "第1次随访"), titles(a));
		ListView second = entries(a, 1);
		// Inside a follow-up, entry 0 is the diagnosis row with its label in front of the advice,
		// and entry 1 is the assessment row.
		assertEquals("随访诊断：维持当前参数，注意面罩佩戴。", text(second.getAdapter().getView(0, null, second), R.id.tv_illness));
		assertEquals("病情评估", text(second.getAdapter().getView(1, null, second), R.id.tv_illness));

		Intent diagnosis = click(a, 1, 0);
		assertEquals(A133.class.getName(), diagnosis.getComponent().getClassName());
		// The id extra FU0102 ties the diagnosis screen to the second follow-up, matching the
		// title at index 1.
		assertEquals("FU0102", diagnosis.getStringExtra("id"));
		A133 d = Robolectric.buildActivity(A133.class, diagnosis).setup().get();
		// A133 fills its title only after loading, so the test waits for the expected title before
		// it reads the notes.
		Ui.until(() -> "第2次随访诊断".equals(text(d.getWindow().getDecorView(), R.id.a111tv_title_text)));
		assertEquals("维持当前参数，注意面罩佩戴。", text(d.getWindow().getDecorView(), R.id.input_textview));
		assertEquals("呼吸频率平稳，潮气量改善。", text(d.getWindow().getDecorView(), R.id.respiratory_tv));
		d.findViewById(R.id.a111_right_ly).performClick();
		// The right-hand button on A133 starts another screen and hands it status 2.
		assertEquals("2", shadowOf(d).getNextStartedActivity().getStringExtra("status"));

		Intent assessment = click(a, 1, 1);
		assertEquals(A135.class.getName(), assessment.getComponent().getClassName());
		A135 s = Robolectric.buildActivity(A135.class, assessment).setup().get();
		// A135's cough field stays empty until its data arrives, so waiting for text keeps the
		// asserts below from running before the load.
		Ui.until(() -> !text(s.getWindow().getDecorView(), R.id.tv_cough).isEmpty());
		assertEquals("第2次病情评估", text(s.getWindow().getDecorView(), R.id.tv_title_text));
		assertEquals("不明显", text(s.getWindow().getDecorView(), R.id.tv_cough));
	}

	@Test
	public void anEndedFollowUpLeadsWithItsEndRowWhoseDialogTellsWhy() {
		A131 a = open("陈静");
		// An ended follow-up adds an end row ahead of the numbered ones: five titles, with the end
		// row at index 0.
		assertEquals(List.of("结束随访", "第4次随访", "第3次随访", "第2次随访", "第1次随访"), titles(a));
		// Clicking the end row starts no activity and opens a dialog, which the next lines read
		// through ShadowDialog.
		assertNull(click(a, 0, 0));
		TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason);
		assertEquals("依从性差", reason.getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
		// The cancel button dismisses the dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
