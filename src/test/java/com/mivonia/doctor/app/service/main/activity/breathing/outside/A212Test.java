package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;

import stubserver.StubServer;

/** About, reached from the personal centre: the app's name and version. */
@RunWith(RobolectricTestRunner.class)
public class A212Test {

	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void aboutShowsTheAppsVersion() {
		A201 home = A201Test.open();
		home.findViewById(R.id.lyt_about).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		A212 a = Robolectric.buildActivity(A212.class, next).setup().get();
		assertEquals("Ver1.0", ((TextView) a.findViewById(R.id.tv_versionName)).getText().toString());
		assertEquals("呼吸机医生", ((TextView) a.findViewById(R.id.tv_appName)).getText().toString());
	}
}
