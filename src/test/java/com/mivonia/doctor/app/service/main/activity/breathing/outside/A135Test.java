/*
 * Checks the condition assessment screen A135, reached from the history, and its share action.
 * open goes through A131 to the second follow-up's assessment entry (outer row 1, inner row 1),
 * builds A135 from the started intent, and waits for the cough field to fill. One test installs
 * the WeChat package in the shadow package manager and follows the share popup to an ACTION_SEND
 * intent. The other test never installs it and expects the share button to be hidden.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import static com.mivonia.doctor.app.service.Ui.rowAction;
import static com.mivonia.doctor.app.service.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.Ui;

/** A follow-up's condition assessment opened from the history, and its share to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class A135Test {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Before
	public void signIn() {
		Ui.signIn("13800000001", "D001", null, "doctor");
	}

	/** the doctor opens 张伟's history from A101 and clicks the 病情评估 entry of 第2次随访 */
	private static A135 open() {
		// Each open builds a new A131, so each test reaches A135 along the same click path.
		A131 history = Robolectric.buildActivity(A131.class, rowAction("张伟", R.id.lyt_see)).setup().get();
		ListView titles = history.findViewById(R.id.listview);
		Ui.until(() -> titles.getAdapter() != null);
		ListView entries = titles.getAdapter().getView(1, null, titles).findViewById(R.id.listview_record);
		entries.getAdapter().getView(1, null, entries).findViewById(R.id.lyt_see).performClick();
		A135 a = Robolectric.buildActivity(A135.class, shadowOf(history).getNextStartedActivity()).setup().get();
		Ui.until(() -> !text(a.getWindow().getDecorView(), R.id.tv_cough).isEmpty());
		return a;
	}

	@Test
	public void theAssessmentIsSharedToAWeChatFriend() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// The package is installed before open, so it is present when A135 is built; without it
		// the share button is hidden, as the second test checks.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
		A135 a = open();
		assertEquals("第2次病情评估", text(a.getWindow().getDecorView(), R.id.tv_title_text));
		assertEquals("一般", text(a.getWindow().getDecorView(), R.id.tv_sleep));
		a.findViewById(R.id.tv_preservation).performClick();
		// The share choices sit in a popup window, reached through the application shadow's latest
		// popup rather than through the activity's views.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lyt_friend).performClick();
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The intent names the chat app's image-share component explicitly instead of leaving the
		// choice to the system.
		assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
		String link = share.getStringExtra(Intent.EXTRA_TEXT);
		// Only the query parts naming FU0102 (under patientId) and the clinic BJ1001 are checked,
		// not the whole link. The link itself is the failure message.
		assertTrue(link, link.contains("appservice/Out_share.jsp?patientId=FU0102&") && link.contains("&clinicDiscd=BJ1001&"));
	}

	@Test
	public void withoutWeChatThereIsNoShare() {
		// No package was installed in this test, so the share button is GONE.
		assertEquals(View.GONE, open().findViewById(R.id.tv_preservation).getVisibility());
	}
}
