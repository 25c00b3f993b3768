/*
 * Applies for a remote consultation through A411_Long_Range, opened from the consultation list,
 * and checks what reaches the server store and the invited doctor's list. Each drop-down is picked
 * in turn, because every choice loads the next list. The picture comes from answering the picker's
 * result with a file path, and each submit is judged by the toast it leaves. The second test shows
 * the submit checks run in a fixed order (doctor, then patient, then city) and that refused
 * attempts add no consultation.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Applying for a remote consultation: province, city, hospital and doctor, the patient, the case and a picture. */
@RunWith(RobolectricTestRunner.class)
public class A411_Long_RangeTest {

	/** a 1x1 PNG */
	private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** the apply screen as the list's button opens it, with the provinces and patients loaded */
	private static A411_Long_Range open(A401_News list) {
		list.findViewById(R.id.lyt_long_range).performClick();
		A411_Long_Range a = Robolectric.buildActivity(A411_Long_Range.class, shadowOf(list).getNextStartedActivity()).setup().get();
		// Waiting for the province spinner to show and for the patient spinner to hold more than
		// one entry keeps callers from picking before both lists have loaded.
		Ui.until(() -> a.findViewById(R.id.sp_province).isShown() && ((Spinner) a.findViewById(R.id.sp_patient)).getAdapter().getCount() > 1);
		return a;
	}

	/** picks the entry as the user does in the drop-down, once the list has it */
	private static void pick(A411_Long_Range a, int spinner, String entry) {
		Spinner s = a.findViewById(spinner);
		// position gives -1 for an absent entry and the wait asks for a position above 0. Entry 0
		// can therefore never be picked through this helper, and the wait lasts until the entry
		// has arrived.
		Ui.until(() -> position(s, entry) > 0);
		s.setSelection(position(s, entry));
		// Confirms the selection took effect before the next spinner, which depends on it, is
		// used.
		Ui.until(() -> entry.equals(s.getSelectedItem()));
	}

	private static int position(Spinner s, String entry) {
		for (int i = 0; i < s.getAdapter().getCount(); i++) {
			if (entry.equals(s.getAdapter().getItem(i))) {
				return i;
			}
		}
		return -1;
	}

	private static void submit(A411_Long_Range a, String toast) {
		a.findViewById(R.id.tv_nextstep).performClick();
		Ui.until(() -> toast.equals(Ui.toast()));
	}

	private static View tile(A411_Long_Range a, int position) {
		GridView grid = a.findViewById(R.id.gridView);
		return grid.getAdapter().getView(position, null, grid);
	}

	/**
	 * A time one day ahead in the form's pattern keeps the appointment in the future whenever the
	 * test runs. The same string is later compared with the stored appDayTime.
	 */
	private static String tomorrow() {
		return LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
	}

	@Test
	public void appliesWithAPictureAndTheConsultationShowsInBothLists() throws Exception {
		A401_News list = A401_NewsTest.open("13800000001", "D001");
		A411_Long_Range a = open(list);
		pick(a, R.id.sp_province, "北京市");
		pick(a, R.id.sp_city, "东城区");
		pick(a, R.id.sp_hospital, "北京呼吸病医院");
		pick(a, R.id.sp_doctor_name, "演示医生");
		pick(a, R.id.sp_patient, "张伟");
		String when = tomorrow();
		type(a, R.id.ed_appointment_date, when);
		type(a, R.id.tv_symptom, "夜间打鼾");
		type(a, R.id.tv_introduction, "请会诊调整压力");

		// the picture: A201_ChoosePhoto gives back the picked file's path
		tile(a, 0).findViewById(R.id.iv_grid).performClick();
		ShadowActivity.IntentForResult choose = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(A201_ChoosePhoto.class.getName(), choose.intent.getComponent().getClassName());
		File png = new File("target/a411.png");
		Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
		// Result code 1 with a pathurl extra stands in for the picker's answer. The file is
		// written first, so the path points at real image bytes.
		shadowOf(a).receiveResult(choose.intent, 1, new Intent().putExtra("pathurl", png.getPath()));
		// The grid grows to two tiles, and the picture's progress bar being hidden shows its
		// upload has finished before submit.
		Ui.until(() -> ((GridView) a.findViewById(R.id.gridView)).getAdapter().getCount() == 2
				&& tile(a, 0).findViewById(R.id.item_pic_progress).getVisibility() == View.GONE);

		submit(a, "申请成功");
		assertTrue(a.isFinishing());
		JsonObject c = server.store.find("consultations", "symptom", "夜间打鼾");
		assertEquals("D002", c.get("mDoctorId").getAsString());
		assertEquals("P001", c.get("tPatientInfoId").getAsString());
		assertEquals(when, c.get("appDayTime").getAsString());
		// The picture list is waited on rather than asserted at once, so the check holds even if
		// the store records it after the consultation itself.
		Ui.until(() -> c.getAsJsonArray("uploadImgs").size() == 1);
		assertTrue(c.getAsJsonArray("uploadImgs").get(0).getAsString().endsWith(".png"));

		ListView rows = list.findViewById(R.id.listview);
		Object before = rows.getAdapter();
		list.findViewById(R.id.lyt_apply).performClick();
		Ui.until(() -> rows.getAdapter() != before);
		assertTrue(A401_NewsTest.rows(list).endsWith("演示医生 北京呼吸病医院 待接受\n"));

		// The invited doctor signs in as D002, the mDoctorId stored above, and sees the new
		// application as the second invitation, after the one already there.
		A401_News invited = A401_NewsTest.open("doctor002", "D002");
		A401_NewsTest.invitations(invited);
		assertEquals("王医生 北京呼吸病医院 已改约\n王医生 北京呼吸病医院 待接受\n", A401_NewsTest.rows(invited));
		// the invited doctor sees the picture in the patient material
		A421_List d = A401_NewsTest.details(invited, 1);
		Ui.until(() -> d.findViewById(R.id.lyt_daily_dataTwo).getVisibility() == View.VISIBLE);
		Ui.click(d, "患者信息");
		A423PatientInformation p = Robolectric.buildActivity(A423PatientInformation.class, shadowOf(d).getNextStartedActivity()).setup().get();
		assertEquals("张伟", Ui.text(p, R.id.tv_patient_name));
		GridView pictures = p.findViewById(R.id.case_gridview);
		assertEquals(1, pictures.getAdapter().getCount());
		Ui.until(() -> pictures.getChildCount() == 1
				&& ((ImageView) pictures.getChildAt(0).findViewById(R.id.iv_grid)).getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void applyingWithoutADoctorOrAPatientIsRefused() {
		A411_Long_Range a = open(A401_NewsTest.open("13800000001", "D001"));
		pick(a, R.id.sp_province, "北京市");
		pick(a, R.id.sp_city, "东城区");
		pick(a, R.id.sp_hospital, "北京呼吸病医院");
		type(a, R.id.ed_appointment_date, tomorrow());
		submit(a, "请选择预约会诊的医生！");

		pick(a, R.id.sp_doctor_name, "李医生");
		submit(a, "请选择患者姓名！");

		// another province takes back the city, hospital and doctor chosen under the first
		pick(a, R.id.sp_patient, "张伟");
		pick(a, R.id.sp_province, "上海市");
		submit(a, "请选择预约会诊的城市！");
		assertFalse(a.isFinishing());
		// The store's count is unchanged at three, so none of the refused submits added a
		// consultation.
		assertEquals(3, server.store.list("consultations").size());
	}
}
