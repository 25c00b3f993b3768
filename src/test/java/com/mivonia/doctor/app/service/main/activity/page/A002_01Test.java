/*
 * Tests the sign-in screen against the test server. A typed account lands on the home screen its
 * role selects, A101 for the doctor and A501 for the examination account. The remember box decides
 * whether the fields are kept in the userInfo preferences. The demo link signs in without typing,
 * and empty or wrong credentials keep the screen open. signIn() clicks, waits for the screen to
 * finish, and returns the activity it started.
 */
package com.mivonia.doctor.app.service.main.activity.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.examination.A501;

/** The launcher screen: sign-in with a typed account, the demo sign-in, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class A002_01Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	private static A002_01 open() {
		// Built with no intent, as the launcher starts it; a second build in one test reads the
		// preferences the first one left.
		return Robolectric.buildActivity(A002_01.class).setup().get();
	}

	private static void type(A002_01 a, String user, String pwd) {
		((EditText) a.findViewById(R.id.et_usertel)).setText(user);
		((EditText) a.findViewById(R.id.et_userpwd)).setText(pwd);
	}

	private static Intent signIn(A002_01 a) {
		a.findViewById(R.id.btn_login).performClick();
		// Sign-in needs a server answer, so this waits for the finish that follows a success
		// before reading what was started.
		Ui.until(a::isFinishing);
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void doctorLandsOnTheHomeListAndRememberMeKeepsTheAccount() {
		A002_01 a = open();
		type(a, "13800000001", "123456");
		((CheckBox) a.findViewById(R.id.cb_remember)).setChecked(true);
		assertEquals(A101.class.getName(), signIn(a).getComponent().getClassName());

		// A fresh screen fills both fields from what the ticked remember box saved.
		A002_01 next = open();
		assertEquals("13800000001", ((EditText) next.findViewById(R.id.et_usertel)).getText().toString());
		assertEquals("123456", ((EditText) next.findViewById(R.id.et_userpwd)).getText().toString());
	}

	@Test
	public void examinationRoleLandsOnItsPatientList() {
		A002_01 a = open();
		type(a, "13900000009", "123456");
		assertEquals(A501.class.getName(), signIn(a).getComponent().getClassName());
		// remember is not ticked, so no password is kept
		assertEquals("", a.getSharedPreferences("userInfo", 0).getString("password", null));
	}

	@Test
	public void demoSignInUsesTheAccountTheCodeNames() {
		A002_01 a = open();
		a.findViewById(R.id.tv_yk).performClick();
		Ui.until(a::isFinishing);
		assertEquals(A101.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The demo sign-in stores the account name the code uses, not a phone number, under the
		// same TEL_NUMBER key.
		assertEquals("doctor002", a.getSharedPreferences("userInfo", 0).getString("TEL_NUMBER", null));
	}

	@Test
	public void emptyFieldsAreRefusedWithoutACall() {
		A002_01 a = open();
		type(a, "", "123456");
		a.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入用户名", Ui.toast());
		type(a, "13800000001", "");
		a.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入密码", Ui.toast());
		// threadLoad staying null shows that the empty-field checks return before any request
		// thread is made.
		assertNull(a.threadLoad);
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		A002_01 a = open();
		type(a, "13800000001", "000000");
		a.findViewById(R.id.btn_login).performClick();
		// The server's message comes only after the request, so the test waits for that toast; the
		// screen neither finishes nor starts another.
		Ui.until(() -> "用户名或密码错误".equals(Ui.toast()));
		assertTrue(!a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
