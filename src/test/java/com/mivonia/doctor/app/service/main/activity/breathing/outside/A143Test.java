/*
 * Checks the follow-up information screen A143 for a home patient under two roles. open signs in
 * and builds A143 with the extras A141's follow-up row sends, always for P001, and p001 reads that
 * patient back from the stub store. The doctor sees filled, disabled fields and no save button.
 * The assistant picks a doctor from a dialog list and a start date, edits the collection days and
 * saves. A save with an empty field is refused with that field's prompt.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

import stubserver.Store;

/** Follow-up information of a home patient: read by the doctor, saved by the assistant. */
@RunWith(RobolectricTestRunner.class)
public class A143Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	/** signs in as A002_01 leaves it and opens the screen as A141's follow-up row does */
	private static A143 open(String tel, String role, String status) {
		Ui.signIn(tel, "D001", null, role);
		// The status goes under the key Status with a capital S.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), A143.class).putExtra("patient_id", "P001")
				.putExtra("Status", status).putExtra("name", "张伟").putExtra("type", "1");
		return Robolectric.buildActivity(A143.class, intent).setup().get();
	}

	private JsonObject p001() {
		return server.store.find("patients", "patient_id", "P001");
	}

	@Test
	public void doctorReadsTheFollowUpInformationWithoutSaving() {
		A143 a = open("13800000001", "doctor", "2");
		assertEquals("V1000001", text(a, R.id.ed_machineSerialNumber));
		assertEquals("王医生", text(a, R.id.tv_doctorId));
		assertEquals("90", text(a, R.id.ed_collectataDays));
		assertEquals("30", text(a, R.id.tv_intervalAfter));
		assertEquals("2025-01-02", text(a, R.id.ed_patientStart));
		assertEquals("2025-01-05", text(a, R.id.ed_collectDataTimesStart));
		// For the doctor the save button is gone and the serial field is disabled, so this role
		// can only read.
		assertEquals(View.GONE, a.findViewById(R.id.tv_preservation).getVisibility());
		assertFalse(a.findViewById(R.id.ed_machineSerialNumber).isEnabled());
	}

	@Test
	public void assistantPicksADoctorAndAStartDateAndSaves() {
		A143 a = open("13800000002", "assistant", "2");
		a.findViewById(R.id.tv_doctorId).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		ListView doctors = picker.findViewById(R.id.listview);
		// The doctor list's adapter can still be null when the dialog opens, so it is waited for
		// before the rows are read.
		Ui.until(() -> doctors.getAdapter() != null);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < doctors.getAdapter().getCount(); i++) {
			View row = doctors.getAdapter().getView(i, null, doctors);
			names.add(((TextView) row.findViewById(R.id.tv_name_dialog)).getText().toString());
		}
		// the doctors of the caller's hospital
		assertTrue(names.containsAll(List.of("王医生", "演示医生", "李医生")));
		// A doctor who is not in the caller's hospital is left out of the list.
		assertFalse(names.contains("赵医生"));
		int li = names.indexOf("李医生");
		// performItemClick uses the row's index as both position and id; it selects that doctor
		// and closes the dialog.
		doctors.performItemClick(doctors.getAdapter().getView(li, null, doctors), li, li);
		assertEquals("李医生", text(a, R.id.tv_doctorId));
		assertFalse(picker.isShowing());

		a.findViewById(R.id.ed_patientStart).performClick();
		Ui.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is zero-based, so 2 is March and the field shows 2025-03-01.
		date.updateDate(2025, 2, 1);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Ui.until(() -> !date.isShowing());
		// trim removes any padding around the shown date.
		assertEquals("2025-03-01", text(a, R.id.ed_patientStart).trim());
		((EditText) a.findViewById(R.id.ed_collectataDays)).setText("60");
		a.findViewById(R.id.tv_preservation).performClick();

		assertEquals("保存成功", Ui.toast());
		assertTrue(a.isFinishing());
		// The picked doctor is saved by id, D003, not by the name shown on screen.
		assertEquals("D003", Store.str(p001(), "mDoctorId"));
		assertEquals("60", Store.str(p001(), "collectDataDays"));
		assertTrue(Store.str(p001(), "patientStart").startsWith("2025-03-01"));
		// The date is stored with a midnight time appended: 2025-03-01 00:00:00.
		assertEquals("2025-03-01 00:00:00", Store.str(p001(), "patientStart"));
	}

	@Test
	public void aSaveMissingAFieldIsRefusedWithItsPrompt() {
		A143 a = open("13800000002", "assistant", "2");
		((EditText) a.findViewById(R.id.ed_machineSerialNumber)).setText(" ");
		a.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请输入机器序列号", Ui.toast());
		((EditText) a.findViewById(R.id.ed_machineSerialNumber)).setText("V1000009");
		((EditText) a.findViewById(R.id.ed_collectataDays)).setText("");
		// Only the first missing field is reported. With the serial fixed, the empty days field is
		// the next one and gets its own prompt.
		a.findViewById(R.id.tv_preservation).performClick();
		assertEquals("请输入收集数据时长", Ui.toast());
		assertFalse(a.isFinishing());
		// The stored serial is still V1000001, so neither refused save sent the typed V1000009 to
		// the server.
		assertEquals("V1000001", Store.str(p001(), "machineSerialNumber"));
	}
}
