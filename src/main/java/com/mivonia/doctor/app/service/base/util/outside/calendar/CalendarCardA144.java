/*
 * Works out the month grid from the shared CustomDate on every draw, so a page change only needs
 * that object moved by rightSlide or leftSlide plus update. A tap is told apart from a swipe by
 * the system touch slop, mapped to a cell, and turned into a day of the shown month. The selected
 * date is stored separately and circled only when its year and month equal the shown ones.
 */
package com.mivonia.doctor.app.service.base.util.outside.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Calendar;

/**
 * 月历卡片：一行星期，下面6行日期。点击某日回调 clickDate；月份变化（创建、左右滑动）回调
 * changeDate。同一组卡片共用创建时传入的 CustomDate，翻页时由显示该页的卡片把它前后移一个月。
 */
public class CalendarCardA144 extends View {

	/**
	 * 日历卡片的回调
	 */
	public interface OnCellClickListener {
		/// 点击某一天
		void clickDate(CustomDate date);

		/// 显示的月份改变
		void changeDate(CustomDate date);
	}

	/**
	 * The week starts on Sunday, to match firstWeekDay, where 0 is Sunday.
	 */
	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };
	private static final int TOTAL_COL = 7;
	/// 星期一行 + 6行日期
	private static final int TOTAL_ROW = 7;

	private OnCellClickListener mCellClickListener;
	/// 显示的年月（同组卡片共用）
	private CustomDate mShowDate;
	/// 选中的日期，画圆圈
	private CustomDate mSelectedDate;
	private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float mCellWidth;
	private float mCellHeight;
	/**
	 * If the finger moves less than this distance between down and up, on both axes, the touch
	 * counts as a tap.
	 */
	private int mTouchSlop;
	private float mDownX;
	private float mDownY;

	/**
	 * @param showDate 打开时显示的日期，同组卡片传同一个对象
	 * @param month    选中日期的月
	 * @param day      选中日期的日
	 */
	public CalendarCardA144(Context context, OnCellClickListener listener, CustomDate showDate, String month,
			String day) {
		super(context);
		this.mCellClickListener = listener;
		this.mShowDate = showDate;
		// The selected date takes its year from showDate, so month and day must name a day in that
		// year. Non-numeric strings throw NumberFormatException.
		this.mSelectedDate = new CustomDate(showDate.year, Integer.parseInt(month), Integer.parseInt(day));
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mCirclePaint.setColor(Color.parseColor("#3F8FD8"));
		// The call is made from the constructor, so the listener receives the initial month before
		// the view is laid out.
		mCellClickListener.changeDate(mShowDate);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The cells divide the whole view: row 0 is the week header and rows 1 to 6 hold the days.
		mCellWidth = w / (float) TOTAL_COL;
		mCellHeight = h / (float) TOTAL_ROW;
		mTextPaint.setTextSize(Math.min(mCellWidth, mCellHeight) * 0.4f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// ascent is negative, so subtracting half of descent plus ascent moves the baseline down,
		// which centers the text on the cell's middle.
		float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
		mTextPaint.setColor(Color.GRAY);
		for (int col = 0; col < TOTAL_COL; col++) {
			canvas.drawText(WEEK[col], (col + 0.5f) * mCellWidth, 0.5f * mCellHeight - textOffset, mTextPaint);
		}
		Calendar today = Calendar.getInstance();
		int firstWeekDay = firstWeekDay();
		int monthDays = monthDays();
		for (int day = 1; day <= monthDays; day++) {
			int index = firstWeekDay + day - 1;
			float cx = (index % TOTAL_COL + 0.5f) * mCellWidth;
			// Example: with the 1st on a Wednesday (3), day 10 has index 12. That puts it in
			// column 5 of the second day row, centered at 2.5 cell heights.
			float cy = (index / TOTAL_COL + 1.5f) * mCellHeight;
			mTextPaint.setColor(Color.BLACK);
			// The selection circle takes priority over today's highlight when both fall on the
			// same day.
			if (isSelectedDay(day)) {
				canvas.drawCircle(cx, cy, Math.min(mCellWidth, mCellHeight) * 0.4f, mCirclePaint);
				mTextPaint.setColor(Color.WHITE);
			} else if (today.get(Calendar.YEAR) == mShowDate.year && today.get(Calendar.MONTH) + 1 == mShowDate.month
					&& today.get(Calendar.DAY_OF_MONTH) == day) {
				mTextPaint.setColor(Color.parseColor("#3F8FD8"));
			}
			canvas.drawText(String.valueOf(day), cx, cy - textOffset, mTextPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = event.getX();
			mDownY = event.getY();
			// Claiming the down event is what lets this view receive the matching up event.
			return true;
		case MotionEvent.ACTION_UP:
			// A tap, not a swipe: find the day under the finger.
			if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
				// Both coordinates come from the down event. Subtracting 1 from row skips the week
				// header.
				int col = (int) (mDownX / mCellWidth);
				int row = (int) (mDownY / mCellHeight) - 1;
				// Example: with the 1st on a Wednesday (3), a tap in column 1 of the first day row
				// gives 0*7+1-3+1 = -1, which the range check rejects.
				int day = row * TOTAL_COL + col - firstWeekDay() + 1;
				// col < TOTAL_COL rejects a touch exactly at the right edge, where col would be 7.
				// day <= monthDays rejects empty cells after the last day.
				if (row >= 0 && col < TOTAL_COL && day >= 1 && day <= monthDays()) {
					mSelectedDate = new CustomDate(mShowDate.year, mShowDate.month, day);
					invalidate();
					mCellClickListener.clickDate(mSelectedDate);
				}
			}
			return true;
		default:
			// Every event is consumed, and move events trigger nothing in this view.
			return true;
		}
	}

	/**
	 * 向右滑动：显示下一个月
	 */
	public void rightSlide() {
		// mShowDate is shared, so every card in the group now sees the new month. Only this card
		// is redrawn and reported, and the others show the change the next time they draw.
		if (mShowDate.month == 12) {
			mShowDate.month = 1;
			mShowDate.year++;
		} else {
			mShowDate.month++;
		}
		update();
	}

	/**
	 * 向左滑动：显示上一个月
	 */
	public void leftSlide() {
		if (mShowDate.month == 1) {
			mShowDate.month = 12;
			mShowDate.year--;
		} else {
			mShowDate.month--;
		}
		update();
	}

	/**
	 * The order is redraw first, then report the new month to the listener.
	 */
	private void update() {
		invalidate();
		mCellClickListener.changeDate(mShowDate);
	}

	private boolean isSelectedDay(int day) {
		return mSelectedDate.year == mShowDate.year && mSelectedDate.month == mShowDate.month && mSelectedDate.day == day;
	}

	/// 当月1号是星期几，0为星期日
	private int firstWeekDay() {
		Calendar c = Calendar.getInstance();
		// clear() removes the current time fields, so only the date set next counts.
		c.clear();
		c.set(mShowDate.year, mShowDate.month - 1, 1);
		// DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives 0 to 6 starting from Sunday.
		return c.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/// 当月天数
	private int monthDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(mShowDate.year, mShowDate.month - 1, 1);
		// getActualMaximum accounts for month length and leap years, so February gives 28 or 29.
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
