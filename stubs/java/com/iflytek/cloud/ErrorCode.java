// Stand-in for com.iflytek.cloud.ErrorCode of the iFlytek speech SDK (not served).
package com.iflytek.cloud;

public class ErrorCode {
	public static final int SUCCESS = 0;
	/** What this stand-in answers: no speech service is reachable. */
	public static final int ERROR_NO_SERVICE = 20001;
}
