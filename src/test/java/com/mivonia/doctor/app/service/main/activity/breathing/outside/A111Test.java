/*
 * Drives the follow-up diagnosis screen A111 under Robolectric and checks the results against the
 * followup and patient records held by the Ui.Server rule's store. Each test reaches the screen
 * through open, acts on its views, and presses confirm through the confirm helper. The toast and
 * the next started activity then show whether the save went through. Reopening the same patient
 * shows what the server kept. The picture, voice and refusal cases depend on real files and real
 * time: photos are PNGs written to disk, the voice press lasts over a second, and a second confirm
 * waits out a click window.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The follow-up diagnosis of a home patient: the report's pages, the notes, their save and delete. */
@RunWith(RobolectricTestRunner.class)
public class A111Test {

	/**
	 * JUnit builds a new test instance, and with it a new instance of this field, for each test
	 * method.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs the doctor in as A002_01 leaves it and clicks the named patient's fill-out action on A101 */
	private static A111 open(String patient) {
		// The sign-in comes before the activity is built, so the screen starts with this doctor's
		// session. The third argument is a display name in the other tests and is left null here.
		Ui.signIn("13800000001", "D001", null, "doctor");
		// setup() runs create, start and resume, so the returned activity is already showing and
		// loading.
		A111 a = Robolectric.buildActivity(A111.class, rowAction(patient, R.id.lyt_fill_out)).setup().get();
		// The helper returns only after the title holds this text, so callers never read fields
		// before that condition is met.
		Ui.until(() -> "随访诊断".equals(text(a.getWindow().getDecorView(), R.id.a111tv_title_text)));
		return a;
	}

	/** the rows of the notes' picture grid */
	private static GridView pictures(A111 a) {
		return a.findViewById(R.id.img_gridview);
	}

	/** a real small PNG, as the camera or the gallery leaves one */
	private static String photo() throws Exception {
		// createTempFile gives a new path on each call, so every test writes its own picture.
		File f = File.createTempFile("photo", ".png");
		// The 40 by 30 image is saved as PNG. The save test then expects "png" as the stored media
		// extension.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
		return f.getPath();
	}

	/**
	 * Clicks confirm, waits for the expected toast, and returns whatever activity the screen
	 * started. Robolectric gives null there when nothing was started.
	 */
	private static Intent confirm(A111 a, String toast) {
		a.findViewById(R.id.confirm_textview).performClick();
		Ui.until(() -> toast.equals(Ui.toast()));
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void theDiagnosisShowsItsReportPagesThroughPatientUseAndAssessmentAndItsDetailOpens() {
		A111 a = open("张丽");
		assertEquals("继续CPAP治疗。", text(a.getWindow().getDecorView(), R.id.input_textview));
		assertEquals("呼吸平稳。", text(a.getWindow().getDecorView(), R.id.respiratory_tv));
		a.findViewById(R.id.seereport_tv).performClick();
		// The report opens in a dialog, so its pager is looked up in the latest dialog's window,
		// not in the activity.
		ViewPager pager = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.my_pager);
		// The pager adds its pages after the dialog shows, so the first page's views cannot be
		// found until it has a child.
		Ui.until(() -> pager.getChildCount() > 0);
		assertEquals("张丽", text(pager, R.id.vp_item_txt1));
		// Switching pages builds the new page's views later, so each page's own view is waited for
		// before its text is read.
		pager.setCurrentItem(1);
		Ui.until(() -> pager.findViewById(R.id.vp_item2_txttitle) != null);
		assertEquals("7", text(pager, R.id.vp_item2_txttitle));
		pager.setCurrentItem(2);
		Ui.until(() -> pager.findViewById(R.id.vp_item3_txt1) != null);
		assertEquals("不明显", text(pager, R.id.vp_item3_txt1));
		assertEquals("无血氧饱和度监测", text(pager, R.id.vp_item3_txt22));

		// The header's right-hand control starts A141 and passes the status "2" as a string extra.
		a.findViewById(R.id.a111_right_ly).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(A141.class.getName(), detail.getComponent().getClassName());
		assertEquals("2", detail.getStringExtra("status"));
	}

