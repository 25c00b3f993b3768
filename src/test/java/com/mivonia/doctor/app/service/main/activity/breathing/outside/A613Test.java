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
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.StubServer;

/** The follow-up diagnosis of an OSA patient: questionnaire scores, the report's pages, the advice. */
@RunWith(RobolectricTestRunner.class)
public class A613Test {

	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** signs the doctor in as A002_01 leaves it and clicks the OSA patient's fill-out action on A101 */
	private static A613 open() {
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putString("TEL_NUMBER", "13800000001")
				.putString("doctorid", "D001").putString("Login_authority", "doctor").putString("judeyk", "0").commit();
		A101 list = Robolectric.buildActivity(A101.class).setup().get();
		ListView rows = list.findViewById(R.id.listview);
		Ui.until(() -> rows.getAdapter() != null);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			if ("王芳".equals(text(row, R.id.tv_name))) {
				row.findViewById(R.id.lyt_fill_out).performClick();
			}
		}
		Intent intent = shadowOf(list).getNextStartedActivity();
		A613 a = Robolectric.buildActivity(A613.class, intent).setup().get();
		Ui.until(() -> !text(a.getWindow().getDecorView(), R.id.tv_theSum).isEmpty());
		return a;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void theScoresShowAndTheReportPagesThroughPatientUseAndSymptoms() {
		A613 a = open();
		View screen = a.getWindow().getDecorView();
		assertEquals("10", text(screen, R.id.tv_theSum));
		assertEquals("15", text(screen, R.id.tv_otheSum));
		assertEquals("4", text(screen, R.id.tv1_otheSum));
		a.findViewById(R.id.seereport_tv).performClick();
		ViewPager pager = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.my_pager);
		Ui.until(() -> pager.getChildCount() > 0);
		assertEquals("王芳", text(pager, R.id.vp_item_name));
		pager.setCurrentItem(1);
		Ui.until(() -> pager.findViewById(R.id.vp_item2_record_days) != null);
		assertEquals("20", text(pager, R.id.vp_item2_record_days));
		pager.setCurrentItem(2);
		Ui.until(() -> pager.findViewById(R.id.tv_oSnore) != null);
		assertEquals("1", text(pager, R.id.tv_oSnore));
		assertEquals("3", text(pager, R.id.tv_soundOfSnoring));
	}
}
