/*
 * Covers the remote consultation list and the screens opened from it: details, device data,
 * booking and patient material. The static helpers are shared with A411_Long_RangeTest and wait
 * only on what the screen shows. Opening waits for the applications adapter, switching tabs waits
 * for that adapter to be replaced, and opening details builds A421_List from the intent that a
 * row's button started. Rows are rendered with getView and no recycled view, so each call builds
 * fresh row views.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** Remote consultation: the consultations applied for and the invitations, a consultation's details, booking and patient material. */
@RunWith(RobolectricTestRunner.class)
public class A401_NewsTest {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it and opens the list from the personal centre's news row, the applications loaded */
	static A401_News open(String tel, String doctorId) {
		Ui.signIn(tel, doctorId, null, "doctor");
		A201 home = Robolectric.buildActivity(A201.class).setup().get();
		Ui.click(home, "消息");
		A401_News a = Robolectric.buildActivity(A401_News.class, shadowOf(home).getNextStartedActivity()).setup().get();
		Ui.until(() -> ((ListView) a.findViewById(R.id.listview)).getAdapter() != null);
		return a;
	}

	/** the list's rows as "doctor hospital status" */
	static String rows(A401_News a) {
		ListView list = a.findViewById(R.id.listview);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Asking the adapter directly works even before the list is laid out. Each row ends
			// with a newline, so an empty list gives an empty string.
			View row = list.getAdapter().getView(i, null, list);
			s.append(text(row, R.id.tv_name)).append(' ').append(text(row, R.id.tv_hospitalName)).append(' ')
					.append(text(row, R.id.tv_statusName)).append('\n');
		}
		return s.toString();
	}

	/** switches to the invitations tab and waits for its list */
	static void invitations(A401_News a) {
		ListView list = a.findViewById(R.id.listview);
		// The old adapter is remembered so the wait ends only once the invitations tab has
		// installed its own.
		Object before = list.getAdapter();
		a.findViewById(R.id.lyt_invitation).performClick();
		Ui.until(() -> list.getAdapter() != before);
	}

	/** opens the details of the list's row as its button does */
	static A421_List details(A401_News a, int row) {
		ListView list = a.findViewById(R.id.listview);
		list.getAdapter().getView(row, null, list).findViewById(R.id.lyt_view_details).performClick();
		return Robolectric.buildActivity(A421_List.class, shadowOf(a).getNextStartedActivity()).setup().get();
	}

	@Test
	public void listsOpenDetailsBookingAndPatientMaterial() {
		A401_News a = open("13800000001", "D001");
		assertEquals("赵医生 上海胸科医院 待接受\n演示医生 北京呼吸病医院 已改约\n", rows(a));
		invitations(a);
		assertEquals("演示医生 北京呼吸病医院 待接受\n", rows(a));

		// the invitation's details, with the patient's device data
		A421_List d = details(a, 0);
		assertEquals("演示医生", text(d, R.id.tv_name));
		assertEquals("2025-06-12 14:00", text(d, R.id.tv_appDayTime));
		assertEquals("活动后气促加重", text(d, R.id.tv_symptom));
		// Waiting for the reply button also waits for the details to finish loading, since it
		// turns visible only then and only when it is this doctor's turn.
		Ui.until(() -> d.findViewById(R.id.tv_nextstep).getVisibility() == View.VISIBLE);
		Ui.click(d, "动态监测");
		Intent daily = shadowOf(d).getNextStartedActivity();
		assertEquals(A144.class.getName(), daily.getComponent().getClassName());
		assertEquals("P101", daily.getStringExtra("patient_id"));

		Ui.click(d, "预约信息");
		A422BookingInformation b = Robolectric.buildActivity(A422BookingInformation.class, shadowOf(d).getNextStartedActivity()).setup().get();
		assertEquals("2025-06-12 14:00", text(b, R.id.tv_appDayTime));
		assertEquals("演示医生", text(b, R.id.tv_doctorName));
		assertEquals("北京呼吸病医院", text(b, R.id.tv_hospitalName));
		assertEquals("北京市 东城区", text(b, R.id.tv_region));

		Ui.click(d, "患者信息");
		A423PatientInformation p = Robolectric.buildActivity(A423PatientInformation.class, shadowOf(d).getNextStartedActivity()).setup().get();
		assertEquals("吴刚", text(p, R.id.tv_patient_name));
		assertEquals("活动后气促加重", text(p, R.id.tv_symptom));
		assertEquals("慢阻肺合并II型呼衰，家庭无创通气依从性差", text(p, R.id.tv_introduction));
	}

	@Test
	public void theReplyIsOfferedOnlyOnOnesTurnAndAVanishedConsultationShowsTheMessage() {
		A401_News a = open("13800000001", "D001");
		// applied for: waiting for the invited doctor (no reply), a new time proposed (reply)
		A421_List waiting = details(a, 0);
		A421_List proposed = details(a, 1);
		Ui.until(() -> proposed.findViewById(R.id.tv_nextstep).getVisibility() == View.VISIBLE);
		// The waiting consultation never shows a reply button, so its load is detected through the
		// device-data section. Checking for GONE before that would pass even if the button were
		// still to appear.
		Ui.until(() -> waiting.findViewById(R.id.lyt_daily_dataTwo).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, waiting.findViewById(R.id.tv_nextstep).getVisibility());

		// C001 is removed after the list has loaded, so the first row still refers to it, and
		// opening its details asks for a consultation the store no longer holds.
		server.store.list("consultations").remove(server.store.find("consultations", "id", "C001"));
		details(a, 0);
		Ui.until(() -> "会诊信息不存在".equals(Ui.toast()));
	}
}
