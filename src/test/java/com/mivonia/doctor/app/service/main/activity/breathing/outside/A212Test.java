/*
 * Opens the home screen through A201Test.open, clicks the about entry and builds A212 from the
 * intent that click started, so the screen gets the extras the app itself would pass. The version
 * and app name are then read from their text views and compared with fixed strings.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** About, reached from the personal centre: the app's name and version. */
@RunWith(RobolectricTestRunner.class)
public class A212Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Test
	public void aboutShowsTheAppsVersion() {
		A201 home = A201Test.open();
		Ui.click(home, "关于我们");
		Intent next = shadowOf(home).getNextStartedActivity();
		A212 a = Robolectric.buildActivity(A212.class, next).setup().get();
		assertEquals("Ver1.0", ((TextView) a.findViewById(R.id.tv_versionName)).getText().toString());
		assertEquals("呼吸机医生", ((TextView) a.findViewById(R.id.tv_appName)).getText().toString());
	}
}
