/*
 * Drives step 3 of a new home patient, A125, built directly with the extras step 2 would pass, and
 * checks what its save leaves in the Ui.Server store's patients. Photos come in through
 * A201_ChoosePhoto, which answers with result 1 and a path, and they appear as grid tiles ahead of
 * the add tile. They can be viewed in ViewPagerActivity and are uploaded on save, after which
 * their stored url serves the same bytes. Other tests cover an assistant choosing the responsible
 * doctor, the draft kept by the step back, and the save's refusals. fill completes every field but
 * the doctor, and some tests wait out a shared 1000 ms click window between taps.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.positive;
import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.base.util.outside.photoview.ViewPagerActivity;

/** Step 3 of a new home patient: machine, responsible doctor, photos, and the save's refusals. */
@RunWith(RobolectricTestRunner.class)
public class A125Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	private static void signIn(String user, String name, String role) {
		// The second sign-in argument stays D001 for every role tested here.
		Ui.signIn(user, "D001", name, role);
	}

	/** A125 with the extras A123's next step puts for a new patient */
	private static A125 open(String idCard) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), A125.class);
		// patientId and Status are null strings, which marks a patient not yet stored. The extras
		// below are plain strings, empty for the unused second and third numbers.
		i.putExtra("patientId", (String) null);
		i.putExtra("Status", (String) null);
		String[][] extras = { { "name", "孙新" }, { "idCardNum", idCard }, { "clinicDiscd", "SZ9001" }, { "sex", "1" },
				{ "province", "44" }, { "city", "4403" }, { "telphone", "13912345678" }, { "telphoneRemark", "本人" },
				{ "mobile", "" }, { "mobileRemark", "" }, { "remphone", "" }, { "remphoneRemark", "" },
				{ "birthday", "1980-05-06" }, { "address", "深南大道100号" }, { "concat", "孙明" },
				{ "concatMobile", "13911112222" }, { "height", "172" }, { "weight", "70" }, { "lipWidth", "5" },
				{ "noseLength", "4.5" }, { "majorDiseases", "0" }, { "breathStop", "0" }, { "combinedDisease1", "" } };
		for (String[] e : extras) {
			i.putExtra(e[0], e[1]);
		}
		return Robolectric.buildActivity(A125.class, i).setup().get();
	}

	/** every field of step 3 but the doctor */
	private static void fill(A125 a) {
		type(a, R.id.ed_machineSerialNumber, "V2000001");
		type(a, R.id.ed_collectDataDays, "90");
		a.findViewById(R.id.tv_patientStart).performClick();
		// The date dialog appears asynchronously, so it is awaited before its positive button is
		// pressed. The time dialog after it is accepted straight away.
		Ui.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		positive(ShadowDialog.getLatestDialog());
		a.findViewById(R.id.ed_collectDataTimesStart).performClick();
		positive(ShadowDialog.getLatestDialog());
		type(a, R.id.ed_intervalAfter, "30");
	}

	/** the photo grid's tile at this place */
	private static View tile(A125 a, int position) {
		GridView grid = a.findViewById(R.id.gridView);
		// With no pictures, position 0 is the add tile. Once a picture is added it takes position
		// 0 and the add tile moves behind it.
		return grid.getAdapter().getView(position, null, grid);
	}

	@Test
	public void aPhotoPickedThroughTheChooserIsShownViewedAndUploadedOntoTheNewPatient() throws Exception {
		signIn("13800000001", "王医生", "doctor");
		// The photo is written under target, so its relative path reaches the chooser's answer
		// unchanged.
		File photo = new File("target/a125.png");
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
		A125 a = open("44030419800506001X");
		GridView grid = a.findViewById(R.id.gridView);
		// An empty grid still has one tile, the add tile.
		assertEquals(1, grid.getAdapter().getCount());

		tile(a, 0).findViewById(R.id.iv_grid).performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(A201_ChoosePhoto.class.getName(), chooser.intent.getComponent().getClassName());
		// The chooser is built as a real activity. Its cancel result code and intent are handed
		// back to A125, which must still show only the add tile.
		A201_ChoosePhoto choose = Robolectric.buildActivity(A201_ChoosePhoto.class, chooser.intent).setup().get();
		choose.findViewById(R.id.btn_cancel).performClick();
		shadowOf(a).receiveResult(chooser.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
		assertEquals(1, grid.getAdapter().getCount());

		// a picked picture the media store gives no path for: the chooser says so and stays open
		A201_ChoosePhoto pick = Robolectric.buildActivity(A201_ChoosePhoto.class, chooser.intent).setup().get();
		pick.findViewById(R.id.btn_pick_photo).performClick();
		shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/image%3A1")));
		assertEquals("选择图片文件不正确", Ui.toast());
		// The chooser stays open after that toast, so the user can pick again.
		assertFalse(pick.isFinishing());

		// the chooser's answer for a picked picture: result 1 with its path
		shadowOf(a).receiveResult(chooser.intent, 1, new Intent().putExtra("pathurl", photo.getPath()));
		// Count 2 means the picture tile now sits before the add tile. Its progress view turning
		// GONE marks its load as done.
		Ui.until(() -> grid.getAdapter().getCount() == 2
				&& tile(a, 0).findViewById(R.id.item_pic_progress).getVisibility() == View.GONE);

		tile(a, 0).findViewById(R.id.iv_grid).performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		// The viewer receives the picture paths in the urls list extra; with one picture it shows
		// 1/1.
		assertEquals(Arrays.asList(photo.getPath()), view.getStringArrayListExtra("urls"));
		ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, view).setup().get();
		assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_photo_position)).getText().toString());

		// the add-photo tile and the start-time field share one 1000 ms click window of real time
		Thread.sleep(1100);
		fill(a);
		a.findViewById(R.id.newfollowup_complete_tv).performClick();
		// After the upload toast, the stored url is opened and its bytes are compared with the
		// file, showing the server holds the same picture.
		Ui.until(() -> "上传成功".equals(Ui.toast()));
		JsonArray photos = server.store.find("patients", "idCardNum", "44030419800506001X").getAsJsonArray("photos");
		assertEquals(1, photos.size());
		String url = photos.get(0).getAsJsonObject().get("url").getAsString();
		assertArrayEquals(Files.readAllBytes(photo.toPath()),
				new URL(url).openStream().readAllBytes());
	}

	@Test
	public void aPhotoInAFolderWithAHyphenAndADotIsUploadedWithItsExtension() throws Exception {
		signIn("13800000001", "王医生", "doctor");
		// The folder holds a hyphen and a dot. Splitting the whole path at its first dot would
		// give d/a125.png, so png can come only from the file name.
		File photo = new File("target/a125-photos.d/a125.png");
		photo.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
		A125 a = open("44030419800506001X");
		GridView grid = a.findViewById(R.id.gridView);
		tile(a, 0).findViewById(R.id.iv_grid).performClick();
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1,
				new Intent().putExtra("pathurl", photo.getPath()));
		Ui.until(() -> grid.getAdapter().getCount() == 2
				&& tile(a, 0).findViewById(R.id.item_pic_progress).getVisibility() == View.GONE);
		tile(a, 0).findViewById(R.id.iv_grid).performClick();
		assertEquals(Arrays.asList(photo.getPath()), shadowOf(a).getNextStartedActivity().getStringArrayListExtra("urls"));
		Thread.sleep(1100); // the click window the add-photo tile shares with the start-time field
		fill(a);
		a.findViewById(R.id.newfollowup_complete_tv).performClick();
		Ui.until(() -> "上传成功".equals(Ui.toast()));
		JsonArray photos = server.store.find("patients", "idCardNum", "44030419800506001X").getAsJsonArray("photos");
		assertEquals("png", photos.get(0).getAsJsonObject().get("extension").getAsString());
		assertArrayEquals(Files.readAllBytes(photo.toPath()),
				new URL(photos.get(0).getAsJsonObject().get("url").getAsString()).openStream().readAllBytes());
	}

	@Test
	public void anAssistantPicksTheResponsibleDoctorFromTheHospitalsDoctors() {
		signIn("13800000002", "李护士", "assistant");
		A125 a = open("44030419800506001X");
		fill(a);
		a.findViewById(R.id.newfollowup_complete_tv).performClick();
		// With an assistant signed in, the doctor field starts empty, so the save stops on it.
		assertEquals("请选择负责医生！", Ui.toast());

		a.findViewById(R.id.tv_mDoctorId).performClick();
		// The doctor list lives in a dialog and has no adapter until the hospital's doctors load.
		ListView doctors = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
		Ui.until(() -> doctors.getAdapter() != null);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < doctors.getAdapter().getCount(); i++) {
			names.add(((TextView) doctors.getAdapter().getView(i, null, doctors).findViewById(R.id.tv_name_dialog)).getText().toString());
		}
		assertTrue(names.toString(), names.contains("王医生") && !names.contains("赵医生")); // 赵医生 is of another hospital
		int li = names.indexOf("李医生");
		// Clicking the row at the found position picks that doctor. The field then shows the name,
		// and the save stores that doctor's id, D003.
		doctors.performItemClick(doctors.getAdapter().getView(li, null, doctors), li, li);
		assertEquals("李医生", ((TextView) a.findViewById(R.id.tv_mDoctorId)).getText().toString());

		a.findViewById(R.id.newfollowup_complete_tv).performClick();
		Ui.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("D003", server.store.find("patients", "idCardNum", "44030419800506001X").get("mDoctorId").getAsString());
	}

	@Test
	public void theDraftKeptByTheStepBackComesBackWithItsChoicesAndIsSaved() {
		signIn("13800000001", "王医生", "doctor");
		A125 a = open("44030419800506001X");
		fill(a);
		((Spinner) a.findViewById(R.id.sp_tipFunction)).setSelection(1); // 无
		// The wait on a condition that is already true is there only to let the spinner's
		// selection settle before the step back.
		Ui.until(() -> true);
		a.findViewById(R.id.newfollowup_laststep_tv).performClick();
		// The step back finishes the screen. The next open for the same id number gets the filled
		// values back.
		Ui.until(a::isFinishing);

		A125 again = open("44030419800506001X");
		// The draft fills the fields only after setup, so the machine number is awaited.
		Ui.until(() -> "V2000001".equals(Ui.text(again, R.id.ed_machineSerialNumber)));
		assertEquals("无", ((Spinner) again.findViewById(R.id.sp_tipFunction)).getSelectedItem());
		again.findViewById(R.id.newfollowup_complete_tv).performClick();
		Ui.until(() -> shadowOf(again).peekNextStartedActivity() != null);
		// The second spinner entry is stored as tipFunction "0".
		assertEquals("0", server.store.find("patients", "idCardNum", "44030419800506001X").get("tipFunction").getAsString());
	}

	@Test
	public void saveStopsOnAMissingFieldOrAnIdNumberStoredMeanwhile() {
		signIn("13800000001", "王医生", "doctor");
		// This id number is already in the store, so the save checks it again even after step 1.
		A125 a = open("110101195603120012");
		a.findViewById(R.id.newfollowup_complete_tv).performClick();
		// With nothing filled, the save stops first on the machine serial number.
		assertEquals("请输入机器序列号！", Ui.toast());
		fill(a);
		// The counts before and after show that the refused save adds no patient, and no activity
		// is started.
		int before = server.store.list("patients").size();
		a.findViewById(R.id.newfollowup_complete_tv).performClick();
		Ui.until(() -> "该身份证号已存在！".equals(Ui.toast()));
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(before, server.store.list("patients").size());
	}
}
