/*
 * Robolectric tests of the A201PersonalData screen, opened from A201's head picture. The first
 * test edits the name, edits the certificate number on the A201Card screen, and sets an avatar by
 * feeding back an A201_ChoosePhoto result that carries a PNG file path. It then saves and checks
 * the stub accounts store, and also a fresh A201. The second test shows that a blank name or a
 * short phone is refused before anything is stored.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Personal data, reached from the personal centre: edit name, certificate number and avatar, then save. */
@RunWith(RobolectricTestRunner.class)
public class A201PersonalDataTest {

	/** a 1x1 PNG */
	private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** the personal data screen as the head picture of the personal centre opens it */
	private static ActivityController<A201PersonalData> open() {
		A201 home = A201Test.open();
		home.findViewById(R.id.iv_head).performClick();
		// setup runs create, start and resume. The controller is returned so that a test can drive
		// the lifecycle.
		return Robolectric.buildActivity(A201PersonalData.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	private static void save(A201PersonalData a, String toast) {
		a.findViewById(R.id.tv_preservation).performClick();
		// Both a refusal and a success end in a toast, so the wait is on the toast's text.
		Ui.until(() -> toast.equals(Ui.toast()));
	}

	@Test
	public void editedNameCardAndAvatarAreSavedAndReadBack() throws Exception {
		ActivityController<A201PersonalData> c = open();
		A201PersonalData a = c.get();
		assertEquals("王医生", text(a, R.id.ed_username));
		assertEquals("110000000000001", text(a, R.id.tv_certificateCd));
		assertEquals("主任医师", text(a, R.id.tv_level));
		assertEquals("北京呼吸病医院", text(a, R.id.tv_hospitalName));
		((EditText) a.findViewById(R.id.ed_username)).setText("王大夫");

		// the certificate number, on its own screen with a counter of the 30 characters left
		Ui.click(a, "执业证号");
		A201Card card = Robolectric.buildActivity(A201Card.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// The personal-data screen is paused and stopped while the card screen is in front, so the
		// restart below lets it take up the new number as it returns to the front.
		c.pause().stop();
		assertEquals("15", text(card, R.id.tv_card));
		((EditText) card.findViewById(R.id.ed_card)).setText("11000000000000999");
		// The counter shows the characters left of 30: 30 - 15 = 15 before the edit, and 30 - 17 =
		// 13 after it.
		assertEquals("13", text(card, R.id.tv_card));
		card.findViewById(R.id.tv_preservation).performClick();
		// Saving the card finishes that screen at once.
		assertTrue(card.isFinishing());
		c.restart().start().resume();
		assertEquals("11000000000000999", text(a, R.id.tv_certificateCd));

		// the avatar: A201_ChoosePhoto gives back the picked picture's path
		a.findViewById(R.id.iv_head_layout).performClick();
		ShadowActivity.IntentForResult choose = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(A201_ChoosePhoto.class.getName(), choose.intent.getComponent().getClassName());
		File png = new File("target/com.mivonia.doctor.app.service/head.png"); // a dot in a folder
		png.getParentFile().mkdirs();
		// Writes the fixed PNG to disk so that the screen loads a real image file.
		Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
		// Delivers result code 1 with the path under "pathurl", as A201_ChoosePhoto would return
		// it.
		shadowOf(a).receiveResult(choose.intent, 1, new Intent().putExtra("pathurl", png.getPath()));
		Ui.until(() -> a.findViewById(R.id.iv_head).getVisibility() == View.VISIBLE);

		save(a, "保存成功");
		Intent back = shadowOf(a).getNextStartedActivity();
		// A successful save starts A201 again.
		assertEquals(A201.class.getName(), back.getComponent().getClassName());
		JsonObject account = server.store.find("accounts", "user_id", "13800000001");
		assertEquals("王大夫", account.get("username").getAsString());
		assertEquals("11000000000000999", account.get("certificateCd").getAsString());
		// Only the .png ending of the stored file name is checked.
		assertTrue(account.get("headImageFile").getAsString().endsWith(".png"));

		A201 home = Robolectric.buildActivity(A201.class, back).setup().get();
		// A201 built from that intent reads the profile again and shows the new name.
		Ui.until(() -> "王大夫".equals(text(home, R.id.tv_username)));
	}

	@Test
	public void missingNameOrShortPhoneIsRefusedWithoutASave() {
		A201PersonalData a = open().get();
		((EditText) a.findViewById(R.id.ed_username)).setText(" ");
		// A name of only a space is refused like an empty one.
		save(a, "请输入姓名！");
		((EditText) a.findViewById(R.id.ed_username)).setText("王大夫");
		((EditText) a.findViewById(R.id.ed_tel)).setText("1234567");
		// A 7-digit phone is refused.
		save(a, "请确认手机号码！");
		// The store still holds the old name, so neither refusal saved anything.
		assertEquals("王医生", server.store.find("accounts", "user_id", "13800000001").get("username").getAsString());
	}
}
