/*
 * Covers the examiner's machine settings: A516_Read shows the current values, A516History lists
 * past saves, and A516 edits them and saves behind an SMS code. fromList() starts from a fresh
 * A501 and follows a control on the first patient's row; setUp() goes on through the read screen's
 * set-up tab. save() taps save, reads the code the server stored for the account and types it into
 * the dialog, with a prefix when the code should be wrong. Results are checked both on screen and
 * in the store's deviceSettings record for the first patient.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static com.mivonia.doctor.app.service.Ui.open;
import static com.mivonia.doctor.app.service.Ui.row;
import static com.mivonia.doctor.app.service.Ui.rows;
import static com.mivonia.doctor.app.service.Ui.set;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** The examiner's view of a machine's settings: read, history, and a change confirmed by a texted code. */
@RunWith(RobolectricTestRunner.class)
public class A516Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13900000009", "D009", "检测员", "CFDAtest");
	}

	/** the screen a control of the first patient's row in A501 opens */
	private static <T extends Activity> T fromList(int control, Class<T> cls) {
		A501 list = A501Test.list();
		A501Test.row(list, 0).findViewById(control).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return open(cls, next);
	}

	/** the settings screen, from the read screen's set-up tab */
	private static A516 setUp() {
		A516_Read r = fromList(R.id.lyt_parameter_setting, A516_Read.class);
		r.findViewById(R.id.lyt_set_up).performClick();
		return open(A516.class, shadowOf(r).getNextStartedActivity());
	}

	/** taps save and types the code texted (with a prefix) into the dialog that asks for it */
	private void save(A516 a, String prefix) {
		a.findViewById(R.id.tv_preservation).performClick();
		// The null check lets this pass whether or not A516 has created its dialog yet.
		Ui.until(() -> a.mDialog == null || !a.mDialog.isShowing());
		Dialog d = ShadowDialog.getLatestDialog();
		// The dialog names the signed-in account's number, the same key that sentCode() reads.
		assertEquals("已发送验证码到：13900000009", text(d.getWindow().getDecorView(), R.id.tv_phoneNumber));
		((EditText) d.findViewById(R.id.ed_verification)).setText(prefix + sentCode());
		d.findViewById(R.id.btn_challenge_ok).performClick();
		// Assumes mDialog exists by now; if it were null this would throw.
		Ui.until(() -> !a.mDialog.isShowing());
	}

	private String sentCode() {
		// Reads the code from the store, keyed by the account's phone number, so each call sees
		// the code sent last.
		return Store.str(server.store.find("smsCodes", "user_id", "13900000009"), "code");
	}

	private JsonObject device() {
		return server.store.find("deviceSettings", "patientId", "P901");
	}

	// with the target volume on, the maximum and minimum inspiratory pressures stand for the inspiratory pressure
	private static final List<String> SEEDED = Arrays.asList("模式=S", "最长升压延时=10 分钟", "初始压力=4 cmH2O", "呼气减压=Off",
			"呼气压=6 cmH2O", "最大吸气时间=2.5 秒", "最小吸气时间=0.5 秒", "压力上升时间=2 档", "吸气灵敏度=3", "呼气灵敏度=3",
			"目标潮气量=500", "最大吸气压力=22 cmH2O", "最小吸气压力=10 cmH2O", "备份通气=1");

	@Test
	public void readsTheSettingsAndTheirHistoryChangesThemAndSavesWithTheTextedCode() {
		A516_Read r = fromList(R.id.lyt_parameter_setting, A516_Read.class);
		assertEquals("钱进", text(r.getWindow().getDecorView(), R.id.tv_name));
		// The read screen shows the stored values as label=value rows in this order.
		assertEquals(SEEDED, rows(r));

		A516History h = fromList(R.id.lyt_setting_history, A516History.class);
		// One history entry is seeded.
		assertEquals(1, ((ListView) h.findViewById(R.id.listview)).getAdapter().getCount());
		assertEquals("检测员", text(row(h, 0), R.id.tv_doctorName));
		assertEquals("V1000901", text(row(h, 0), R.id.tv_machineSerialNum));
		row(h, 0).findViewById(R.id.lyt_history).performClick();
		A516 entry = Robolectric.buildActivity(A516.class, shadowOf(h).getNextStartedActivity()).setup().get();
		// An entry opened from the history is read-only, so the save control is hidden.
		assertEquals(View.GONE, entry.findViewById(R.id.tv_preservation).getVisibility());
		assertEquals("模式=S", rows(entry).get(0));

		A516 a = setUp();
		// The edit screen formats some rows differently from the read screen: seconds as S, ml on
		// the volume, backup ventilation as On, and an extra inspiratory pressure row.
		assertEquals(Arrays.asList("模式=S", "最长升压延时=10 分钟", "初始压力=4 cmH2O", "呼气减压=Off", "吸气压=16 cmH2O",
				"呼气压=6 cmH2O", "最大吸气时间=2.5 S", "最小吸气时间=0.5 S", "压力上升时间=2 档", "吸气灵敏度=3", "呼气灵敏度=3",
				"目标潮气量=500 ml", "最大吸气压力=22 cmH2O", "最小吸气压力=10 cmH2O", "备份通气=On"), rows(a));
		set(a, "模式", "CPAP");
		// Switching to CPAP replaces the rows with the CPAP set and its own defaults rather than
		// carrying values over from S.
		assertEquals(Arrays.asList("模式=CPAP", "治疗压力=8 cmH2O", "最长升压延时=15 分钟", "初始压力=4 cmH2O"), rows(a));
		set(a, "治疗压力", "10.0");
		save(a, "");

		assertEquals("保存成功", Ui.toast());
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(A516_Read.class.getName(), back.getComponent().getClassName());
		assertEquals("CPAP", Store.str(device(), "mode"));
		assertEquals("10.0", Store.str(device().getAsJsonObject("settings"), "treatP"));
		// The save appends a second history entry to the seeded one.
		assertEquals(2, device().getAsJsonArray("history").size());
		// The read screen built from the return intent shows the saved values.
		assertEquals(Arrays.asList("模式=CPAP", "治疗压力=10.0 cmH2O", "最长升压延时=15 分钟", "初始压力=4 cmH2O"),
				rows(open(A516_Read.class, back)));
	}

	@Test
	public void afterAWrongCodeAnotherModeIsSavedWithItsOwnPressures() {
		A516 a = setUp();
		// The wrong code is refused with a toast and the screen stays usable, so the next save
		// shows the dialog again and reads the code afresh.
		save(a, "x");
		assertEquals("验证码错误！", Ui.toast());
		set(a, "模式", "CPAP");
		save(a, "");
		assertEquals("保存成功", Ui.toast());
	}

	@Test
	public void pressuresOutOfOrderOrAWrongCodeAreRefusedAndAPatientWithoutSettingsHasNoHistory() {
		A516 a = setUp();
		set(a, "呼气压", "16.0");
		a.findViewById(R.id.tv_preservation).performClick();
		assertEquals("吸气压必须大于呼气压！", Ui.toast());
		// No code record exists, which shows the check runs before the request.
		assertNull(server.store.find("smsCodes", "user_id", "13900000009"));
		set(a, "模式", "CPAP");
		save(a, "x");
		assertEquals("验证码错误！", Ui.toast());
		// A wrong code starts no return screen, and the stored mode stays S.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("S", Store.str(device(), "mode"));

		A501 list = A501Test.list();
		// Row 1 is the patient without settings, whose history control shows a toast instead of
		// opening a screen.
		A501Test.row(list, 1).findViewById(R.id.lyt_setting_history).performClick();
		assertEquals("该患者没有设置历史！", Ui.toast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}
}
