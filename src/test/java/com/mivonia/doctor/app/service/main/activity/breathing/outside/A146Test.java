/*
 * Robolectric tests of the machine-settings screens: A146_Read shows the current settings,
 * A146History lists past ones, and A146 edits them or shows a past entry. The helpers chain the
 * screens the way the app does. read launches A146_Read, setUp taps its set-up tab and builds A146
 * from the intent it starts, save taps save and returns the verification-code dialog if one
 * appears, and confirm types a code and waits. The stub store's smsCodes and deviceSettings
 * collections let a test read the code that was sent and check what was saved. Ui.rows gives the
 * settings as "label=value" strings.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.open;
import static com.mivonia.doctor.app.service.Ui.row;
import static com.mivonia.doctor.app.service.Ui.rows;
import static com.mivonia.doctor.app.service.Ui.set;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** The machine's settings: the last ones read, their history, and a change confirmed by a texted code. */
@RunWith(RobolectricTestRunner.class)
public class A146Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it */
	private static void signIn(String tel, String doctorId) {
		Ui.signIn(tel, doctorId, null, "doctor");
	}

	/** the settings read, as A141's set-up row opens them */
	private static A146_Read read(String id, String name) {
		// The extras are those the list row passes, and the name is shown in the screen's header.
		return open(A146_Read.class, new Intent(RuntimeEnvironment.getApplication(), A146_Read.class)
				.putExtra("patient_id", id).putExtra("type", "1").putExtra("name", name));
	}

	/** the settings screen, from the read screen's set-up tab */
	private static A146 setUp(String id, String name) {
		A146_Read r = read(id, name);
		r.findViewById(R.id.lyt_set_up).performClick();
		// Building A146 from the intent the set-up tab started means the test uses the extras that
		// A146_Read supplies.
		return open(A146.class, shadowOf(r).getNextStartedActivity());
	}

	/** taps save; the dialog that asks for the code texted to the doctor, or null */
	private static Dialog save(A146 a) {
		a.findViewById(R.id.tv_preservation).performClick();
		// The null check lets the wait end at once if the screen has not created its progress
		// dialog.
		Ui.until(() -> a.mDialog == null || !a.mDialog.isShowing());
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog may be the progress dialog or one left from an earlier call, so it
		// counts only if it is showing and has the verification field.
		return d != null && d.isShowing() && d.findViewById(R.id.ed_verification) != null ? d : null;
	}

	private static void confirm(A146 a, Dialog d, String code) {
		((EditText) d.findViewById(R.id.ed_verification)).setText(code);
		d.findViewById(R.id.btn_challenge_ok).performClick();
		// Waits for the save request started by the OK button to finish.
		Ui.until(() -> !a.mDialog.isShowing());
	}

	private String sentCode() {
		// The stub server stores the code it sent under the doctor's phone number, so the test can
		// type the real one.
		return Store.str(server.store.find("smsCodes", "user_id", "13800000001"), "code");
	}

	private JsonObject device(String id) {
		// Device settings are keyed by patientId, not by the patient_id used for patients.
		return server.store.find("deviceSettings", "patientId", id);
	}

	@Test
	public void readsThePatientsCurrentSettings() {
		signIn("13800000001", "D001");
		A146_Read r = read("P001", "张伟");
		assertEquals("张伟", text(r.getWindow().getDecorView(), R.id.tv_name));
		// In S/T mode the read screen shows 14 rows, with times in 秒.
		assertEquals(Arrays.asList("模式=S/T", "最长升压延时=15 分钟", "初始压力=4 cmH2O", "呼气减压=1", "吸气压=14 cmH2O",
				"呼气压=6 cmH2O", "最大吸气时间=2.0 秒", "最小吸气时间=0.5 秒", "压力上升时间=3 档", "吸气灵敏度=3", "呼气灵敏度=3",
				"吸气时间=1.2 秒", "呼吸频率=12 次/分钟", "目标潮气量=Off"), rows(r));
	}

	@Test
	public void browsesTheHistoryAndOpensOneEntry() {
		signIn("13800000001", "D001");
		A146_Read r = read("P001", "张伟");
		r.findViewById(R.id.lyt_history).performClick();
		A146History h = open(A146History.class, shadowOf(r).getNextStartedActivity());
		// There are two seeded entries. Row 1 came from the Web side and row 0 from the App side.
		assertEquals(2, ((ListView) h.findViewById(R.id.listview)).getAdapter().getCount());
		View older = row(h, 1);
		assertEquals("王医生", text(older, R.id.tv_doctorName));
		assertEquals("V1000001", text(older, R.id.tv_machineSerialNum));
		assertEquals("Web端", text(older, R.id.tv_serPort));
		assertEquals("已生效", text(older, R.id.tv_state));
		assertEquals("App端", text(row(h, 0), R.id.tv_serPort));

		older.findViewById(R.id.lyt_history).performClick();
		Intent entry = shadowOf(h).getNextStartedActivity();
		assertEquals(A146.class.getName(), entry.getComponent().getClassName());
		A146 a = Robolectric.buildActivity(A146.class, entry).setup().get();
		// A history entry opens A146 for viewing: save is hidden and the rows show that entry's
		// S-mode values, with times in "S" rather than the read screen's 秒.
		assertEquals(View.GONE, a.findViewById(R.id.tv_preservation).getVisibility());
		assertEquals(Arrays.asList("模式=S", "最长升压延时=15 分钟", "初始压力=4 cmH2O", "呼气减压=1", "吸气压=12 cmH2O",
				"呼气压=5 cmH2O", "最大吸气时间=2.0 S", "最小吸气时间=0.5 S", "压力上升时间=3 档", "吸气灵敏度=3", "呼气灵敏度=3",
				"目标潮气量=Off"), rows(a));
	}

	@Test
	public void changesTheModeAndAParameterAndSavesWithTheTextedCode() {
		signIn("13800000001", "D001");
		A146 a = setUp("P001", "张伟");
		set(a, "模式", "CPAP");
		// Switching to CPAP rebuilds the rows. Four remain, and the treatment pressure starts at
		// 8.
		assertEquals(Arrays.asList("模式=CPAP", "治疗压力=8 cmH2O", "最长升压延时=15 分钟", "初始压力=4 cmH2O"), rows(a));
		set(a, "治疗压力", "10.0");
		Dialog code = save(a);
		// The dialog names the signed-in doctor's phone as where the code went.
		assertEquals("已发送验证码到：13800000001", text(code.getWindow().getDecorView(), R.id.tv_phoneNumber));
		confirm(a, code, sentCode());

		assertEquals("保存成功", Ui.toast());
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(A146_Read.class.getName(), back.getComponent().getClassName());
		// Success returns to A146_Read with CLEAR_TOP, so the read screen below is brought back
		// instead of a new one being stacked.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEquals("CPAP", Store.str(device("P001"), "mode"));
		assertEquals("10.0", Store.str(device("P001").getAsJsonObject("settings"), "treatP"));
		// The save appends one history entry to the two seeded ones.
		assertEquals(3, device("P001").getAsJsonArray("history").size());
		assertEquals(Arrays.asList("模式=CPAP", "治疗压力=10.0 cmH2O", "最长升压延时=15 分钟", "初始压力=4 cmH2O"),
				rows(open(A146_Read.class, back)));
	}

	@Test
	public void aValueOutsideTheMachinesRangeOrAWrongCodeIsRefused() {
		signIn("13800000001", "D001");
		A146 a = setUp("P001", "张伟");
		// switching the target volume on trades the IPAP row for max and min IPAP, whose picker goes to 35
		set(a, "目标潮气量", "500");
		List<String> rows = rows(a);
		assertTrue(rows.contains("最大吸气压力=12.0 cmH2O"));
		assertTrue(rows.contains("最小吸气压力=6.0 cmH2O"));
		assertFalse(rows.toString().contains("吸气压=14"));
		set(a, "最小吸气压力", "8.0");
		set(a, "最大吸气压力", "35.0");

		// A code with an extra leading character is refused.
		confirm(a, save(a), "x" + sentCode());
		assertEquals("验证码错误！", Ui.toast());
		confirm(a, save(a), sentCode());
		// With the right code, the server still checks the range. Max IPAP 35 is outside 4 to 30,
		// although the picker offers it.
		assertEquals("最大吸气压力超出范围（4～30）", Ui.toast());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("0", Store.str(device("P001").getAsJsonObject("settings"), "vt"));
		// Nothing was started, vt is still "0" and the history is still 2, so neither failure
		// saved anything.
		assertEquals(2, device("P001").getAsJsonArray("history").size());
	}

	@Test
	public void saveAsksForNoCodeWhilePressuresAreOutOfOrderOrTheDoctorHasNoPhone() {
		signIn("13800000001", "D001");
		A146 a = setUp("P001", "张伟");
		set(a, "呼气压", "14.0");
		// An expiratory pressure of 14 equal to the inspiratory 14 is refused on the screen, and
		// no code dialog appears.
		assertNull(save(a));
		assertEquals("吸气压必须大于呼气压！", Ui.toast());
		set(a, "呼气压", "6.0");
		set(a, "目标潮气量", "500");
		assertNull(save(a));
		// With target volume on, the min inspiratory default of 6.0 is not above the expiratory
		// 6.0, so it is refused.
		assertEquals("最小吸气压力必须大于呼气压！", Ui.toast());
		// No code was stored, so neither refusal got as far as sending a code.
		assertNull(server.store.find("smsCodes", "user_id", "13800000001"));

		signIn("doctor002", "D002");
		assertNull(save(setUp("P101", "吴刚")));
		// D002's account has no phone, so the code cannot be sent and no dialog appears.
		assertEquals("该医生没有设置手机号！", Ui.toast());
	}

	@Test
	public void withoutSettingsTheScreensOfferTheModesDefaultsOrRefuse() {
		signIn("13800000001", "D001");
		// P002 has no saved settings, so the editor offers the CPAP defaults.
		assertEquals(Arrays.asList("模式=CPAP", "治疗压力=8 cmH2O", "最长升压延时=15 分钟", "初始压力=4 cmH2O"),
				rows(setUp("P002", "张丽")));

		A146_Read none = read("P004", "赵强");
		assertEquals("未找到该患者的呼吸机设置信息", Ui.toast());
		none.findViewById(R.id.lyt_set_up).performClick();
		// P004 has no settings at all. Both tabs answer with a toast, and nothing is started.
		assertEquals("该设备未上传过数据无法设置参数！", Ui.toast());
		none.findViewById(R.id.lyt_history).performClick();
		assertEquals("该患者没有设置历史！", Ui.toast());
		assertNull(shadowOf(none).getNextStartedActivity());
	}
}
