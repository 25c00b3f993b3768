// Stand-in for com.tencent.mm.sdk.platformtools.Log of the WeChat SDK (not served):
// hands on to android.util.Log.
package com.tencent.mm.sdk.platformtools;

public class Log {

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}
}
