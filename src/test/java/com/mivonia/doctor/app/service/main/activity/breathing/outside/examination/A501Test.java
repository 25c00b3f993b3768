/*
 * Covers the examiner's side: the patient list A501, a patient's detail A511 and the five screens
 * the detail's rows open. The package-visible helpers list(), row(), click() and detail() are also
 * used by A511Test and A516Test, so each call must start from a fresh A501. Every screen is built
 * from the intent its parent recorded through Robolectric's shadow and is then waited on until its
 * loading dialog has closed, or, for the list, until it has an adapter. The search test runs three
 * searches in one list and uses two different ways back to the full list.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDate;
import java.util.ArrayList;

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
import android.widget.ListView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** The examiner's patient list and a patient's detail with the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class A501Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		// The third argument is the same text later expected in the doctor fields of A513 and
		// A516History.
		Ui.signIn("13900000009", "D009", "检测员", "CFDAtest");
	}

	/** the list as the sign-in leaves it, once its rows have come */
	static A501 list() {
		A501 a = Robolectric.buildActivity(A501.class).setup().get();
		// A501 sets the adapter when the rows arrive, so a non-null adapter marks the list as
		// loaded.
		Ui.until(() -> ((ListView) a.findViewById(R.id.listView)).getAdapter() != null);
		return a;
	}

	static View row(A501 a, int position) {
		ListView list = a.findViewById(R.id.listView);
		return list.getAdapter().getView(position, null, list);
	}

	/** taps the view showing this text that takes taps (the bottom bar binds by onClick only) */
	static void click(Activity a, String label) {
		ArrayList<View> found = new ArrayList<>();
		// Matches every view whose text contains the label, ignoring case, so plain labels and
		// tappable views can both turn up; the loop keeps the first one with a listener.
		a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (v.hasOnClickListeners()) {
				v.performClick();
				return;
			}
		}
		// Fails with the label named rather than silently tapping nothing, so a changed label
		// shows up here.
		throw new AssertionError("nothing to tap shows " + label);
	}

	/** the detail of the first patient, opened from its row */
	static A511 detail() {
		A501 a = list();
		// Position 0 is the first patient, and lyt_top is the part of the row that opens the
		// detail.
		row(a, 0).findViewById(R.id.lyt_top).performClick();
		A511 d = Robolectric.buildActivity(A511.class, shadowOf(a).getNextStartedActivity()).setup().get();
		Ui.until(() -> !d.mDialog.isShowing());
		return d;
	}

	/** the screen a row of the detail opens, once it has loaded */
	private static <T extends Activity> T open(A511 d, String row, Class<T> cls) {
		// This is Ui.click, not the local click() above.
		Ui.click(d, row);
		Intent next = shadowOf(d).getNextStartedActivity();
		// Checks the target first, so a wrong row fails on class names instead of inside another
		// screen.
		assertEquals(cls.getName(), next.getComponent().getClassName());
		T a = Robolectric.buildActivity(cls, next).setup().get();
		Ui.until(() -> {
			try {
				// getField finds public fields only, so each target class needs a public mDialog,
				// or the wait ends in an AssertionError.
				return !((android.app.Dialog) cls.getField("mDialog").get(a)).isShowing();
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
		return a;
	}

	@Test
	public void theListAndAPatientsDetailWithTheScreensItOpens() {
		A501 a = list();
		assertEquals(2, ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount());
		assertEquals("钱进", text(row(a, 0), R.id.tv_name));
		assertEquals("男", text(row(a, 0), R.id.tv_sex));
		assertEquals("钱芳", text(row(a, 1), R.id.tv_name));

		A511 d = detail();
		assertEquals("钱进", text(d.getWindow().getDecorView(), R.id.tv_name));
		assertEquals("男", text(d.getWindow().getDecorView(), R.id.tv_sex));

		A512 info = open(d, "患者个人信息", A512.class);
		assertEquals("BJ9901", text(info.getWindow().getDecorView(), R.id.tv_clinicCd));
		// The ID number arrives masked except for its last four digits.
		assertEquals("**************0056", text(info.getWindow().getDecorView(), R.id.tv_idCardNum));
		assertEquals("13920000001", text(info.getWindow().getDecorView(), R.id.tv_mobile));

		A513 follow = open(d, "随访信息", A513.class);
		assertEquals("V1000901", text(follow.getWindow().getDecorView(), R.id.tv_machineSerialNumber));
		assertEquals("检测员", text(follow.getWindow().getDecorView(), R.id.tv_doctorId));
		assertEquals("2025-01-02", text(follow.getWindow().getDecorView(), R.id.tv_patientStart));

		A514 daily = open(d, "每日数据", A514.class);
		// The daily screen opens on yesterday by the real clock, so the expected title moves with
		// the day the test runs.
		assertEquals(LocalDate.now().minusDays(1).toString(), text(daily.getWindow().getDecorView(), R.id.context_title_textview));
		ListView values = daily.findViewById(R.id.content_listview);
		// Nine rows for this patient, against six for the one-pressure case in A514Test.
		assertEquals(9, values.getAdapter().getCount());
		assertEquals("3:53", text(values.getAdapter().getView(0, null, values), R.id.item_right_textview));
		assertEquals("5", text(values.getAdapter().getView(2, null, values), R.id.item_right_textview));

		A515 stats = open(d, "统计信息", A515.class);
		// This patient gets the double layout; the last test shows the single layout for the other
		// patient.
		assertEquals(View.VISIBLE, stats.findViewById(R.id.lyt_double).getVisibility());
		assertEquals("7", text(stats.getWindow().getDecorView(), R.id.tv_usage_1));
		assertEquals("7", text(stats.getWindow().getDecorView(), R.id.tv_usage_2));

		A516_Read settings = open(d, "参数设定", A516_Read.class);
		ListView rows = settings.findViewById(R.id.listview);
		assertEquals("S", text(rows.getAdapter().getView(0, null, rows), R.id.tv_value));
	}

	private static int count(A501 a) {
		ListView list = a.findViewById(R.id.listView);
		// -1 stands for no adapter yet, so a wait for 0 cannot pass before the list has loaded.
		return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
	}

	@Test
	public void aSearchNarrowsTheListAndCancelOrMyPatientsShowsAllAgain() {
		A501 a = list();
		Ui.click(a, "搜索");
		assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_search).getVisibility());
		EditText box = a.findViewById(R.id.et_edittext);
		box.setText("BJ9902");
		// Calling onEditorAction with IME_ACTION_SEARCH is how the keyboard's search key reaches
		// the box's listener.
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// This term narrows the list to one row, the second patient.
		Ui.until(() -> count(a) == 1);
		assertEquals("钱芳", text(row(a, 0), R.id.tv_name));

		box.setText("无此人");
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Ui.until(() -> count(a) == 0);
		// An empty result both clears the rows and shows a toast.
		assertEquals("没有符合搜索条件的患者！", Ui.toast());
		// Cancel hides the search bar and restores both rows.
		Ui.click(a, "取消");
		Ui.until(() -> count(a) == 2);
		assertEquals(View.GONE, a.findViewById(R.id.lyt_search).getVisibility());

		box.setText("钱进");
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Ui.until(() -> count(a) == 1);
		// The bottom bar's entry, reached through the local click(), also restores both rows
		// without cancelling the search.
		click(a, "我的患者");
		Ui.until(() -> count(a) == 2);
	}

	@Test
	public void aPatientWithoutSettingsGetsTheOnePressureStatistics() {
		A501 a = list();
		// Row 1 is the patient without settings.
		row(a, 1).findViewById(R.id.lyt_top).performClick();
		A511 d = Robolectric.buildActivity(A511.class, shadowOf(a).getNextStartedActivity()).setup().get();
		Ui.until(() -> !d.mDialog.isShowing());
		assertEquals("钱芳", text(d.getWindow().getDecorView(), R.id.tv_name));
		assertEquals("女", text(d.getWindow().getDecorView(), R.id.tv_sex));

		A515 stats = open(d, "统计信息", A515.class);
		// The detail passes standard as the string "1" for this patient, which selects the single
		// layout.
		assertEquals("1", stats.getIntent().getStringExtra("standard"));
		assertEquals(View.VISIBLE, stats.findViewById(R.id.lyt_single).getVisibility());
		assertEquals(View.GONE, stats.findViewById(R.id.lyt_double).getVisibility());
		// The toast shows that no statistics are stored for this patient.
		assertEquals("没有数据", Ui.toast());
	}
}
