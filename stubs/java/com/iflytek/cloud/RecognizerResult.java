// Stand-in for com.iflytek.cloud.RecognizerResult of the iFlytek speech SDK (not served):
// the recognizer's JSON result text.
package com.iflytek.cloud;

public class RecognizerResult {

	private final String resultString;

	public RecognizerResult(String resultString) {
		this.resultString = resultString;
	}

	public String getResultString() {
		return resultString;
	}
}
