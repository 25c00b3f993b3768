package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.page.A002_01;

import stubserver.StubServer;

/** The personal centre: the profile from the server, its entries and signing out. */
@RunWith(RobolectricTestRunner.class)
public class A201Test {

	private StubServer server;

	@Before
	public void start() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** signs in as A002_01 leaves it (judeyk "0" a signed-in user, "1" the demo) and opens the list */
	private static A101 signIn(String judeyk) {
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putString("TEL_NUMBER", "13800000001")
				.putString("doctorid", "D001").putString("doctorname", "王医生").putString("Login_authority", "doctor")
				.putString("judeyk", judeyk).putBoolean("ISCHECK", false).putString("password", "123456").commit();
		return Robolectric.buildActivity(A101.class).setup().get();
	}

	/** the personal centre, from the list's bottom bar, with its profile read */
	static A201 open() {
		A101 list = signIn("0");
		((View) withText(list.getWindow().getDecorView(), "个人中心").getParent()).performClick();
		A201 a = Robolectric.buildActivity(A201.class, shadowOf(list).getNextStartedActivity()).setup().get();
		TextView name = a.findViewById(R.id.tv_username);
		Ui.until(() -> !"姓名".equals(name.getText().toString()));
		return a;
	}

	/** the view showing the text, under root */
	static View withText(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = withText(((ViewGroup) root).getChildAt(i), text);
				if (v != null) {
					return v;
				}
			}
		}
		return null;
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
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
	}

	@Test
	public void theDemoAccountHasNoPersonalCentreAndAFailedSignOutStays() {
		A101 list = signIn("1");
		((View) withText(list.getWindow().getDecorView(), "个人中心").getParent()).performClick();
		assertEquals("该用户没有此权限！", Ui.toast());
		assertNull(shadowOf(list).getNextStartedActivity());

		A201 a = open();
		server.store.list("accounts").remove(server.store.find("accounts", "user_id", "13800000001"));
		withText(a.getWindow().getDecorView(), "退出登录").performClick();
		assertEquals("用户不存在，请重新登录", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
