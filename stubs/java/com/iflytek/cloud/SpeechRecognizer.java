// Stand-in for com.iflytek.cloud.SpeechRecognizer of the iFlytek speech SDK (not served).
// No microphone or speech service exists here, so it does what a device with a silent
// microphone would: startListening succeeds; stopListening writes a silent 16 kHz 16-bit mono
// PCM WAV as long as the session was held at the path set under ASR_AUDIO_PATH, then reports
// the end on the main thread with a last result that holds no words.
package com.iflytek.cloud;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class SpeechRecognizer {

	private static final int RATE = 16000;

	private final Map<String, String> params = new HashMap<String, String>();
	private RecognizerListener listener;
	private long started;

	private SpeechRecognizer() {
	}

	public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
		if (listener != null) {
			listener.onInit(ErrorCode.SUCCESS);
		}
		return new SpeechRecognizer();
	}

	/** PARAMS with null clears every parameter */
	public boolean setParameter(String key, String value) {
		if (SpeechConstant.PARAMS.equals(key) && value == null) {
			params.clear();
		} else {
			params.put(key, value);
		}
		return true;
	}

	public int startListening(RecognizerListener listener) {
		this.listener = listener;
		started = System.nanoTime();
		return ErrorCode.SUCCESS;
	}

	public void stopListening() {
		final RecognizerListener l = listener;
		if (l == null) {
			return;
		}
		listener = null;
		String path = params.get(SpeechConstant.ASR_AUDIO_PATH);
		if (path != null) {
			int samples = (int) ((System.nanoTime() - started) / 1000000L * RATE / 1000);
			try {
				writeSilentWav(path, samples);
			} catch (IOException e) {
				Log.i("SpeechRecognizer", e.getMessage());
			}
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				l.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"ws\":[]}"), true);
			}
		});
	}

	private static void writeSilentWav(String path, int samples) throws IOException {
		int data = samples * 2;
		ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
		h.put("RIFF".getBytes("US-ASCII")).putInt(36 + data).put("WAVE".getBytes("US-ASCII"));
		h.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1);
		h.putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
		h.put("data".getBytes("US-ASCII")).putInt(data);
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(h.array());
			out.write(new byte[data]);
		}
	}

	public void cancel() {
		listener = null;
	}

	public boolean destroy() {
		return true;
	}
}