	@Test
	public void aWrittenAndAPictureNoteAreSavedShownAgainAndOneIsDeleted() throws Exception {
		A111 a = open("张伟");
		// Tapping the written-note field comes first; the edit text and send control used next
		// belong to the input it opens.
		a.findViewById(R.id.input_textview).performClick();
		((EditText) a.findViewById(R.id.txt_edittext)).setText("夜间加用氧疗");
		a.findViewById(R.id.send_ly).performClick();
		// Twenty days ahead keeps the next date in the future on any run. pickDate takes a month
		// counted from zero, so a date in March passes 2.
		LocalDate next = LocalDate.now().plusDays(20);
		a.findViewById(R.id.ed_nextDate).performClick();
		Ui.pickDate(next.getYear(), next.getMonthValue() - 1, next.getDayOfMonth());
		a.findViewById(R.id.camera_ly).performClick();
		// The camera control starts A201_ChoosePhoto for a result. The test answers it as the
		// chooser does for a picked picture: result code 1 and a pathurl extra.
		Intent choose = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(A201_ChoosePhoto.class.getName(), choose.getComponent().getClassName());
		shadowOf(a).receiveResult(choose, 1, new Intent().putExtra("pathurl", photo()));
		// The first tile's progress view turning GONE marks the picture's upload as finished, so
		// the save happens only after that.
		Ui.until(() -> pictures(a).getAdapter().getView(0, null, pictures(a)).findViewById(R.id.item_pic_progress)
				.getVisibility() == View.GONE);
		// A successful save returns to A101. Record FU0103 then holds the typed advice under
		// diagnosis and the picture's extension under medias.
		assertEquals(A101.class.getName(), confirm(a, "保存成功，请在web端完善诊断并生成诊断报告！").getComponent().getClassName());
		JsonObject fu = server.store.find("followups", "id", "FU0103");
		assertEquals("夜间加用氧疗", fu.getAsJsonObject("diagnosis").get("medicalAdvice").getAsString());
		assertEquals("png", fu.getAsJsonArray("medias").get(0).getAsJsonObject().get("extension").getAsString());

		// Reopening reads everything back from the server. The next date shows in LocalDate's
		// yyyy-MM-dd form, padded, hence the trim.
		A111 again = open("张伟");
		assertEquals("夜间加用氧疗", text(again.getWindow().getDecorView(), R.id.input_textview));
		assertEquals(next.toString(), text(again, R.id.ed_nextDate).trim());
		assertEquals(1, pictures(again).getAdapter().getCount());
		View picture = pictures(again).getAdapter().getView(0, null, pictures(again));
		// The long press shows the delete mark, so the tile is fetched again to reach that mark.
		picture.findViewById(R.id.item_photo_img).performLongClick();
		picture = pictures(again).getAdapter().getView(0, null, pictures(again));
		picture.findViewById(R.id.item_delete_photo_img).performClick();
		// The delete confirmation is a popup window, found through the application's latest popup
		// rather than the activity.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bottom_delete_tv).performClick();
		assertEquals(0, pictures(again).getAdapter().getCount());
		confirm(again, "保存成功，请在web端完善诊断并生成诊断报告！");
		// The record fetched earlier is polled, not fetched again, so this wait relies on the
		// store changing that same object in place.
		Ui.until(() -> fu.getAsJsonArray("medias").size() == 0);
	}

