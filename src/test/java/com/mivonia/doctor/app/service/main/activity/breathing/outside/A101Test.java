/*
 * Robolectric tests for the home-treatment patient list A101, for a doctor and for an assistant
 * sign-in. open() signs in with the given role and waits for the list's adapter. names() reads the
 * name of each row by building fresh row views. search() fires the keyboard search action and
 * waits for the adapter to be replaced. action() clicks one button on a named patient's row and
 * returns the intent that click started. The tests check the row order, the search results, which
 * tab carries the pending-diagnosis badge, and which screen and extras each row action picks for
 * each role and patient type.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The home-treatment patient list: rows, search, the pending-diagnosis badge and the row actions. */
@RunWith(RobolectricTestRunner.class)
public class A101Test {

	/**
	 * JUnit creates a new instance per test, so each test gets its own Ui.Server.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it, opens the list and waits for its rows */
	private static A101 open(String tel, String role) {
		// The role decides which tab shows the badge and which screens the fill-out action opens.
		Ui.signIn(tel, "D001", null, role);
		A101 a = Robolectric.buildActivity(A101.class).setup().get();
		ListView list = a.findViewById(R.id.listview);
		Ui.until(() -> list.getAdapter() != null);
		return a;
	}

	private static ListAdapter rows(A101 a) {
		return ((ListView) a.findViewById(R.id.listview)).getAdapter();
	}

	private static List<String> names(A101 a) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < rows(a).getCount(); i++) {
			View row = rows(a).getView(i, null, a.findViewById(R.id.listview));
			names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		}
		return names;
	}

	private static void search(A101 a, String key) {
		ListAdapter before = rows(a);
		EditText box = a.findViewById(R.id.et_edittext);
		box.setText(key);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// A search is taken as done once a new adapter object is set. The rows' contents are not
		// compared.
		Ui.until(() -> rows(a) != before);
	}

	/** clicks one action of the named patient's row and gives the screen it starts */
	private static Intent action(A101 a, String name, int id) {
		List<String> names = names(a);
		// indexOf picks the first row with that name.
		View row = rows(a).getView(names.indexOf(name), null, a.findViewById(R.id.listview));
		row.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only screens
		// started since the previous call.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void doctorSeesHomePatientsSearchesThemAndTheBadgeCountsTheUndiagnosed() {
		A101 a = open("13800000001", "doctor");
		assertEquals(List.of("张伟", "张丽", "王芳", "赵强", "刘洋", "陈静"), names(a));
		TextView badge = a.findViewById(R.id.tv_waitDiagnoseCount_two);
		assertEquals(View.VISIBLE, badge.getVisibility());
		// A doctor gets the count on the second tab and the first tab's badge is hidden. The
		// assistant test expects the opposite.
		assertEquals("1", badge.getText().toString());
		assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_waitDiagnoseCount_one).getVisibility());

		search(a, "伟");
		assertEquals(List.of("张伟"), names(a));
		search(a, "丽");
		assertEquals(List.of("张丽"), names(a));
		search(a, "张三");
		// A search with no match leaves an empty adapter, not the previous rows, and shows a
		// toast.
		assertEquals(0, rows(a).getCount());
		assertEquals("没有符合搜索条件的患者！", Ui.toast());
	}

	@Test
	public void doctorRowActionsOpenTheirScreensWithThePatient() {
		A101 a = open("13800000001", "doctor");
		// Each action on the same row opens its own screen, and all of them carry the row's
		// patient_id and status.
		Intent diagnosis = action(a, "张伟", R.id.lyt_diagnosis);
		assertEquals(A141.class.getName(), diagnosis.getComponent().getClassName());
		assertEquals("P001", diagnosis.getStringExtra("patient_id"));
		assertEquals("2", diagnosis.getStringExtra("status"));
		assertEquals("1", diagnosis.getStringExtra("type"));

		Intent see = action(a, "张伟", R.id.lyt_see);
		assertEquals(A131.class.getName(), see.getComponent().getClassName());
		assertEquals("P001", see.getStringExtra("patient_id"));
		assertEquals("2", see.getStringExtra("status"));
		assertEquals("张伟", see.getStringExtra("name"));

		Intent fill = action(a, "张伟", R.id.lyt_fill_out);
		assertEquals(A111.class.getName(), fill.getComponent().getClassName());
		assertEquals("P001", fill.getStringExtra("patient_id"));
		assertEquals("2", fill.getStringExtra("status"));
	}

	@Test
	public void osaAndWaitingRowsOpenTheirOwnScreens() {
		A101 a = open("13800000001", "doctor");
		// The same see and fill-out buttons route this patient to A614 and A613 instead of A131
		// and A111.
		Intent see = action(a, "王芳", R.id.lyt_see);
		assertEquals(A614.class.getName(), see.getComponent().getClassName());
		assertEquals("P003", see.getStringExtra("patient_id"));
		assertEquals("2", see.getStringExtra("status"));
		Intent fill = action(a, "王芳", R.id.lyt_fill_out);
		assertEquals(A613.class.getName(), fill.getComponent().getClassName());
		assertEquals("2", fill.getStringExtra("status"));

		Intent waiting = action(a, "刘洋", R.id.lyt_fill_out);
		assertEquals(A121.class.getName(), waiting.getComponent().getClassName());
		assertEquals("P005", waiting.getStringExtra("patient_id"));
		// This screen receives its status under "Status". Intent extra keys are case sensitive, so
		// it is not found under "status".
		assertEquals("9", waiting.getStringExtra("Status"));
	}

	@Test
	public void assistantSeesTheBadgeOnTheFirstTabAndFillsOutThroughItsScreens() {
		A101 a = open("13800000002", "assistant");
		assertEquals("1", ((TextView) a.findViewById(R.id.tv_waitDiagnoseCount_one)).getText().toString());
		assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_waitDiagnoseCount_two).getVisibility());
		Intent fill = action(a, "张伟", R.id.lyt_fill_out);
		// For an assistant, the fill-out action on the same patient opens A310 and also passes the
		// patient's phone number.
		assertEquals(A310.class.getName(), fill.getComponent().getClassName());
		assertEquals("P001", fill.getStringExtra("patient_id"));
		assertEquals("2", fill.getStringExtra("Status"));
		assertEquals("13910000001", fill.getStringExtra("tel"));
		Intent osa = action(a, "王芳", R.id.lyt_fill_out);
		assertEquals(A612.class.getName(), osa.getComponent().getClassName());
		assertEquals("P003", osa.getStringExtra("patient_id"));
		// The fill-out click on this row started A612 and nothing more, so the queue of started
		// intents is empty afterwards.
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
