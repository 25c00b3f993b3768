/*
 * Checks two kinds of static CommonActivity helpers under Robolectric: a filter on decimal text
 * fields, and the patterns for identity and mobile numbers.
 */
package com.mivonia.doctor.app.service.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;

/** The input rules the screens' forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

	@Test
	public void bloodGasFieldsKeepTwoDecimalsAndALeadingZero() {
		EditText field = new EditText(RuntimeEnvironment.getApplication());
		// Once setPricePoints is attached, every later setText goes through it: "7.456" is cut to
		// two decimals, ".5" gains a leading zero, and "05" drops to "0".
		CommonActivity.setPricePoints(field);
		field.setText("7.456");
		assertEquals("7.45", field.getText().toString());
		field.setText(".5");
		assertEquals("0.5", field.getText().toString());
		field.setText("05");
		assertEquals("0", field.getText().toString());
	}

	@Test
	public void idNumbersAndMobileNumbersFollowTheirForms() {
		assertTrue(CommonActivity.regular("110101199003071234"));
		assertTrue(CommonActivity.regular("11010119900307123X"));
		// Both 18-character forms and the 15-character form pass, while 17 characters or letters
		// other than a final X fail.
		assertTrue(CommonActivity.regular("110101900307123"));
		assertFalse(CommonActivity.regular("11010119900307123"));
		assertFalse(CommonActivity.regular("1101011990030712AB"));
		// A leading 13 passes, but a second digit of 2 or a ten-digit number fails.
		assertTrue(CommonActivity.isMobileNO("13812345678"));
		assertFalse(CommonActivity.isMobileNO("12812345678"));
		assertFalse(CommonActivity.isMobileNO("1381234567"));
	}
}
