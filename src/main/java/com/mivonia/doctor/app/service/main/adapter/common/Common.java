/*
 * Static helpers that turn epoch timestamps into display strings in various patterns, parse date
 * strings back into timestamps, Base64-encode text and supply decimal formatters. Most
 * string-taking formatters read the input as epoch seconds and multiply by 1000, while
 * TimeStamp2Date1 and getTimeDateOther read milliseconds, so passing the wrong unit moves the
 * result far from the intended date. Each call builds its own SimpleDateFormat in the device's
 * default time zone and locale, so no formatter is shared between calls. On bad input, the
 * Shijianchuo parsers return null, while getStringToDate and getStringToDateMinute fall back to
 * the current time.
 */
package com.mivonia.doctor.app.service.main.adapter.common;

import android.util.Base64;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {


    public static int one = 0;
    public static int ONE = 1;
    public static int TWO = 2;
    public static int THREE = 3;
    public static int FOUR = 4;
    public static int FIVE = 5;

    // 获取时间戳
    public static String getTimeStamp() {
        // Returns milliseconds since the epoch, unlike the seconds strings produced by the
        // Shijianchuo parsers.
        long time = System.currentTimeMillis();
        String stamp = String.valueOf(time);
        return stamp;
    }

    // 获取系统时间
    public static String getXiTongShiJian() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间

        String formatted = formatter.format(curDate);

        return formatted;
    }

    // 字符串转换成用base64编码
    public static String getBs64(String ceshi) {
        // Base64.DEFAULT keeps line wrapping, so the encoded result ends with a newline.
        String base64 = Base64.encodeToString(ceshi.getBytes(), Base64.DEFAULT);

        return base64;
    }

    // 日期格式 yyyy-MM-dd HH:mm
    public static String getTimeMS(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    // 日期格式 yyyy-MM-dd HH:mm
    public static String getTimeMSOne(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The input is epoch seconds: "1500000000" becomes 1500000000000 ms before formatting. A
        // non-numeric string throws NumberFormatException from Long.valueOf.
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String TimeStamp2Date1(String timestampString){
        String date;
        // A null timestamp yields the placeholder "--" instead of throwing; an empty or
        // non-numeric string still throws from parseLong.
        if(timestampString==null){
            date = "--";
        }else {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            // This value is treated as milliseconds and is not multiplied by 1000.
            date = sdf2.format(new Date(Long.parseLong(timestampString)));
        }
        return date;
    }


    // 日期格式 yyyy年MM月dd日
    public static String getTimeDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    // 日期格式 yyyy-MM-dd
    public static String getTimeDateTwo(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 日期格式 HH:mm
    public static String getTimeMS(String date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(date);
        // Uses the same seconds-to-milliseconds step as getTimeMSOne, but prints only the hour and
        // minute.
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String getTimeMonthDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String getTimeMonthDateOne(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String getTimeMonthDateTwo(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd日");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String getTimeMonthDateThree(String date) {
        SimpleDateFormat format = new SimpleDateFormat("MM月");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String getTimeMonthDateFour(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }


    public static String getTimeMonthDateFive(String date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    public static String getTimeMonthDateChart(String date) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }

    // 日期格式 yyyy-MM-dd
    public static String getTimeDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(date);
        return format.format(new Date(lcc_time * 1000L));
    }
    // 日期格式 yyyy-MM-dd
    public static String getTimeDateOther(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(date);
        // Takes a millisecond input, unlike getTimeDate(String), which expects seconds for the
        // same pattern.
        return format.format(new Date(lcc_time));
    }

    // 日期格式 yyyyMMdd
    public static String getTimeDateBreath(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        long lcc_time = Long.valueOf(date);
        // The pattern has no separators, so the output is an eight-digit day string.
        return format.format(new Date(lcc_time * 1000L));
    }

    /**
     * Returns epoch seconds, the millisecond value divided by 1000:
     * 1500000000000 becomes "1500000000". Returns null if parsing fails.
     */
    public static String getTimeShijianchuo(String time) {
        String re_time = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d;
        try {
            d = format.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // Integer division by 1000 drops the millisecond remainder, which is zero for this
            // minute-precision pattern.
            re_time = String.valueOf(l / 1000L);
        } catch (ParseException e) {
        }
        return re_time;
    }

    public static String getTimeShijianchuoFour(String time) {
        String re_time = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = format.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // The text parses to midnight in the default time zone, so the result is that midnight
            // in epoch seconds.
            re_time = String.valueOf(l / 1000L);
        } catch (ParseException e) {
        }
        return re_time;
    }

    public static String getTimeShijianchuoOne(String time) {
        String re_time = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = format.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // Same pattern and steps as getTimeShijianchuoFour, so the two return identical
            // results for the same input.
            re_time = String.valueOf(l / 1000L);
        } catch (ParseException e) {
        }
        return re_time;
    }


    public static String getTimeShijianchuoTwo(String time) {
        String re_time = null;
        // Only year and month are parsed, so the timestamp is for the first day of that month at
        // midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
        Date d;
        try {
            d = format.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = String.valueOf(l / 1000L);
        } catch (ParseException e) {
        }
        return re_time;
    }

    public static String getTimeShijianchuoThree(String time) {
        String re_time = null;
        // Hour and minute must be separated by a hyphen here, so an input with a colon fails to
        // parse and yields null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm");
        Date d;
        try {
            d = format.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = String.valueOf(l / 1000L);
        } catch (ParseException e) {
        }
        return re_time;
    }

    public static String getTimeDateAge(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        long lcc_time = Long.valueOf(date);
        // Keeps only the four-digit year of a timestamp given in seconds.
        return format.format(new Date(lcc_time * 1000L));
    }

    /**
     * 将字符串转为时间戳
     */

    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            // If parsing fails, date keeps its initial new Date(), so the current time in
            // milliseconds is returned instead of an error. The result is in milliseconds, unlike
            // the Shijianchuo methods.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 将时间戳转为字符串
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        // The input is in milliseconds, and only its year is formatted.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
        return sf.format(d);
    }

    public static DecimalFormat getDecimalFormat() {
        // Prints one decimal place with at least one integer digit: 3.14159 gives "3.1" and 12
        // gives "12.0".
        DecimalFormat decimalFormat = new DecimalFormat("######0.0");//格式化小数
        return decimalFormat;
    }
    public static DecimalFormat getDecimalFormatTwo() {
        // Always prints two decimals: 0.5 gives "0.50" and 7 gives "7.00".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");//格式化小数
        return decimalFormat;
    }
    public static long getStringToDateMinute(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        try {
            // Only hour and minute are parsed, so the date part is the epoch day. In UTC, "01:30"
            // returns 5400000; other time zones shift the result by their offset.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }




}
