// Stand-in for com.iflytek.cloud.SpeechRecognizer of the iFlytek speech SDK (not served).
// No speech service exists here: initialisation reports an error code and startListening
// returns one, so callers take their own error paths.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {

	private SpeechRecognizer() {
	}

	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		if (listener != null) {
			listener.onInit(ErrorCode.ERROR_NO_SERVICE);
		}
		return new SpeechRecognizer();
	}

	public boolean setParameter(String key, String value) {
		return true;
	}

	public int startListening(RecognizerListener listener) {
		return ErrorCode.ERROR_NO_SERVICE;
	}

	public void stopListening() {
	}

	public void cancel() {
	}

	public boolean destroy() {
		return true;
	}
}
