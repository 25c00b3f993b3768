// Stand-in for com.hanvon.HWCloudManager, the Hanvon cloud OCR client (not served).
// No OCR service exists here: idCardLanguage answers with an error result, which the
// ID-card screen shows as a failed scan.
package com.hanvon;

import android.content.Context;

public class HWCloudManager {

	public HWCloudManager(Context context, String apiKey) {
	}

	/** Recognises an ID card photo; answers JSON with a non-"0" code and the reason in "result". */
	public String idCardLanguage(String picPath) {
		return "{\"code\":\"-1\",\"result\":\"无身份证识别服务\"}";
	}
}
