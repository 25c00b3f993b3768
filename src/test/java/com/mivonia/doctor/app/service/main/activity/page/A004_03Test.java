/*
 * Tests the in-hospital treatment page reached through the home screen's in-hospital tab. It
 * covers the default list, the all, outcome and distribution lists, the keyword search in each,
 * and which follow-up screen and extras each row's buttons start. Every list switch sets a new
 * adapter, so reload() clicks and then waits for a different adapter object. shown() renders each
 * row to its name, clinic number and third text for whole-list comparisons. Tests change the store
 * before opening or before a reload to put patients into the states a branch needs.
 */
package com.mivonia.doctor.app.service.main.activity.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.main.activity.breathing.A007_05;
import com.mivonia.doctor.app.service.main.activity.breathing.A009_06;
import com.mivonia.doctor.app.service.main.activity.breathing.A011_08;
import com.mivonia.doctor.app.service.main.activity.breathing.A014_07;
import com.mivonia.doctor.app.service.main.activity.breathing.A020_X1;
import com.mivonia.doctor.app.service.main.activity.breathing.A025_01;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A101;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A141;

/** The in-hospital treatment page: its three lists, the keyword search and what a row opens. */
@RunWith(RobolectricTestRunner.class)
public class A004_03Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", "王医生", "doctor");
	}

	/** A004_03 as A101's 院内 tab starts it, with its first list loaded */
	private static A004_03 open() {
		A101 home = Robolectric.buildActivity(A101.class).setup().get();
		Ui.until(() -> ((ListView) home.findViewById(R.id.listview)).getAdapter() != null);
		// Calls the tab's handler directly with no view, once the home list has loaded.
		home.Within(null);
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(A004_03.class.getName(), i.getComponent().getClassName());
		A004_03 a = Robolectric.buildActivity(A004_03.class, i).setup().get();
		// The page is returned only once its first list has an adapter.
		Ui.until(() -> rows(a) != null);
		return a;
	}

	private static ListView list(A004_03 a) {
		return a.findViewById(R.id.lv_A004_03);
	}

	private static ListAdapter rows(A004_03 a) {
		return list(a).getAdapter();
	}

	/** the row of that position, as the list shows it */
	private static View row(A004_03 a, int i) {
		// With no recycled view the row is inflated fresh, so it reflects the adapter's data as it
		// stands.
		return rows(a).getView(i, null, list(a));
	}

	/** each row as "name clinic-no third-line" */
	private static List<String> shown(A004_03 a) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < rows(a).getCount(); i++) {
			View v = row(a, i);
			// Rows differ by list: some have tv_outcome, others only tv_randomm, and whichever is
			// there becomes the third part.
			TextView third = v.findViewById(R.id.tv_outcome) != null ? v.findViewById(R.id.tv_outcome)
					: v.findViewById(R.id.tv_randomm);
			out.add(((TextView) v.findViewById(R.id.tv_name)).getText() + " "
					+ ((TextView) v.findViewById(R.id.tv_clinic_cd)).getText() + " " + third.getText());
		}
		return out;
	}

	/** a click that reloads the list, then the new list */
	private static void reload(A004_03 a, Runnable click) {
		ListAdapter before = rows(a);
		click.run();
		// Compares adapter identity, so a reload with unchanged data still counts, while a click
		// that sets no new adapter never satisfies the wait.
		Ui.until(() -> rows(a) != before);
	}

	private static void search(A004_03 a, String key) {
		// Search opens the bar. The key is submitted through the keyboard's search action, which
		// reloads the current list filtered by it.
		a.Search(null);
		EditText box = a.findViewById(R.id.et_edittext);
		reload(a, () -> {
			box.setText(key);
			box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		});
	}

	private static Intent click(A004_03 a, int row, int id) {
		row(a, row).findViewById(id).performClick();
		// Null when the button starts nothing, which is how refusals are told apart from openings.
		return shadowOf(a).getNextStartedActivity();
	}

	/** opens the follow-up screen of the intent and taps the patient's name: the name its sheet (A020_X1) shows */
	private static String sheet(Intent follow, Class<? extends Activity> screen) {
		// The follow-up screen gets the same intent the row started. Tapping its name opens
		// A020_X1, whose name shows the patient was carried through.
		Activity f = Robolectric.buildActivity(screen, follow).setup().get();
		f.findViewById(R.id.tv_name).performClick();
		A020_X1 x = Ui.next(f, A020_X1.class);
		return Ui.text(x, R.id.tv_name);
	}

	@Test
	public void theThreeListsAndTheKeywordSearch() {
		// H002's observation before use was archived: the outcome is due (status 8, from 6)
		server.store.find("patients", "patient_id", "H002").addProperty("status", "8");
		server.store.find("inHospital", "patient_id", "H002").addProperty("preStatus", "6");
		A004_03 a = open();
		assertEquals("住院治疗", ((TextView) a.findViewById(R.id.tv_title_text)).getText().toString());
		// With H002 moved away, the default list holds only the patient on the machine.
		assertEquals(List.of("孙磊 BJ2001 2025.01.06 09:00:00"), shown(a));
		assertEquals("1", ((TextView) row(a, 0).findViewById(R.id.tv_size)).getText().toString());
		// The outcome badge counts patients due; here it is one, from the store changes above.
		TextView due = a.findViewById(R.id.tv_table_three);
		assertEquals(View.VISIBLE, due.getVisibility());
		assertEquals("1", due.getText().toString());

		reload(a, () -> a.findViewById(R.id.btn_all).performClick());
		// The all list adds H101; H002 is missing because it now belongs to the outcome list.
		assertEquals(List.of("孙磊 BJ2001 2025.01.06 09:00:00", "冯军 SZ2101 2025.01.06 14:00:00"), shown(a));
		// Part of a clinic number is enough to keep only the matching rows of the current list.
		search(a, "SZ21");
		assertEquals(List.of("冯军 SZ2101 2025.01.06 14:00:00"), shown(a));

		reload(a, () -> a.findViewById(R.id.btn_outcome).performClick());
		assertEquals(List.of("周敏 BJ2002 2025.01.05 09:00:00"), shown(a));
		// Outcome rows carry the observation button that the row test later uses to open the
		// outcome screens.
		assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.tv_observation).getVisibility());
		search(a, "BJ2002");
		assertEquals(List.of("周敏 BJ2002 2025.01.05 09:00:00"), shown(a));

		reload(a, () -> a.findViewById(R.id.btn_distribution).performClick());
		// In the distribution list, a patient not in it finds no row and one in it finds one.
		// Cancelling hides the bar and restores the unfiltered list of one.
		search(a, "冯");
		assertEquals(0, rows(a).getCount());
		search(a, "孙");
		assertEquals(List.of("孙磊 BJ2001 2025.01.06 09:00:00"), shown(a));
		reload(a, () -> a.findViewById(R.id.lyt_cancel).performClick());
		assertEquals(View.GONE, a.findViewById(R.id.lyt_search).getVisibility());
		assertEquals(1, rows(a).getCount());
	}

	@Test
	public void aPatientOnTheMachineWithoutAnObservationBeforeUseShowsTheServersMessage() {
		// Without H001's before-use record, the follow-up button shows the server's refusal
		// instead of opening a screen.
		server.store.find("inHospital", "patient_id", "H001").remove("beforeUse");
		A004_03 a = open();
		assertNull(click(a, 0, R.id.btn_newly_build));
		assertEquals("暂无用机前随访观察记录", Ui.toast());
	}

	@Test
	public void rowsOpenTheFollowUpScreensWithThePatient() {
		JsonObject h002 = server.store.find("patients", "patient_id", "H002");
		A004_03 a = open();
		// 孙磊 is on the machine since 2025.01.06 09:00: a follow-up observation
		Intent follow = click(a, 0, R.id.btn_newly_build);
		// A patient on the machine gets the follow-up observation screen with status 7, against 6
		// for the patient awaiting the before-use observation below.
		assertEquals(A011_08.class.getName(), follow.getComponent().getClassName());
		assertEquals("H001", follow.getStringExtra("id"));
		assertEquals("7", follow.getStringExtra("status"));
		assertEquals("孙磊", follow.getStringExtra("name"));
		assertEquals("BJ2001", follow.getStringExtra("clinic_cd"));
		assertEquals("2025.01.06 09:00:00", follow.getStringExtra("start_time"));
		assertEquals("1", follow.getStringExtra("see"));
		assertEquals("1", follow.getStringExtra("flag"));
		assertEquals("孙磊", sheet(follow, A011_08.class));
		// The row's other area opens the record list A141 with type 0.
		Intent record = click(a, 0, R.id.lyt_randomm);
		assertEquals(A141.class.getName(), record.getComponent().getClassName());
		assertEquals("H001", record.getStringExtra("patient_id"));
		assertEquals("0", record.getStringExtra("type"));

		// 周敏 has a machine but no observation before use yet; a new inpatient has no machine;
		// 冯军's machine starts later
		JsonObject fresh = h002.deepCopy();
		// A copy of H002 under a new id with status 5 adds a patient with no machine, and it keeps
		// BJ2002 from the copy.
		fresh.addProperty("patient_id", "H900");
		fresh.addProperty("name", "新患者");
		fresh.addProperty("status", "5");
		server.store.list("patients").add(fresh);
		// Moving H101's machine start far ahead makes its follow-up too early.
		server.store.find("inHospital", "patient_id", "H101").getAsJsonObject("beforeUse")
				.addProperty("start_time", "2099.01.01 08:00:00");
		reload(a, () -> a.findViewById(R.id.btn_all).performClick());
		// In the all list, positions used below are 1 for H002, 2 for H101 and 3 for the new
		// patient.
		assertEquals("周敏 BJ2002 用机前随访", shown(a).get(1));
		assertEquals("新患者 BJ2002 未设置患者用机", shown(a).get(3));
		Intent before = click(a, 1, R.id.btn_newly_build);
		assertEquals(A007_05.class.getName(), before.getComponent().getClassName());
		assertEquals("H002", before.getStringExtra("id"));
		assertEquals("6", before.getStringExtra("status"));
		assertEquals("周敏", before.getStringExtra("name"));
		assertEquals("周敏", sheet(before, A007_05.class));
		// The too-early row starts nothing and names the patient in the toast.
		assertNull(click(a, 2, R.id.btn_newly_build));
		assertEquals("冯军未到开始使用呼吸机时间，不能新建随访！", Ui.toast());
		// A patient without a machine goes to the machine set-up screen, which takes the patient
		// under patientId rather than id.
		Intent machine = click(a, 3, R.id.btn_newly_build);
		assertEquals(A025_01.class.getName(), machine.getComponent().getClassName());
		assertEquals("H900", machine.getStringExtra("patientId"));

		// the outcome list: due (68: A009_06) or due after the machine (78: A014_07)
		h002.addProperty("status", "8");
		// Both patients move to status 8, H002 from 6 and H001 from 7. The extras below show the
		// previous and current status joined as 68 and 78.
		server.store.find("inHospital", "patient_id", "H002").addProperty("preStatus", "6");
		server.store.find("patients", "patient_id", "H001").addProperty("status", "8");
		server.store.find("inHospital", "patient_id", "H001").addProperty("preStatus", "7");
		reload(a, () -> a.findViewById(R.id.btn_outcome).performClick());
		// H001 is first in the outcome list; its observation button opens A014_07 with the table
		// and back extras set.
		Intent failed = click(a, 0, R.id.tv_observation);
		assertEquals(A014_07.class.getName(), failed.getComponent().getClassName());
		assertEquals("H001", failed.getStringExtra("id"));
		assertEquals("78", failed.getStringExtra("status"));
		assertEquals("1", failed.getStringExtra("table"));
		assertEquals("1", failed.getStringExtra("back"));
		// H002, from status 6, opens A009_06 with its name and clinic number.
		Intent notUsed = click(a, 1, R.id.tv_observation);
		assertEquals(A009_06.class.getName(), notUsed.getComponent().getClassName());
		assertEquals("H002", notUsed.getStringExtra("id"));
		assertEquals("周敏", notUsed.getStringExtra("name"));
		assertEquals("BJ2002", notUsed.getStringExtra("clinic_cd"));
		// The record area of an outcome row passes the joined status 68 on to A141.
		Intent sheet = click(a, 1, R.id.lyt_randomm);
		assertEquals(A141.class.getName(), sheet.getComponent().getClassName());
		assertEquals("H002", sheet.getStringExtra("patient_id"));
		assertEquals("68", sheet.getStringExtra("status"));
	}
}
