/*
 * Mutable year-month-day holder. The fields are package-private, and calendar cards in this
 * package move the shown month by changing them in place.
 */
package com.mivonia.doctor.app.service.base.util.outside.calendar;

/**
 * 自定义日期：年、月（1-12）、日
 */
public class CustomDate {

	/// 年
	int year;
	/// 月，1-12
	int month;
	/// 日
	int day;

	public CustomDate(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