	@Test
	public void aCancelledPhotoChoiceAddsNoPictureAndTheDiagnosisStillSaves() {
		A111 a = open("张伟");
		a.findViewById(R.id.input_textview).performClick();
		a.findViewById(R.id.camera_ly).performClick();
		// the chooser's cancel (its button, the back key or a touch outside) answers 404 without data
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 404, null);
		assertEquals(0, pictures(a).getAdapter().getCount());
		((EditText) a.findViewById(R.id.txt_edittext)).setText("继续观察");
		a.findViewById(R.id.send_ly).performClick();
		// The save goes through with just the typed advice after the cancelled choice.
		confirm(a, "保存成功，请在web端完善诊断并生成诊断报告！");
		assertEquals("继续观察", server.store.find("followups", "id", "FU0103").getAsJsonObject("diagnosis").get("medicalAdvice")
				.getAsString());
	}

	@Test
	public void aSaveTheServerRefusesCanBeSentAgain() throws Exception {
		A111 a = open("张伟");
		// P001 is changed directly in the store after the screen has loaded, so only the save sees
		// the new doctor.
		JsonObject patient = server.store.find("patients", "patient_id", "P001");
		patient.addProperty("mDoctorId", "D002"); // handed to another doctor meanwhile: the save is refused
		a.findViewById(R.id.input_textview).performClick();
		((EditText) a.findViewById(R.id.txt_edittext)).setText("复查血气");
		a.findViewById(R.id.send_ly).performClick();
		// The refusal shows only as this toast; the screen stays open with the typed note ready to
		// send again.
		confirm(a, "患者不存在");
		patient.addProperty("mDoctorId", "D001");
		Thread.sleep(1100); // the confirm button's click window
		assertEquals(A101.class.getName(), confirm(a, "保存成功，请在web端完善诊断并生成诊断报告！").getComponent().getClassName());
	}

	@Test
	public void aVoiceNoteIsRecordedSavedAndPlayedBack() throws Exception {
		A111 a = open("张伟");
		a.findViewById(R.id.input_textview).performClick();
		a.findViewById(R.id.voice_textview).performClick();
		View button = a.findViewById(R.id.voice_button);
		// Down and up are 1200 ms apart in event time, and the thread sleeps the same 1200 ms
		// between them, so the recording lasts over a second of real time.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		Thread.sleep(1200);
		button.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 1, 1, 0));
		ListView voices = a.findViewById(R.id.voice_listview);
		Ui.until(() -> voices.getAdapter().getCount() == 1);
		// the recognizer kept the recording, a WAV as long as the press, at the path the screen gave it
		Path recorded = Paths.get(A111.dir + A111.file_name + ".wav");
		byte[] wav = Files.readAllBytes(recorded);
		// A WAV file starts with the four ASCII bytes RIFF.
		assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
		// 44 is the size of a plain WAV header. One second at 16000 samples of 2 bytes adds 32000
		// bytes.
		assertTrue(wav.length > 44 + 32000); // over a second of 16 kHz 16-bit sound
		confirm(a, "保存成功，请在web端完善诊断并生成诊断报告！");
		JsonObject voice = server.store.find("followups", "id", "FU0103").getAsJsonArray("medias").get(0).getAsJsonObject();
		assertEquals("wav", voice.get("extension").getAsString());
		// The duration is stored as whole seconds in a string, so a press of about 1.2 s is kept
		// as "1".
		assertEquals("1", voice.get("duration").getAsString());

		A111 again = open("张伟");
		// the screen fetched the voice back from the server; the player knows only that copy
		String copy = Environment.getExternalStorageDirectory() + "/Android/data/com.mivonia.doctor.app.service/files/voice/"
				+ voice.get("url").getAsString().replaceAll(".*/(\\w+)\\.wav", "$1");
		// Equal bytes show that the downloaded copy is the very recording.
		assertArrayEquals(Files.readAllBytes(recorded), Files.readAllBytes(Paths.get(copy)));
		// ShadowMediaPlayer needs media info for a source before it plays. Here only the copy gets
		// a 1000 ms length, and every other source gets null.
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> source.equals(DataSource.toDataSource(copy)) ? new ShadowMediaPlayer.MediaInfo(1000, 0) : null);
		ListView saved = again.findViewById(R.id.voice_listview);
		View row = saved.getAdapter().getView(0, null, saved);
		// The row shows the stored seconds followed by a double-quote sign.
		assertEquals("1\"", text(row, R.id.item_voice_time_tv));
		row.findViewById(R.id.item_voice_ly).performClick();
		// While playing, the row's background is an AnimationDrawable. Two seconds of looper time
		// runs past the 1000 ms track, so playback ends and the background stops being one.
		assertTrue(row.findViewById(R.id.item_voice_pa_tv).getBackground() instanceof AnimationDrawable);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(row.findViewById(R.id.item_voice_pa_tv).getBackground() instanceof AnimationDrawable);
	}
}
