/*
 * Robolectric tests of the A201 personal centre. signIn stores a session with a judeyk flag and
 * launches the A101 list. open taps the list's personal-centre tab, builds A201 from the intent
 * that starts, and waits for the profile to arrive. The tests cover the profile, sign-out, the
 * demo account's refusal, and a sign-out that the server rejects.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.page.A002_01;

/** The personal centre: the profile from the server, its entries and signing out. */
@RunWith(RobolectricTestRunner.class)
public class A201Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it (judeyk "0" a signed-in user, "1" the demo) and opens the list */
	private static A101 signIn(String judeyk) {
		// signIn returns the preferences editor, so judeyk is added and committed before A101
		// starts.
		Ui.signIn("13800000001", "D001", "王医生", "doctor").putString("judeyk", judeyk).commit();
		return Robolectric.buildActivity(A101.class).setup().get();
	}

	/** the personal centre, from the list's bottom bar, with its profile read */
	static A201 open() {
		A101 list = signIn("0");
		((View) withText(list.getWindow().getDecorView(), "个人中心").getParent()).performClick();
		A201 a = Robolectric.buildActivity(A201.class, shadowOf(list).getNextStartedActivity()).setup().get();
		TextView name = a.findViewById(R.id.tv_username);
		// The name shows the placeholder 姓名 until the profile arrives, so a change of that text
		// marks the read as done.
		Ui.until(() -> !"姓名".equals(name.getText().toString()));
		return a;
	}

	@Test
	public void showsTheProfileFromTheServerAndSignsOut() {
		A201 a = open();
		assertEquals("王医生", ((TextView) a.findViewById(R.id.tv_username)).getText().toString());
		assertEquals("wang@example.com", ((TextView) a.findViewById(R.id.tv_mailbox)).getText().toString());
		assertEquals("编辑", ((TextView) a.findViewById(R.id.tv_edit)).getText().toString());

		withText(a.getWindow().getDecorView(), "退出登录").performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(A002_01.class.getName(), next.getComponent().getClassName());
		// Sign-out opens the sign-in screen with exactly NEW_TASK and CLEAR_TASK, which clears the
		// task's back stack.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
	}

	@Test
	public void theDemoAccountHasNoPersonalCentreAndAFailedSignOutStays() {
		A101 list = signIn("1");
		((View) withText(list.getWindow().getDecorView(), "个人中心").getParent()).performClick();
		// The demo account gets a toast, and nothing is started.
		assertEquals("该用户没有此权限！", Ui.toast());
		assertNull(shadowOf(list).getNextStartedActivity());

		A201 a = open();
		// Removing the account from the store makes the sign-out fail, so the screen shows a toast
		// and stays.
		server.store.list("accounts").remove(server.store.find("accounts", "user_id", "13800000001"));
		withText(a.getWindow().getDecorView(), "退出登录").performClick();
		assertEquals("用户不存在，请重新登录", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
