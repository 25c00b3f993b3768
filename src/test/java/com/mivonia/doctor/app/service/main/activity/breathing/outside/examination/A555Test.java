/*
 * Tests the service-information screen opened from the examination list. After its loading dialog
 * closes, it shows the app and service details the server sent. A tap on the phone asks for
 * confirmation before starting a call, while a tap on the mail address starts a mail intent at
 * once. Cancelling the question must start nothing.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The service information, and the call to its number once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class A555Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13900000009", "D009", "检测员", "CFDAtest");
	}

	@Test
	public void theInformationIsShownAndTheNumberIsCalledOnlyOnceConfirmed() {
		A501 list = A501Test.list();
		A501Test.click(list, "服务资讯");
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals(A555.class.getName(), i.getComponent().getClassName());
		A555 a = Robolectric.buildActivity(A555.class, i).setup().get();
		// Waits for the loading dialog, so the texts hold the server's answer.
		Ui.until(() -> !a.mDialog.isShowing());
		assertEquals("医生端", text(a, R.id.tv_appName));
		assertEquals("示例医疗科技有限公司", text(a, R.id.tv_company));
		assertEquals("1.0", text(a, R.id.tv_appVersion));
		assertEquals("400-000-0000", text(a, R.id.tv_phone));
		assertEquals("service@example.com", text(a, R.id.tv_email));

		Ui.click(a, "电话");
		// The confirmation is the screen's own dialog layout; cancel closes it, and the null check
		// proves no call was started.
		Dialog ask = ShadowDialog.getLatestDialog();
		ask.findViewById(R.id.btn_challenge_cancel).performClick();
		assertFalse(ask.isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());

		Ui.click(a, "电话");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_challenge_ok).performClick();
		// ACTION_CALL places the call directly, unlike ACTION_DIAL, and the number is the shown
		// phone text with a tel: scheme.
		Intent call = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:400-000-0000", call.getDataString());

		Ui.click(a, "邮箱");
		// No confirmation here: the tap itself starts a SENDTO intent with a mailto: URI.
		Intent mail = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:service@example.com", mail.getDataString());
	}
}
