// Stand-in for com.iflytek.sunflower.FlowerCollector, the iFlytek usage statistics (not served).
// There is no statistics service here; the calls do nothing.
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {

	public static void onEvent(Context context, String eventId) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}
}
