/*
 * Reads the app's label and version name from the package manager.
 */
package com.mivonia.doctor.app.service.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtils {

	/**
	 * 应用名称
	 */
	public static String getAppName(Context context) {
		// The label is resolved through the package manager from the application info, then turned
		// into a plain String.
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * 版本名称，取不到时为""
	 */
	public static String getVersionName(Context context) {
		try {
			String versionName = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
			// versionName is null when the package declares none. That case and a missing package
			// both map to an empty string.
			return versionName == null ? "" : versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
