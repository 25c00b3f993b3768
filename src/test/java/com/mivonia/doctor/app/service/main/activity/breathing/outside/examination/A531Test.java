/*
 * Tests the examiner's own record screen, opened from the examination list's personal-centre
 * entry, with the examiner signed in. open() waits for the loading dialog to close, so the fields
 * hold the server's values. One test picks a certificate picture through the chooser's result,
 * edits and submits. It then checks the stored account, the uploaded bytes, and the values read
 * back on a second open. The other walks the refusal messages in order and checks that nothing was
 * stored.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static com.mivonia.doctor.app.service.Ui.text;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A201_ChoosePhoto;

import stubserver.Store;

/** The examiner's own record: read, changed with the certificate's picture, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class A531Test {

	/**
	 * Holds the picture written for the upload; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13900000009", "D009", "检测员", "CFDAtest");
	}

	/** the record as the list's personal-centre button opens it, once read */
	private static A531 open() {
		A501 list = A501Test.list();
		A501Test.click(list, "个人中心");
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals(A531.class.getName(), i.getComponent().getClassName());
		A531 a = Robolectric.buildActivity(A531.class, i).setup().get();
		// While mDialog shows, the record has not been read yet, so the fields would still be
		// empty.
		Ui.until(() -> !a.mDialog.isShowing());
		return a;
	}

	@Test
	public void theRecordIsChangedWithTheCertificatesPictureSavedAndReadBack() throws Exception {
		A531 a = open();
		assertEquals("检测员", text(a, R.id.ed_name));
		assertEquals("13900000009", text(a, R.id.ed_tel));
		assertEquals("负责呼吸机临床试验的数据核查", text(a, R.id.ed_introduction));

		File photo = new File(dir.newFolder("com.mivonia.doctor.app.service"), "certificate.png"); // a dot in a folder
		// A real 40 by 30 PNG, so the screen can decode it into the image view and the upload has
		// bytes to compare.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
		a.findViewById(R.id.lyt_certificateImageFile).performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(A201_ChoosePhoto.class.getName(), chooser.intent.getComponent().getClassName());
		// Delivers the chooser's result with result code 1, carrying the file's path under
		// pathurl.
		shadowOf(a).receiveResult(chooser.intent, 1, new Intent().putExtra("pathurl", photo.getPath()));
		// The picture shows only after the result has been handled, so the test waits for a
		// drawable.
		Ui.until(() -> ((ImageView) a.findViewById(R.id.iv_practicing_certificate)).getDrawable() != null);

		type(a, R.id.ed_certificateCd, "CFDA-2025-009");
		type(a, R.id.ed_email, "check@example.com");
		type(a, R.id.ed_introduction, "负责数据核查与现场检查");
		a.findViewById(R.id.btn_submit).performClick();
		Ui.until(a::isFinishing);
		assertEquals("保存成功", Ui.toast());
		assertEquals(A501.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// The certificate number lands on the account record and the picture's URL on the examiner
		// record. The bytes fetched from that URL must equal the file's.
		JsonObject account = server.store.find("accounts", "user_id", "13900000009");
		assertEquals("CFDA-2025-009", Store.str(account, "certificateCd"));
		String url = Store.str(server.store.find("examiners", "user_id", "13900000009"), "certificateImageFile");
		assertTrue(url, url.endsWith(".png"));
		assertArrayEquals(Files.readAllBytes(photo.toPath()), new URL(url).openStream().readAllBytes());

		// A second open reads from the server again, so these values come from the store and not
		// from the first screen.
		A531 again = open();
		assertEquals("CFDA-2025-009", text(again, R.id.ed_certificateCd));
		assertEquals("check@example.com", text(again, R.id.ed_email));
		assertEquals("负责数据核查与现场检查", text(again, R.id.ed_introduction));
	}

	@Test
	public void aMissingNameOrCertificateNumberOrAWrongEmailIsRefused() {
		A531 a = open();
		// Each submit fixes one field before the next, which pins the check order: name,
		// certificate number, mobile number, then e-mail.
		type(a, R.id.ed_name, "");
		a.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入姓名！", Ui.toast());
		type(a, R.id.ed_name, "检测员");
		a.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入职业证号！", Ui.toast());
		type(a, R.id.ed_certificateCd, "CFDA-2025-009");
		type(a, R.id.ed_tel, "139000");
		a.findViewById(R.id.btn_submit).performClick();
		assertEquals("请确认手机号！", Ui.toast());
		type(a, R.id.ed_tel, "13900000009");
		type(a, R.id.ed_email, "check@");
		a.findViewById(R.id.btn_submit).performClick();
		assertEquals("邮箱格式不正确，请重新输入!", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// The certificate number is still empty in the store, so none of the refused submits saved
		// anything.
		assertEquals("", Store.str(server.store.find("accounts", "user_id", "13900000009"), "certificateCd"));
	}
}
