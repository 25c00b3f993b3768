/*
 * Singleton that converts a date string from one SimpleDateFormat pattern to another.
 */
package com.mivonia.doctor.app.service.base.util.outside;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 日期字符串的格式转换
 */
public class DateHelper {

	private static DateHelper instance = new DateHelper();

	private DateHelper() {
	}

	public static DateHelper getInstance() {
		return instance;
	}

	/**
	 * 把oldPattern格式的日期字符串转成newPattern格式。不能按oldPattern解析时原样返回。
	 */
	public String stringDateToStringData(String oldPattern, String newPattern, String date) {
		try {
			// parse reads from the start of the string and may stop early, so text after a valid
			// date is ignored. A null date throws NullPointerException, which is not caught here.
			return new SimpleDateFormat(newPattern)
					.format(new SimpleDateFormat(oldPattern).parse(date));
		} catch (ParseException e) {
			// On a parse failure the input comes back unchanged, still in oldPattern.
			return date;
		}
	}
}
