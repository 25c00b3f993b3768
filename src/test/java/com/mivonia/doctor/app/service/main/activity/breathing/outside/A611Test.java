/*
 * Tests the OSA sleep questionnaire A611, reached by building A141 with a patient row's extras and
 * clicking its pre-use survey row. Options are found by resource name: im_<question>_<index> is
 * the mark and lyt_<question>_<index> is the tap target, with the index spelled as in INDEX. An
 * option counts as chosen when its background was created from ic_confirm. The tests check the
 * sleepiness score text, what save writes to sleepQuestionnaires, what reopening shows, and that
 * only an assistant with an answer can save.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** The sleep monitoring questionnaire of an OSA patient, opened from the patient hub. */
@RunWith(RobolectricTestRunner.class)
public class A611Test {

	/**
	 * Number words as they appear in the view ids; the array position is the option number, so
	 * INDEX[3] is "three".
	 */
	private static final String[] INDEX = { "zero", "one", "two", "three", "four", "five" };

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it */
	private static void signIn(String tel, String role) {
		Ui.signIn(tel, "D001", null, role);
	}

	/** the hub as A101Adapter opens it for 王芳 (P003), its "用机前调查表" row clicked: the intent A611 gets */
	private static Intent fromHub() {
		Intent hub = new Intent(RuntimeEnvironment.getApplication(), A141.class).putExtra("name", "王芳")
				.putExtra("sex", "女").putExtra("age", "54").putExtra("endTime", "70").putExtra("statusTxt", "随访中")
				.putExtra("status", "2").putExtra("patient_id", "P003").putExtra("isOsa", "1").putExtra("type", "1");
		A141 a = Robolectric.buildActivity(A141.class, hub).setup().get();
		// A null dialog also counts as done, since A141 may not have created one.
		Ui.until(() -> a.mDialog == null || !a.mDialog.isShowing());
		a.findViewById(R.id.lyt_machine_investigation).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(A611.class.getName(), next.getComponent().getClassName());
		return next;
	}

