/*
 * Tests the OSA follow-up diagnosis A613, which a doctor opens from A101's fill-out action. open
 * waits until the questionnaire total has text, which marks the load as done. The first test reads
 * three scores and pages the report dialog's ViewPager, waiting after each page change for that
 * page's views. The second test sets not-in-person, a next date and a picture, then confirms and
 * reads the diagnosis of follow-up FU0302 from the store.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The follow-up diagnosis of an OSA patient: questionnaire scores, the report's pages, the advice. */
@RunWith(RobolectricTestRunner.class)
public class A613Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs the doctor in as A002_01 leaves it and clicks the OSA patient's fill-out action on A101 */
	private static A613 open() {
		Ui.signIn("13800000001", "D001", null, "doctor");
		A613 a = Robolectric.buildActivity(A613.class, rowAction("王芳", R.id.lyt_fill_out)).setup().get();
		Ui.until(() -> !text(a.getWindow().getDecorView(), R.id.tv_theSum).isEmpty());
		return a;
	}

	@Test
	public void theScoresShowAndTheReportPagesThroughPatientUseAndSymptoms() {
		A613 a = open();
		View screen = a.getWindow().getDecorView();
		assertEquals("10", text(screen, R.id.tv_theSum));
		assertEquals("15", text(screen, R.id.tv_otheSum));
		assertEquals("4", text(screen, R.id.tv1_otheSum));
		a.findViewById(R.id.seereport_tv).performClick();
		// The report opens in a dialog, so the pager is looked up in the latest dialog's window,
		// not in the activity.
		ViewPager pager = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.my_pager);
		Ui.until(() -> pager.getChildCount() > 0);
		assertEquals("王芳", text(pager, R.id.vp_item_name));
		pager.setCurrentItem(1);
		// Views are found through the pager itself, so the wait lasts until the selected page's
		// views are attached.
		Ui.until(() -> pager.findViewById(R.id.vp_item2_record_days) != null);
		assertEquals("20", text(pager, R.id.vp_item2_record_days));
		pager.setCurrentItem(2);
		Ui.until(() -> pager.findViewById(R.id.tv_oSnore) != null);
		assertEquals("1", text(pager, R.id.tv_oSnore));
		assertEquals("3", text(pager, R.id.tv_soundOfSnoring));
	}

	@Test
	public void theChoiceOfPatientAndTheNextDateOutlastAPictureAndAreSaved() throws Exception {
		A613 a = open();
		a.findViewById(R.id.lyt_no).performClick(); // 否: not the patient in person
		LocalDate next = LocalDate.now().plusDays(20);
		a.findViewById(R.id.ed_nextDate).performClick();
		// The month argument counts from zero, hence getMonthValue() - 1. Twenty days ahead keeps
		// the date in the future.
		Ui.pickDate(next.getYear(), next.getMonthValue() - 1, next.getDayOfMonth());
		a.findViewById(R.id.camera_ly).performClick();
		File photo = File.createTempFile("photo", ".png");
		// A real 40 by 30 RGB image written as PNG gives the screen a decodable file at the
		// returned path.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1,
				new Intent().putExtra("pathurl", photo.getPath()));
		GridView pictures = a.findViewById(R.id.img_gridview);
		// Confirm is tapped only after the picture's tile is done. The isSelf and nextDate checked
		// below therefore show these values survived the picture round trip.
		Ui.until(() -> pictures.getAdapter().getCount() == 1 && pictures.getAdapter().getView(0, null, pictures)
				.findViewById(R.id.item_pic_progress).getVisibility() == View.GONE);
		a.findViewById(R.id.confirm_textview).performClick();
		Ui.until(() -> "保存成功，请在web端完善诊断并生成诊断报告！".equals(Ui.toast()));
		JsonObject diagnosis = server.store.find("followups", "id", "FU0302").getAsJsonObject("diagnosis");
		assertEquals("0", diagnosis.get("isSelf").getAsString());
		// LocalDate.toString gives yyyy-MM-dd, and trim allows for padding around the stored date.
		assertEquals(next.toString(), diagnosis.get("nextDate").getAsString().trim());
	}
}
