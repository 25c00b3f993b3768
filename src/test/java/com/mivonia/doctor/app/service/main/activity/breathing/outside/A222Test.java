/*
 * Drives the my-patients list from the home screen. The test waits for the list's first adapter,
 * reads one column per row, switches between the in-hospital and home tabs, and clicks a row's
 * follow-up action to check which activity starts and with which patient id and type extras. The
 * helpers always read rows through the ListView's current adapter, so a tab switch is detected by
 * that adapter object being replaced.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** My patients, reached from the personal centre: the home and in-hospital tabs and their rows. */
@RunWith(RobolectricTestRunner.class)
public class A222Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	private static ListAdapter rows(A222 a) {
		return ((ListView) a.findViewById(R.id.listview)).getAdapter();
	}

	/**
	 * Collects the text of one view id from each row in adapter order, so comparing with List.of
	 * also checks the order; with no rows it returns an empty list.
	 */
	private static List<String> texts(A222 a, int id) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < rows(a).getCount(); i++) {
			texts.add(((TextView) row(a, i).findViewById(id)).getText().toString());
		}
		return texts;
	}

	private static void tab(A222 a, int id) {
		// The adapter is captured before the click and compared by identity afterwards, so the
		// wait ends only when the new tab has set its own adapter, even if both tabs happen to
		// have the same row count.
		ListAdapter before = rows(a);
		a.findViewById(id).performClick();
		Ui.until(() -> rows(a) != before);
	}

	@Test
	public void myPatientsAtHomeAndInHospitalOpenTheirRecords() {
		A201 home = A201Test.open();
		Ui.click(home, "我的患者");
		A222 a = Robolectric.buildActivity(A222.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// No adapter is set until the home patients arrive, so a null adapter still means loading.
		Ui.until(() -> rows(a) != null);
		assertEquals(List.of("张伟", "张丽", "王芳", "赵强", "刘洋", "陈静"), texts(a, R.id.tv_name));

		tab(a, R.id.lyt_hospital);
		assertEquals(List.of("孙磊", "周敏"), texts(a, R.id.tv_name));
		assertEquals(List.of("BJ2001", "BJ2002"), texts(a, R.id.tv_patient_id));
		assertEquals("用机前随访", texts(a, R.id.tv_using_day_texts).get(1));
		row(a, 0).findViewById(R.id.lyt_follow_up_details).performClick();
		Intent inHospital = shadowOf(a).getNextStartedActivity();
		assertEquals(A141.class.getName(), inHospital.getComponent().getClassName());
		assertEquals("H001", inHospital.getStringExtra("patient_id"));
		// The in-hospital row opens A141 with type "0", while the home row further down opens A614
		// with type "1", so the type extra tells the two tabs apart.
		assertEquals("0", inHospital.getStringExtra("type"));

		tab(a, R.id.lyt_outside);
		assertEquals(6, rows(a).getCount());
		row(a, 2).findViewById(R.id.lyt_follow_up_details).performClick();
		Intent osa = shadowOf(a).getNextStartedActivity();
		assertEquals(A614.class.getName(), osa.getComponent().getClassName());
		assertEquals("P003", osa.getStringExtra("patient_id"));
		assertEquals("1", osa.getStringExtra("type"));
	}
}
