package com.mivonia.doctor.app.service;

import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

/** What the tests do as a user does: wait for the screen while worker threads call the server. */
public final class Ui {

	private Ui() {
	}

	/** runs the main looper until the condition holds (at most thirty seconds) */
	public static void until(BooleanSupplier condition) {
		for (int i = 0; i < 1500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("the screen did not get there in time");
	}

	/** the text of the last toast shown, or null */
	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
