/*
 * Checks that notes written on a past follow-up's diagnosis screen are stored on that follow-up
 * and nowhere else. open walks from A131 to the first follow-up's diagnosis entry (outer row 2,
 * inner row 0). It builds A133 from the intent that click started and waits for the title. The
 * test edits the advice, adds a picture through the camera result and confirms. It then reads the
 * stub server's store and reopens the screen to see the saved text and picture.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** A past follow-up's diagnosis opened from the history: its notes go to that follow-up. */
@RunWith(RobolectricTestRunner.class)
public class A133Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", null, "doctor");
	}

	/** the doctor opens 张伟's history from A101 and clicks the 随访诊断 entry of 第1次随访 */
	private static A133 open() {
		A131 history = Robolectric.buildActivity(A131.class, rowAction("张伟", R.id.lyt_see)).setup().get();
		ListView titles = history.findViewById(R.id.listview);
		Ui.until(() -> titles.getAdapter() != null);
		// Three follow-ups are listed newest first, so outer row 2 is the first follow-up.
		ListView entries = titles.getAdapter().getView(2, null, titles).findViewById(R.id.listview_record);
		entries.getAdapter().getView(0, null, entries).findViewById(R.id.lyt_see).performClick();
		// A133 is built straight from the intent A131 just started, so it gets the same extras the
		// real click gives it.
		A133 a = Robolectric.buildActivity(A133.class, shadowOf(history).getNextStartedActivity()).setup().get();
		Ui.until(() -> "第1次随访诊断".equals(text(a.getWindow().getDecorView(), R.id.a111tv_title_text)));
		return a;
	}

	@Test
	public void aWrittenAndAPictureNoteAreSavedIntoThatFollowUp() throws Exception {
		A133 a = open();
		assertEquals("坚持每晚使用呼吸机，适当上调吸气压。", text(a.getWindow().getDecorView(), R.id.input_textview));
		a.findViewById(R.id.input_textview).performClick();
		assertEquals("坚持每晚使用呼吸机，适当上调吸气压。", text(a, R.id.txt_edittext)); // the tapped advice, to edit
		((EditText) a.findViewById(R.id.txt_edittext)).setText("复查血气");
		// send_ly commits the typed text; the reopen at the end shows that it replaced the old
		// advice.
		a.findViewById(R.id.send_ly).performClick();
		a.findViewById(R.id.camera_ly).performClick();
		// The camera row starts a screen for a result. The test answers that request with
		// receiveResult instead of running the screen.
		Intent choose = shadowOf(a).getNextStartedActivityForResult().intent;
		File photo = File.createTempFile("photo", ".jpg");
		// A real 30 by 40 JPEG is written, so the returned path points at an image that can be
		// decoded.
		ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		// The result comes back with code 1 and the photo path under pathurl.
		shadowOf(a).receiveResult(choose, 1, new Intent().putExtra("pathurl", photo.getPath()));
		GridView pictures = a.findViewById(R.id.img_gridview);
		// The confirm click waits until the first picture's progress view is GONE, so the picture
		// is in place when the save runs.
		Ui.until(() -> pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.item_pic_progress)
				.getVisibility() == View.GONE);
		a.findViewById(R.id.confirm_textview).performClick();
		Ui.until(() -> "保存成功，请在web端完善诊断并生成诊断报告！".equals(Ui.toast()));

		// The store is read directly to see exactly what was saved under the first follow-up,
		// FU0101.
		JsonObject first = server.store.find("followups", "id", "FU0101");
		assertEquals("复查血气", first.getAsJsonObject("diagnosis").get("medicalAdvice").getAsString());
		assertEquals("jpg", first.getAsJsonArray("medias").get(0).getAsJsonObject().get("extension").getAsString());
		// FU0103, a different follow-up, still has no media, so the picture went only to FU0101.
		assertEquals(0, server.store.find("followups", "id", "FU0103").getAsJsonArray("medias").size());
		// A second A133 built from scratch shows what the screen loads back from the store, not
		// what was left on the first instance.
		A133 again = open();
		assertEquals("复查血气", text(again.getWindow().getDecorView(), R.id.input_textview));
		GridView saved = again.findViewById(R.id.img_gridview);
		assertEquals(1, saved.getAdapter().getCount());
	}
}
