/*
 * Tests the OSA follow-up assessment A612, which the assistant opens from A101's fill-out action
 * for P003. As in A611Test, options are found by im_/lyt_<question>_<index> names and an
 * ic_confirm background means chosen; here only names starting with lyt_o are walked. The tests
 * check that the form opens with the patient's latest answers, and that complete saves the picked
 * doctor's id and returns to A101. They also check that a first form with no responsible doctor is
 * refused and stores nothing.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.pickDoctor;
import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** The OSA follow-up assessment form an assistant fills out from the home patient list. */
@RunWith(RobolectricTestRunner.class)
public class A612Test {

	private static final String[] INDEX = { "zero", "one", "two", "three", "four", "five" };

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** the assistant signed in as A002_01 leaves it taps 王芳's (P003) "fill out" in A101: the intent A612 gets */
	private static Intent fromA101() {
		Ui.signIn("13800000002", "D001", null, "assistant");
		Intent next = rowAction("王芳", R.id.lyt_fill_out);
		assertEquals(A612.class.getName(), next.getComponent().getClassName());
		return next;
	}

	/** opens the form and waits for the patient's latest one */
	private static A612 open(Intent intent) {
		A612 a = Robolectric.buildActivity(A612.class, intent).setup().get();
		// mDialog must already exist here, since the check dereferences it.
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	/** whether an option shows the chosen mark */
	private static boolean marked(Activity a, String question, int index) {
		Drawable d = view(a, "im_" + question + "_" + INDEX[index]).getBackground();
		return d != null && shadowOf(d).getCreatedFromResId() == R.drawable.ic_confirm;
	}

	/** taps complete and waits for the reply's message */
	private static void complete(A612 a) {
		// The first wait keeps the tap after any load still running. The second needs the dialog
		// closed and some toast present, so it returns on success and refusal alike, and the
		// caller checks the text.
		Ui.until(() -> !a.mDialog.isShowing());
		a.findViewById(R.id.tv_complete).performClick();
		Ui.until(() -> !a.mDialog.isShowing() && Ui.toast() != null);
	}

	@Test
	public void assistantMarksChoicesPicksADoctorAndReopeningShowsThem() {
		Intent intent = fromA101();
		A612 a = open(intent);
		assertEquals("OSA随访病情评估", text(a, R.id.tv_title_text));
		assertTrue(marked(a, "oSleepwhenread", 1));
		assertEquals("王医生", text(a, R.id.tv_doctorId));
		assertEquals("40", text(a, R.id.ed_oCollar));

		Ui.click(a, "经常");
		Ui.click(a, "5");
		((EditText) a.findViewById(R.id.ed_oWeight)).setText("75");
		pickDoctor(a, "李医生");
		assertEquals("李医生", text(a, R.id.tv_doctorId));
		complete(a);
		assertEquals("保存成功", Ui.toast());
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(A101.class.getName(), home.getComponent().getClassName());
		// The flags equal FLAG_ACTIVITY_CLEAR_TOP alone, so going back to A101 drops the screens
		// above it.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());

		// The store begins with two forms (the refusal test removes two and finds none left), so
		// after complete the count has not changed and Q0302 holds the new answers.
		assertEquals(2, server.store.list("symptomForms").size());
		JsonObject form = server.store.find("symptomForms", "id", "Q0302");
		assertEquals("D003", Store.str(form, "mdoctorId"));
		assertEquals("3", Store.str(form.getAsJsonObject("answers"), "oSleepwhenread"));
		assertEquals("5", Store.str(form.getAsJsonObject("answers"), "oBreathstopby30"));

		A612 again = open(intent);
		assertTrue(marked(again, "oSleepwhenread", 3));
		assertTrue(marked(again, "oBreathstopby30", 5));
		assertTrue(marked(again, "oSnore", 1));
		assertEquals("75", text(again, R.id.ed_oWeight));
		assertEquals("李医生", text(again, R.id.tv_doctorId));
		assertEquals("您的嗜睡量表评分为：6分，属于“瞌睡”", text(again, R.id.tv_calculation));
	}

	/** each lyt_<question>_<index> the form holds, as question and id name */
	private static List<String[]> options(Activity a, int index) {
		List<String[]> out = new ArrayList<>();
		for (Field f : R.id.class.getFields()) {
			String n = f.getName();
			if (n.startsWith("lyt_o") && n.endsWith("_" + INDEX[index]) && view(a, n) != null) {
				// The lyt_o prefix limits the walk to this form's questions. The slice from 4
				// keeps that o, so lyt_oSnore_two gives 14 - 3 - 1 = 10 and the name oSnore.
				out.add(new String[] { n.substring(4, n.length() - INDEX[index].length() - 1), n });
			}
		}
		return out;
	}

	@Test
	public void everyOptionOfEveryQuestionComesBackAsTapped() {
		Intent intent = fromA101();
		for (int i = 0; i < INDEX.length; i++) {
			A612 a = open(intent);
			List<String[]> tapped = options(a, i);
			for (String[] o : tapped) {
				view(a, o[1]).performClick();
			}
			complete(a);
			A612 again = open(intent);
			for (String[] o : tapped) {
				// j stops at the first missing mark view, so a question with three options is
				// checked only at zero to two.
				for (int j = 0; j < INDEX.length && view(again, "im_" + o[0] + "_" + INDEX[j]) != null; j++) {
					assertEquals(o[0] + " " + INDEX[i] + " shown as " + INDEX[j], i == j, marked(again, o[0], j));
				}
			}
		}
	}

	@Test
	public void aFirstFormWithoutADoctorIsRefused() {
		// Index 1 goes before index 0 so the second removal is not shifted. With the list empty,
		// no earlier form can preset a doctor.
		server.store.list("symptomForms").remove(1);
		server.store.list("symptomForms").remove(0);
		A612 a = open(fromA101());
		assertEquals("", text(a, R.id.tv_doctorId));
		view(a, "lyt_oSnore_two").performClick();
		complete(a);
		assertEquals("请选择负责医生！！", Ui.toast());
		// No started activity and an empty store show the refusal kept the form open and wrote
		// nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(0, server.store.list("symptomForms").size());
	}
}
