// Stand-in for com.iflytek.cloud.ui.RecognizerDialog of the iFlytek speech SDK (not served).
// The code only creates it (recognition runs through SpeechRecognizer).
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;

public class RecognizerDialog {

	public RecognizerDialog(Context context, InitListener listener) {
	}
}