	/** opens the questionnaire and waits for its answers */
	private static A611 open(Intent intent) {
		A611 a = Robolectric.buildActivity(A611.class, intent).setup().get();
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	/** taps save and gives the screen it goes back to */
	private static Intent save(A611 a) {
		a.findViewById(R.id.tv_preservation).performClick();
		Ui.until(() -> a.isFinishing());
		return shadowOf(a).getNextStartedActivity();
	}

	/** whether an option shows the chosen mark */
	private static boolean marked(Activity a, String question, int index) {
		Drawable d = view(a, "im_" + question + "_" + INDEX[index]).getBackground();
		// No background means unmarked. Comparing the resource the background was created from
		// separates the chosen mark from any other background.
		return d != null && shadowOf(d).getCreatedFromResId() == R.drawable.ic_confirm;
	}

	@Test
	public void assistantChangesTheAnswersAndReopeningShowsThem() {
		signIn("13800000002", "assistant");
		Intent intent = fromHub();
		A611 a = open(intent);
		assertEquals("用机前调查表", text(a, R.id.tv_title_text));
		assertTrue(marked(a, "sleepWhenRead", 2));
		assertEquals("您的嗜睡量表评分为：10分，属于“瞌睡”", text(a, R.id.tv_calculation));

		Ui.click(a, "经常");
		Ui.click(a, "5");
		view(a, "lyt_cerebralApoplexy_zero").performClick();
		((EditText) a.findViewById(R.id.ed_otherNightSymptom)).setText("夜间多汗");
		// The score rises by exactly one because only the reading question moved, from option 2 to
		// 3 (its stored "3" below). The new total of 11 falls into the next band.
		assertEquals("您的嗜睡量表评分为：11分，属于“过度瞌睡”", text(a, R.id.tv_calculation));
		Intent back = save(a);
		assertEquals(A141.class.getName(), back.getComponent().getClassName());
		assertEquals("P003", back.getStringExtra("patient_id"));
		assertEquals("2", back.getStringExtra("status"));

		JsonObject saved = server.store.find("sleepQuestionnaires", "patientId", "P003").getAsJsonObject("answers");
		assertEquals("3", Store.str(saved, "sleepWhenRead"));
		assertEquals("5", Store.str(saved, "sleepBreathingStopsBefore30"));
		// The cerebralApoplexy option tapped at index zero is saved as "1", so stored values are
		// not always the option index. The untouched sleepWhenWatchTv keeps "2".
		assertEquals("1", Store.str(saved, "cerebralApoplexy"));
		assertEquals("夜间多汗", Store.str(saved, "otherNightSymptom"));
		assertEquals("2", Store.str(saved, "sleepWhenWatchTv"));

		A611 again = open(intent);
		assertTrue(marked(again, "sleepWhenRead", 3));
		assertFalse(marked(again, "sleepWhenRead", 2));
		assertTrue(marked(again, "sleepBreathingStopsBefore30", 5));
		assertTrue(marked(again, "cerebralApoplexy", 0));
		assertEquals("夜间多汗", text(again, R.id.ed_otherNightSymptom));
		assertEquals("您的嗜睡量表评分为：11分，属于“过度瞌睡”", text(again, R.id.tv_calculation));
	}

	/** the questions of the form: each lyt_<question>_<index> the layout holds, by question */
	private static List<String[]> options(Activity a, int index) {
		List<String[]> out = new ArrayList<>();
		for (Field f : R.id.class.getFields()) {
			String n = f.getName();
			// A name counts only if this screen actually has the view, because R.id holds ids from
			// every layout in the app.
			if (n.startsWith("lyt_") && n.endsWith("_" + INDEX[index]) && view(a, n) != null) {
				// The slice strips the lyt_ prefix and the _<index> suffix. For lyt_smoke_one at
				// index 1 it runs from 4 to 13 - 3 - 1 = 9, which gives smoke.
				out.add(new String[] { n.substring(4, n.length() - INDEX[index].length() - 1), n });
			}
		}
		return out;
	}

	@Test
	public void everyOptionOfEveryQuestionComesBackAsTapped() {
		signIn("13800000002", "assistant");
		Intent intent = fromHub();
		// Each round taps the option with the same index in every question that has one, saves,
		// reopens, and expects only that option marked. j stops at the first index with no mark
		// view, so shorter questions are checked only over their own options.
		for (int i = 0; i < INDEX.length; i++) {
			A611 a = open(intent);
			List<String[]> tapped = options(a, i);
			for (String[] o : tapped) {
				view(a, o[1]).performClick();
			}
			save(a);
			A611 again = open(intent);
			for (String[] o : tapped) {
				for (int j = 0; j < INDEX.length && view(again, "im_" + o[0] + "_" + INDEX[j]) != null; j++) {
					assertEquals(o[0] + " " + INDEX[i] + " shown as " + INDEX[j], i == j, marked(again, o[0], j));
				}
			}
		}
	}

	@Test
	public void onlyAnAssistantSavesAndOnlyOnceSomethingIsAnswered() {
		signIn("13800000001", "doctor");
		A611 read = open(fromHub());
		assertTrue(marked(read, "sleepWhenRead", 2));
		// For a doctor, the save control is invisible, fields are disabled and taps leave the
		// marks unchanged.
		assertEquals(View.INVISIBLE, read.findViewById(R.id.tv_preservation).getVisibility());
		assertFalse(read.findViewById(R.id.ed_otherCompl).isEnabled());
		Ui.click(read, "经常");
		assertFalse(marked(read, "sleepWhenRead", 3));

		// Removing the first saved questionnaire gives the assistant an empty form, where save
		// stays disabled until an answer is tapped.
		server.store.list("sleepQuestionnaires").remove(0);
		signIn("13800000002", "assistant");
		A611 empty = open(fromHub());
		View save = empty.findViewById(R.id.tv_preservation);
		assertFalse(save.isEnabled());
		view(empty, "lyt_smoke_one").performClick();
		assertTrue(save.isEnabled());
	}
}
