package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.StubServer;

/** An OSA follow-up in detail: its voice input, whose speech recognition answers through its error path. */
@RunWith(RobolectricTestRunner.class)
public class A615Test {

	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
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

	/** the doctor opens 王芳's history from A101 and the detail of 第1次随访 */
	private static A615 open() {
		A614 history = Robolectric.buildActivity(A614.class, rowAction("王芳", R.id.lyt_see)).setup().get();
		ListView titles = history.findViewById(R.id.listview);
		Ui.until(() -> titles.getAdapter() != null);
		titles.getAdapter().getView(1, null, titles).findViewById(R.id.lyt_next).performClick();
		A615 a = Robolectric.buildActivity(A615.class, shadowOf(history).getNextStartedActivity()).setup().get();
		Ui.until(() -> !text(a.getWindow().getDecorView(), R.id.input_textview).isEmpty());
		return a;
	}

	/** holds the record button down for the given time */
	private static void hold(View button, long millis) throws InterruptedException {
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		Thread.sleep(millis);
		button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 1, 1, 0));
		Ui.until(() -> true);
	}

	@Test
	public void aHeldRecordButtonKeepsAVoiceNoteAShortPressNoneAndNoSpeechIsRecognized() throws Exception {
		A615 a = open();
		a.findViewById(R.id.input_textview).performClick();
		a.findViewById(R.id.voice_textview).performClick();
		View button = a.findViewById(R.id.voice_button);
		ListView voices = a.findViewById(R.id.voice_listview);
		hold(button, 1200);
		assertEquals(1, voices.getAdapter().getCount());
		assertEquals("1\"", text(voices.getAdapter().getView(0, null, voices), R.id.item_voice_time_tv));
		hold(button, 200);
		assertEquals(1, voices.getAdapter().getCount());
		assertEquals("打鼾减轻，继续自动调压治疗。", text(a.getWindow().getDecorView(), R.id.input_textview));
	}
}
