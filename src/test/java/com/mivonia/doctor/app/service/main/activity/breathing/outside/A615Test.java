/*
 * Exercises A615, the follow-up detail: voice notes recorded by holding a button, advice edited in
 * a text panel and saved, and a save the server refuses and then accepts. Every test reaches A615
 * through open(), which goes through A614 as a doctor would, so the detail gets the extras A614
 * really puts. hold() sends a down touch and an up touch with a real sleep between them, so the
 * length of a recording depends on wall-clock time. Server-side results are read straight from the
 * rule's store.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** An OSA follow-up in detail: its voice input, whose speech recognition answers through its error path. */
@RunWith(RobolectricTestRunner.class)
public class A615Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", null, "doctor");
	}

	/** the doctor opens 王芳's history from A101 and the detail of 第1次随访 */
	private static A615 open() {
		A614 history = Robolectric.buildActivity(A614.class, rowAction("王芳", R.id.lyt_see)).setup().get();
		ListView titles = history.findViewById(R.id.listview);
		Ui.until(() -> titles.getAdapter() != null);
		// Position 1 is the older follow-up, because A614 lists the newest first.
		titles.getAdapter().getView(1, null, titles).findViewById(R.id.lyt_next).performClick();
		// Building A615 from the intent A614 recorded gives the detail the same extras a real
		// start would pass.
		A615 a = Robolectric.buildActivity(A615.class, shadowOf(history).getNextStartedActivity()).setup().get();
		Ui.until(() -> !text(a.getWindow().getDecorView(), R.id.input_textview).isEmpty());
		return a;
	}

	/** holds the record button down for the given time */
	private static void hold(View button, long millis) throws InterruptedException {
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// A real sleep, not a shadow clock advance, so the recorder runs for about this long, and
		// the up event's time is set to match.
		Thread.sleep(millis);
		button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 1, 1, 0));
		// The condition is already true, so this call runs Ui.until's own work after the release
		// rather than waiting on any state.
		Ui.until(() -> true);
	}

	@Test
	public void aHeldRecordButtonKeepsAVoiceNoteAShortPressNoneAndNoSpeechIsRecognized() throws Exception {
		A615 a = open();
		// Tapping the advice text opens the input panel, and the voice tab is then chosen from
		// that panel.
		a.findViewById(R.id.input_textview).performClick();
		Ui.click(a, "语音");
		View button = a.findViewById(R.id.voice_button);
		ListView voices = a.findViewById(R.id.voice_listview);
		hold(button, 1200);
		assertEquals(1, voices.getAdapter().getCount());
		// 44 is the size of a canonical WAV header, so this asks for more than 32000 bytes of
		// audio after the 1200 ms hold.
		assertTrue(new File(A615.dir + A615.file_name + ".wav").length() > 44 + 32000); // the recording, over a second
		// The 1200 ms hold shows as one whole second.
		assertEquals("1\"", text(voices.getAdapter().getView(0, null, voices), R.id.item_voice_time_tv));
		// A 200 ms press adds no row, so the count stays at one.
		hold(button, 200);
		assertEquals(1, voices.getAdapter().getCount());
		// No recognised text is added, and the advice still reads as it was loaded.
		assertEquals("打鼾减轻，继续自动调压治疗。", text(a.getWindow().getDecorView(), R.id.input_textview));
	}

	@Test
	public void theTappedAdviceOpensInTheEditorAndTheSentOneOutlastsAChangeOfPanelAndIsSaved() {
		A615 a = open();
		a.findViewById(R.id.input_textview).performClick();
		assertEquals("打鼾减轻，继续自动调压治疗。", text(a, R.id.txt_edittext));
		((EditText) a.findViewById(R.id.txt_edittext)).setText("复查睡眠监测");
		// Sending puts the edited text into the advice, and switching to the voice panel
		// afterwards must not drop it.
		a.findViewById(R.id.send_ly).performClick();
		a.findViewById(R.id.voice_textview).performClick();
		assertEquals("复查睡眠监测", text(a, R.id.input_textview));
		a.findViewById(R.id.confirm_textview).performClick();
		// The store is read only after the success toast, so the stored advice is checked once the
		// save request has finished.
		Ui.until(() -> "保存成功，请在web端完善诊断并生成诊断报告！".equals(Ui.toast()));
		assertEquals("复查睡眠监测", server.store.find("followups", "id", "FU0301").getAsJsonObject("diagnosis")
				.get("medicalAdvice").getAsString());
	}

	@Test
	public void aSaveTheServerRefusesCanBeSentAgain() throws Exception {
		A615 a = open();
		JsonObject patient = server.store.find("patients", "patient_id", "P003");
		patient.addProperty("mDoctorId", "D002"); // handed to another doctor meanwhile: the save is refused
		a.findViewById(R.id.confirm_textview).performClick();
		// The refusal appears only as a toast, and the detail stays open for another try.
		Ui.until(() -> "患者不存在".equals(Ui.toast()));
		// Restoring the owner lets the second attempt succeed from the same detail screen.
		patient.addProperty("mDoctorId", "D001");
		Thread.sleep(1100); // the confirm button's click window
		a.findViewById(R.id.confirm_textview).performClick();
		Ui.until(() -> "保存成功，请在web端完善诊断并生成诊断报告！".equals(Ui.toast()));
	}
}
