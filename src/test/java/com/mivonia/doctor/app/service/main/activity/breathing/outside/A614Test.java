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
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.StubServer;

/** The follow-up history of an OSA patient: the follow-ups newest first and one opened in detail. */
@RunWith(RobolectricTestRunner.class)
public class A614Test {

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
	public void theFollowUpsShowNewestFirstAndOneOpensInDetail() {
		A614 a = Robolectric.buildActivity(A614.class, rowAction("王芳", R.id.lyt_see)).setup().get();
		ListView list = a.findViewById(R.id.listview);
		Ui.until(() -> list.getAdapter() != null);
		assertEquals("王芳随访历史", text(a.getWindow().getDecorView(), R.id.tv_title_text));
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("第2次随访", text(list.getAdapter().getView(0, null, list), R.id.tv_time));
		View first = list.getAdapter().getView(1, null, list);
		assertEquals("第1次随访", text(first, R.id.tv_time));

		first.findViewById(R.id.lyt_next).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(A615.class.getName(), detail.getComponent().getClassName());
		assertEquals("FU0301", detail.getStringExtra("patient_id"));
		A615 d = Robolectric.buildActivity(A615.class, detail).setup().get();
		Ui.until(() -> !text(d.getWindow().getDecorView(), R.id.input_textview).isEmpty());
		assertEquals("第1次随访详情", text(d.getWindow().getDecorView(), R.id.a111tv_title_text));
		assertEquals("打鼾减轻，继续自动调压治疗。", text(d.getWindow().getDecorView(), R.id.input_textview));
	}
}
