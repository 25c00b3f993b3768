/*
 * Shows a date and time picker dialog whose text is read and written in one pattern, fixed at
 * construction. dateTimePicKDialog fills the pickers from the initial string. Every change to
 * either picker runs onDateChanged, which recomputes dateTime and the dialog title. The positive
 * button then copies dateTime into the target EditText. Subclasses pass a different pattern
 * through the protected constructor.
 */
package com.mivonia.doctor.app.service.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.mivonia.doctor.app.service.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期时间选择对话框：初始值与结果都是"yyyy.MM.dd HH:mm"（院外、院内的用机开始时间为"yyyy-MM-dd HH:mm"）
 */
public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener,
		TimePicker.OnTimeChangedListener {

	/**
	 * The same pattern parses the initial value and formats the result, so both must use the same
	 * layout of fields.
	 */
	private final String format;

	private Activity activity;
	/** 初始时间，不能解析时用当前时间 **/
	private String initDateTime;
	/** 选择中的时间 **/
	private String dateTime;
	private DatePicker datePicker;
	private TimePicker timePicker;
	private AlertDialog ad;

	public DateTimePickDialogUtil(Activity activity, String initDateTime) {
		this(activity, initDateTime, "yyyy.MM.dd HH:mm");
	}

	protected DateTimePickDialogUtil(Activity activity, String initDateTime, String format) {
		this.activity = activity;
		this.initDateTime = initDateTime;
		this.format = format;
	}

	/**
	 * 弹出对话框，"设置"时把所选时间写入inputDate
	 */
	public void dateTimePicKDialog(final EditText inputDate) {
		// The inflated layout must contain a DatePicker with id datepicker and a TimePicker with
		// id timepicker, or the casts and the calls below fail.
		View dateTimeLayout = activity.getLayoutInflater().inflate(R.layout.activity_time, null);
		datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
		timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);

		Calendar calendar = Calendar.getInstance();
		if (initDateTime != null) {
			try {
				// If the value cannot be parsed, the exception is dropped and the calendar keeps
				// the current time. A null initial value skips parsing the same way.
				calendar.setTime(new SimpleDateFormat(format).parse(initDateTime));
			} catch (ParseException e) {
			}
		}
		// Calendar months are 0-based, the same as DatePicker expects, so the month is passed
		// unchanged.
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), this);
		// The 24-hour view matches the HH hour field in the patterns.
		timePicker.setIs24HourView(true);
		timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
		timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
		timePicker.setOnTimeChangedListener(this);

		ad = new AlertDialog.Builder(activity).setView(dateTimeLayout)
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						inputDate.setText(dateTime);
					}
				}).setNegativeButton("取消", null).show();
		// This must run after show() has assigned ad, because onDateChanged sets ad's title. It
		// also fills dateTime, so pressing the button without touching the pickers still writes
		// the initial time.
		onDateChanged(null, 0, 0, 0);
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		// Time changes reuse the date handler, which reads both pickers itself and ignores its
		// arguments.
		onDateChanged(null, 0, 0, 0);
	}

	/**
	 * 两个控件的当前值合成dateTime，并显示为标题
	 */
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		// Only year to minute are set. Seconds keep the current instant's value, but the pattern
		// has no seconds field, so they never appear.
		calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
				timePicker.getCurrentHour(), timePicker.getCurrentMinute());
		dateTime = new SimpleDateFormat(format).format(calendar.getTime());
		ad.setTitle(dateTime);
	}
}
