// Stand-in for com.iflytek.cloud.SpeechError of the iFlytek speech SDK (not served).
package com.iflytek.cloud;

public class SpeechError {

	private final int errorCode;
	private final String description;

	public SpeechError(int errorCode, String description) {
		this.errorCode = errorCode;
		this.description = description;
	}

	/** The description, with "(错误码:N)" appended when withCode is true. */
	public String getPlainDescription(boolean withCode) {
		return withCode ? description + "(错误码:" + errorCode + ")" : description;
	}
}
