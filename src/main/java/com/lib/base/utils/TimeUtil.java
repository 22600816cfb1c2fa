/*
 * Formats and computes times for display: it turns epoch milliseconds into strings through
 * SimpleDateFormat patterns, splits durations into days, hours, minutes and seconds with integer
 * division, and builds relative labels such as a count of days before now. Most calendar work uses
 * the device's default time zone, and many methods read the current clock, so their results depend
 * on when and where they run. The display helpers chain together: getFullTimeFormat builds on
 * getDefaultTimeFormat, which joins format2DayofWeekMonthDay and getTimeWithAMPMFormat, while
 * getDayOfWeek, getMonth and getSpMonth map Calendar field values to English names. Apart from the
 * constants, nothing is kept between calls; each call creates its own Calendar or formatter.
 */
package com.lib.base.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.utils.AppUtils;

public class TimeUtil {
    public static final int ONE_HOUR = 1000 * 60 * 60;//一小时
    public static final int ONE_MINS = 1000 * 60; //一分钟
    /**
     * 24 * 3,600,000 = 86,400,000 ms, which still fits in an int; dividing a long by it promotes
     * it to long.
     */
    public static final int ONE_DAY = 24 * ONE_HOUR;//一天
    public static final String WHITE_SPACE = " ";

    /**
     * getLocalTimeZone uses a zone display name whole when it starts with this prefix, and
     * abbreviates it otherwise.
     */
    private static final String TIMEZONE_GMT = "GMT+";

    /**
     * Appends a label to AppUtils.formatDate's text: the today mark when isToday holds, else the
     * yesterday mark, else the day count from differentDaysByMillisecond. isToday must be tested
     * first, because isYesterday's cutoff is the start of yesterday, so today's times pass it too.
     */
    public static String dataOrDay(long time) {
        if (isToday(time)) {
            return AppUtils.formatDate(time) + "（今日）";
        }
        else if (isYesterday(time)) {
            return AppUtils.formatDate(time) + "（昨日）";
        }
        // Now is passed as the later date, so a past time gives a positive count.
        Date date = new Date(System.currentTimeMillis());
        String dateStr = TimeUtil.differentDaysByMillisecond(new Date(time), date);
        return AppUtils.formatDate(time) + "（" + dateStr + "）";
    }

    /**
     * The Long is unboxed by new Date, so a null argument throws NullPointerException.
     */
    public static String differentDaysByMillisecond(Long timestamp) {
        Date date = new Date(System.currentTimeMillis());
        return TimeUtil.differentDaysByMillisecond(new Date(timestamp), date);
    }

    public static String differentDaysByMillisecond(Date date1, Date date2) {
        // Whole days, truncated: times 36 hours apart give 1 and "1天前"; a gap of 1000 days gives
        // ">999天".
        int dayCount = (int) ((date2.getTime() - date1.getTime()) / (ONE_DAY));
        String dayCountStr = "";
        // 超过999天只显示上限
        if (dayCount > 999) {
            dayCountStr += ">" + 999 + "天";
        }
        else {
            dayCountStr += dayCount + "天前";
        }
        return dayCountStr;
    }

    /**
     * Builds "Weekday Month day" from English names with no zero padding; Calendar.MONTH is
     * zero-based, which matches getMonth's cases.
     */
    public static String format2DayofWeekMonthDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        StringBuffer sb = new StringBuffer();
        sb.append(getDayOfWeek(cal.get(Calendar.DAY_OF_WEEK))).append(
                WHITE_SPACE);
        sb.append(getMonth(cal.get(Calendar.MONTH))).append(WHITE_SPACE);
        sb.append(cal.get(Calendar.DAY_OF_MONTH));
        return sb.toString();
    }

    /**
     * Adds ", " and the four-digit year after the weekday-month-day text.
     */
    public static String format2DayofWeekMonthDayYear(long time) {
        StringBuffer sb = new StringBuffer();
        sb.append(format2DayofWeekMonthDay(time)).append(",").append(WHITE_SPACE);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        sb.append(cal.get(Calendar.YEAR));
        return sb.toString();
    }

    /**
     * Each unit is the total in that unit minus what the larger units already hold. Example:
     * 90,061,001 ms gives day 1, hour 1, minute 1, second 1, millisecond 1, so "1,1:1:1.1"; the
     * day part appears only when above zero, and nothing is zero-padded.
     */
    public static String formatDateTime(long times) {
        long day = times / (ONE_DAY);//天
        long hour = times / (ONE_HOUR) - day * 24;//时
        long minute = times / (1000 * 60) - day * 24 * 60 - hour * 60;//分
        long second = times / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60; //秒
        long millisecond = times - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000 - second * 1000;

        return ((day > 0) ? (day + ",") : "") + hour + ":" + minute + ":" + second + "." + millisecond;
    }

    /**
     * Picks a day label (1 gives 昨天, 2 gives 前天, more gives the count with 天, 0 gives 今天), then
     * adds the leftover hours. Example: 26 hours gives day 1 and hour 2, so "昨天2小时".
     */
    public static String formatHourDateTime(long times) {
        long day = times / (ONE_DAY);//天
        long hour = times / (ONE_HOUR) - day * 24;//时
        String str = "";

        if (day > 0) {
            if (day == 1) {
                str += "昨天";
            }
            else if (day == 2) {
                str += "前天";
            }
            else {
                str += day + "天";
            }
        }
        else {
            str += "今天";
        }
        // With zero leftover hours the day label stands alone, except at day 0, where the whole
        // text becomes "1小时以下".
        if ((hour == 0 && day > 0) || (hour == 0 && day == 0)) {
            if (hour == 0 && day == 0) {
                str = "1小时以下";
            }
        }
        else {
            str += hour + "小时";
        }
        return str;
    }

    /**
     * Under an hour this prints minutes and seconds only: 125,000 ms gives "2'5''". From an hour
     * up, hours and the milliseconds follow directly: 3,725,500 ms gives "1:2'5''500".
     */
    public static String formatTime(long time) {
        long hour = time / (ONE_HOUR);
        long minute = time / (1000 * 60) - hour * 60;
        long second = time / 1000 - hour * 60 * 60 - minute * 60;
        long millisecond = time - hour * 60 * 60 * 1000 - minute * 60 * 1000 - second * 1000;

        if (hour <= 0) {
            return minute + "'" + second + "''";
        }
        else {
            return hour + ":" + minute + "'" + second + "''" + millisecond;
        }

    }

    public static long getCurDayStartTime() {
        Date curDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Formatting with a date-only pattern and parsing back drops the time of day, so the
            // result is local midnight; if parsing fails, the current moment is returned.
            curDate = sdf.parse(sdf.format(curDate));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return curDate.getTime();
    }

    /**
     * 获取当月开始时间(月初)-- 时分秒 0
     */
    public static long getCurMonthStartTime() {
        Date curDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // Moves to day 1 of the current month; the format-and-parse round trip then removes
            // the time of day.
            c.set(Calendar.DAY_OF_MONTH, 1);
            curDate = sdf.parse(sdf.format(c.getTime()));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return curDate.getTime();
    }

    public static long getCurWeekDayStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        Calendar cal = Calendar.getInstance();
        try {
            // Moves to the locale's first day of the current week, keeping the time of day for
            // now.
            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
            // DateFormat.parse(String) may stop before the end of the text, so the "yyyy-MM-dd HH"
            // pattern reads the date and hour 00 and ignores the rest. If parsing fails, the
            // calendar keeps the first weekday with the current time.
            cal.setTime(format.parse(sdf.format(cal.getTime()) + " 00:00:00"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis();
    }

    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // No zero padding: 9:05:03 prints as "9:5:3".
        return hour + ":" + minute + ":" + second;
    }

    public static String getDate(String timeStamp) {

        // The text must be decimal milliseconds; otherwise Long.valueOf throws
        // NumberFormatException.
        Long time = Long.valueOf(timeStamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(time);
    }

    public static String getDate(long timeMsec) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format(Object) takes a Number as epoch milliseconds, so the boxed long
        // formats like a Date.
        return format.format(timeMsec);
    }

    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    /**
     * Gives "hh:mm AM Mon dd,year" with no space after the comma; month is zero-based. Example:
     * hour 19, minute 5, month 10, day 9 gives "07:05 PM Nov 09," and then the year.
     */
    public static String getDateFormat(int year, int month, int day, int hour, int minute) {
        StringBuffer sb = new StringBuffer();
        sb.append(getTimeWithAMPMFormat(hour, minute));
        sb.append(" " + getSpMonth(month));
        if (day < 10) {
            sb.append(" 0" + day);     //eg: Nov 09
        }
        else {
            sb.append(" " + day);
        }
        sb.append("," + year);
        return sb.toString();
    }

    public static String getDateFormat(long time) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        // Fields are read in the default time zone, and MONTH stays zero-based as getSpMonth
        // expects.
        return getDateFormat(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }

    public static String getDateStr(long timeMsec, String pattern) {
        // The pattern comes from the caller; SimpleDateFormat throws IllegalArgumentException for
        // an invalid one.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(timeMsec);
    }

    public static String getDay(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(timeMsec);
    }

    public static String getDay() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
    }

    public static String getDayHHmm(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(timeMsec);
    }

    public static String getDefaultTimeFormat(long time) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        StringBuffer sb = new StringBuffer();
        sb.append(format2DayofWeekMonthDay(time));
        sb.append(",");
        // Date.getYear returns the year minus 1900 on both sides, so the comparison holds; the
        // year is written only when it differs from the current year, directly after the comma.
        if (new Date(System.currentTimeMillis()).getYear() != cal.getTime().getYear()) {
            sb.append(cal.get(Calendar.YEAR));
        }
        sb.append(" ").append(getTimeWithAMPMFormat(time));
        return sb.toString();
    }

    public static long getDelayDiff(long time, String curTime, boolean expired) {
        // curTime is parsed by getMillsec(String) as local "y-M-d H:m:s". When expired, the result
        // is the time elapsed since time; otherwise the time left until it.
        long curTimeMill = getMillsec(curTime);

        if (expired) {
            return curTimeMill - time;
        }
        else {
            return time - curTimeMill;
        }
    }

    /**
     * 将毫秒数换算为天数
     *
     * @param timeMillis 毫秒数
     * @return 天数
     */
    public static int getDifferenceDay(long timeMillis) {
        // Truncates toward zero: 90,000,000 ms (25 hours) gives 1.
        return (int) (timeMillis / 24 / 60 / 60 / 1000);
    }

    /**
     * 将时间转换为字符串
     *
     * @param timeMillis 传入的时间 ，long 类型
     * @return 传出的时间，时间格式 "mm:ss"，小于等于0时返回 "00:00"
     */
    public static String getFormatTime(long timeMillis) {
        // Zero and negative durations return the fixed "00:00" rather than being formatted.
        if (timeMillis <= 0) {
            return "00:00";
        }
        Date date = new Date(timeMillis);
        // This formats minute-of-hour in GMT, so durations of an hour or more
        // wrap: 3,725,000 ms gives "02:05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat timeFormat = dateFormat;
        return timeFormat.format(date);
    }

    public static String getFullTimeFormat(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        StringBuffer sb = new StringBuffer();
        sb.append(getDefaultTimeFormat(time));
        // Adds the zone abbreviation from getLocalTimeZone after the date and time.
        sb.append(" ").append(getLocalTimeZone());
        return sb.toString();
    }

    public static String getHourMin() {
        String ret = "";
        long li = System.currentTimeMillis();
        // Uses a 24-hour clock in the default zone.
        SimpleDateFormat date = new SimpleDateFormat("HH:mm");
        ret = date.format(new Date(li));
        return ret;
    }

    public static long getMillis(int year, int month, int day, int hour, int minute, int seconds) {
        Calendar common = Calendar.getInstance();
        // Calendar.set does not clear MILLISECOND, so the result keeps the current millisecond
        // part. month is zero-based.
        common.set(year, month, day, hour, minute, seconds);
        return common.getTimeInMillis();
    }

    public static long getMillsec(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Only the date fields are replaced; the current time of day and milliseconds remain.
        cal.set(year, month, day);
        return cal.getTimeInMillis();
    }

    public static long getMillsec(int year, int month) {
        // Day 0 is lenient in Calendar and rolls back to the last day of the previous month: month
        // 2 (March) gives the last day of February, at the current time of day.
        return getMillsec(year, month, 0);
    }

    public static long getMillsec(String timer) {
        // expiration = "2010-01-1 00:00:00"
        String dateTime[] = timer.split(" ");
        String date[] = dateTime[0].split("-");
        String time[] = dateTime[1].split(":");
        int[] r = {Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2]),
                Integer.valueOf(time[0]), Integer.valueOf(time[1]), Integer.valueOf(time[2])};
        // The month is made zero-based here before it reaches Calendar.
        return getMillis(r[0], r[1] - 1, r[2], r[3], r[4], r[5]);
    }

    public static String getTime(long time) {
        long secondCount = time / 1000;
        long minuteCount = secondCount / 60;
        long hourCount = minuteCount / 60;
        StringBuffer sb = new StringBuffer();
        // Hours do not wrap at 24: 90,061,000 ms gives "25:01:01"; getValue pads each part to two
        // digits.
        sb.append(getValue(hourCount)).append(":").append(getValue(minuteCount % 60)).append(":").append(getValue(secondCount % 60));
        return sb.toString();
    }

    public static String getTimeHHmm(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(timeMsec);
    }

    /**
     * Each unit is appended only when its total count is positive, so exactly one hour gives
     * "1小时0分". Example: 90,060,000 ms is 1501 minutes, 25 hours and 1 day, which gives "1天1小时1分".
     */
    public static String getTimeInterval(long time) {
        long minute = time / 1000 / 60;
        long hour = minute / 60;
        long day = hour / 24;
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour % 24 + "小时");
        }
        if (minute > 0) {
            sb.append(minute % 60 + "分");
        }
        // Durations under one minute produce no units and return "0分".
        if (TextUtils.isEmpty(sb.toString())) {
            return "0分";
        }
        else {
            return sb.toString();
        }


    }

    /**
     * 获取今天给定小时分钟对应的时间，与当前时间相同时返回当前时间
     *
     * @param hour   小时 0-23
     * @param minute 分钟
     * @return 对应的毫秒时间
     */
    public static long getTimeMillis(int hour, int minute) {
        // Moves the current moment by the hour and minute difference, so now's seconds and
        // milliseconds carry into the result. Example: at 10:50 with a target of 11:20, h becomes
        // 0 and m 30, giving now plus 30 minutes.
        long curTime = System.currentTimeMillis();
        final Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getDefault());
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        long oMillis = 0;
        int m;
        int h;
        if (hour >= mHour) {
            h = hour - mHour;
            if (minute > mMinute) {
                m = minute - mMinute;
            }
            else if (minute == mMinute) {
                m = 0;
            }
            else {
                m = minute + 60 - mMinute;
                // Borrows an hour when the target minute is earlier. With the same hour, such as
                // 10:20 at 10:50, h becomes -1 and m 30, so the sum is 30 minutes back.
                h--;
            }
            oMillis = curTime + (h * 60 * 60 * 1000 + m * 60 * 1000);
        }
        else {
            h = mHour - hour;
            if (mMinute > minute) {
                m = mMinute - minute;
            }
            else if (minute == mMinute) {
                m = 0;
            }
            else {
                // Example: at 10:50 with a target of 9:55, h is 1 and m is 55 after the borrow, so
                // h drops to 0 and the result is 55 minutes before now.
                m = mMinute + 60 - minute;
                h--;
            }
            oMillis = curTime - (h * 60 * 60 * 1000 + m * 60 * 1000);
        }
        return oMillis;
    }

    public static String getTimeMin(long time) {
        String str = getTimeSec(time, false);
        // Without seconds, any positive duration under a minute formats as "00Hr,00Mn", so text
        // replaces it.
        if (str.equalsIgnoreCase("00Hr,00Mn") && time > 0) {
            return "less than 1 min";
        }
        else {
            return str;
        }
    }

    public static String getTimeMin2(long time) {

        long minute = time / 1000 / 60;

        StringBuffer sb = new StringBuffer();
        // Above 60 minutes, hours and leftover minutes are printed, plural when above 1: 125
        // minutes gives "2hours 5mins". Exactly 60 minutes takes the other branch and gives "60
        // mins".
        if (minute > 60) {
            long hour = minute / 60;
            long minuteleft = minute % 60;
            if (hour > 1) {
                sb.append(hour + "hours ");
            }
            else {
                sb.append(hour + "hour ");
            }
            if (minuteleft > 1) {
                sb.append(minuteleft + "mins");
            }
            else {
                sb.append(minuteleft + "min ");
            }
        }
        else {
            // Zero gives "0", and positive values under a minute give the text; "s" is added only
            // from 2 minutes up.
            if (time == 0) {
                sb.append("0");
            }
            else if (minute < 1) {
                sb.append("less than 1 min");
            }
            else {
                sb.append(minute + " min");
            }

            if (minute > 1) {
                sb.append("s");
            }

        }

        return sb.toString();
    }

    /**
     * The argument is in seconds, not milliseconds. Hours appear only above 60 minutes, so 3600 s
     * gives "60分00秒", while 3725 s gives "01小时02分05秒".
     */
    public static String getTimeMinSec(long second) {
        long minute = second / 60;
        long sec = second % 60;

        StringBuffer sb = new StringBuffer();
        if (minute > 60) {
            long hour = minute / 60;
            minute = minute % 60;
            if (hour < 10) {
                sb.append("0" + hour + "小时");
            }
            else {
                sb.append(hour + "小时");
            }

        }

        if (minute < 10) {
            sb.append("0" + minute + "分");
        }
        else {
            sb.append(minute + "分");
        }
        if (sec < 10) {
            sb.append("0" + sec + "秒");
        }
        else {
            sb.append(sec + "秒");
        }
        return sb.toString();
    }

    public static String getTimeSec(long time) {
        return getTimeSec(time, true);
    }

    public static String getTimeSec(long time, boolean includeSec) {
        // Hours do not wrap: 3,725,000 ms gives "01Hr,02Mn,05".
        long secondCount = time / 1000;
        long minuteCount = secondCount / 60;
        long hourCount = minuteCount / 60;
        StringBuffer sb = new StringBuffer();
        sb.append(getValue(hourCount) + "Hr");
        sb.append(",");
        sb.append(getValue(minuteCount % 60) + "Mn");
        if (includeSec) {
            sb.append(",");
            sb.append(getValue(secondCount % 60));
        }
        return sb.toString();
    }

    /**
     * @param hour
     * @param minute
     * @return eg：07：00 AM
     */
    public static String getTimeWithAMPMFormat(int hour, int minute) {
        // Hour 0 shows as 12 AM and hour 12 as 12 PM; hour 19 gives "07" with PM.
        int inhour = hour % 12;
        if (inhour == 0) {
            inhour = 12;
        }
        StringBuffer sb = new StringBuffer();
        sb.append((inhour < 10 ? "0" : "") + inhour + ":" + (minute < 10 ? "0" : "") + minute);
        String ampm = "AM";
        if (hour >= 12) {
            ampm = "PM";
        }
        sb.append(" " + ampm);
        return sb.toString();
    }

    public static String getTimeWithAMPMFormat(long time) {
        // Zero returns an empty string instead of a formatted time; other values read hours and
        // minutes in the default zone.
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        return getTimeWithAMPMFormat(date.getHours(), date.getMinutes());
    }

    public static String getValue(long count) {
        StringBuffer sb = new StringBuffer();
        // Pads to two digits; values of 10 or more print in full.
        if (count == 0) {
            sb.append("00");
        }
        else if (count < 10) {
            sb.append("0");
            sb.append(count);
        }
        else {
            sb.append(count);
        }
        return sb.toString();
    }

    public static String getYearMonthDayStr(long timeMsec) {
        // Orders the fields as month/day/year.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        return format.format(timeMsec);
    }

    public static String getYearMonthStr(long timeMsec) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(timeMsec));
    }

    public static String getYMDHMTime(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(timeMsec);
    }

    public static String getYMDPoint(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(timeMsec);
    }

    public static String getYMDStr(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(timeMsec);
    }

    public static String getYMDStrWithChinese(long timeMsec) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(timeMsec);
    }

    public static String getYear() {
        String ret = "00:00";
        long li = System.currentTimeMillis();
        SimpleDateFormat date = new SimpleDateFormat("yyyy");
        // The current four-digit year in the default zone replaces the initial value.
        ret = date.format(new Date(li));
        return ret;
    }

    // 某年某月第nth个星期cl对应的日期
    private static int getNthDay(int nth, int cl, int year, int month) {

        int first_day = 1; // First day of the month
        int f = new GregorianCalendar(year, month, first_day).get(Calendar.DAY_OF_WEEK);
        // f is the DAY_OF_WEEK of day 1 (Sunday is 1). The formula places weekday cl in the first
        // week, adds seven days per later week, and adds one more week when cl falls before day 1.
        // Example: if day 1 is a Wednesday (f 4), the third Monday (cl 2) gives 14 - 3 + 2 = 13,
        // then 20.
        int day = (nth - 1) * 7 - (f - 1) + cl;
        if (f > cl) {
            day += 7;
        }
        return day;
    }

    public static long getSyncTime() {
        return System.currentTimeMillis();
    }

    /**
     * 判断当前时间小时是在给定hour之前还是之后
     *
     * @param hour
     * @return true 给定时间点大于当前时间 否则false
     */
    public static boolean isFuture(int hour) {
        Calendar calendar = Calendar.getInstance();
        int dateValue = calendar.get(Calendar.HOUR_OF_DAY);
        return dateValue < hour ? true : false;
    }

    public static boolean isHoliday(Calendar calendar) {
        // Tests fixed dates and nth-weekday rules per zero-based month; months outside the switch
        // give false. Calendar.SUNDAY + 1 is MONDAY and SUNDAY + 4 is THURSDAY.
        boolean bHoliday = false;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        switch (month) {
            case 0: // 1/1 or 3rd Monday of Jan
                if (date == 1 ||
                        date == getNthDay(3, Calendar.SUNDAY + 1, year, month)) {
                    bHoliday = true;
                }
                break;

            case 1:      // 3rd Monday of Feb (Presidents Day)
                if (date == getNthDay(3, Calendar.SUNDAY + 1, year, month)) {
                    bHoliday = true;
                }
                break;

            case 4: // Last Monday of May, or a Monday on May 25th
                if (dayOfWeek == Calendar.SUNDAY + 1) {
                    // May has 31 days, so a Monday with date + 7 above 31 has no later Monday in
                    // the month.
                    if (date + 7 > 31 || // last Monday of month
                            date == 25) {
                        bHoliday = true;
                    }
                }
                break;
            case 6:// July 4
                if (date == 4) {
                    bHoliday = true;
                }
                break;
            case 8: // 1st Monday of September
                if (date == getNthDay(1, Calendar.SUNDAY + 1, year, month))
                    bHoliday = true;
                break;

            case 9: // October
                // 2nd Monday in October (Columbus Day)
                if (date == getNthDay(2, Calendar.SUNDAY + 1, year, month))
                    bHoliday = true;
                break;

            case 10: // The 11th, Thanksgiving, fourth Thursday in November and
                // then Friday

                if (date == 11 ||
                        date == getNthDay(4, Calendar.SUNDAY + 4, year, month) ||
                        date == getNthDay(4, Calendar.SUNDAY + 4, year, month)
                                + 1)
                    bHoliday = true;
                break;

            case 11: // December 25 (Christmas)
                if (date == 25)
                    bHoliday = true;
                break;
        }
        return bHoliday;
    }

    public static boolean isSameDay(long msec1, long msec2) {
        Date date1 = new Date(msec1);
        Date date2 = new Date(msec2);
        // Compares year, month and day of month in the default zone through the Date getters; the
        // time of day is ignored.
        boolean sameYear = date1.getYear() == date2.getYear();
        boolean sameMonth = date1.getMonth() == date2.getMonth();
        boolean sameDay = date1.getDate() == date2.getDate();

        return (sameDay && sameMonth && sameYear);
    }

    /**
     * 是否是今天
     */
    public static boolean isToday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // MILLISECOND is left at its current value, so the cutoff lies up to 999 ms after
        // midnight. The comparison is strict, and every later time returns true, future times
        // included.
        return time > calendar.getTimeInMillis();
    }

    public static boolean isTomorrow(long time) {
        // Shifting back one day makes this true for every time after the start of tomorrow.
        return isToday(time - ONE_DAY);
    }

    public static boolean isYesterday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The cutoff is the start of yesterday, so any later time, today's included, returns true.
        return time > calendar.getTimeInMillis();
    }


    public static int remainSecond(String requestTime) {
        int second = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // Only the current hour and minute count; seconds are dropped by the "HH:mm" pattern.
        String dstr = sdf.format(new Date(System.currentTimeMillis()));
        String HHmm = dstr;
        String[] hourMin = HHmm.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int minute = Integer.parseInt(hourMin[1]);

        String[] expireInfo = requestTime.split(":");
        int expire_hour = Integer.parseInt(expireInfo[0]);
        int expire_minute = Integer.parseInt(expireInfo[1]);

        int secondHour = (expire_hour - hour) * 3600;
        int secondMin = (expire_minute - minute) * 60;
        if (secondHour < 0 & secondMin > 0) {
            secondMin = secondMin * (-1);
        }
        // Signed seconds from now until requestTime ("H:m"): at 10:20, "11:50" gives 3600 + 1800 =
        // 5400.
        second = secondHour + secondMin;
        return second;
    }

    public static int remainSecond(String curTime, String maxTime) {

        // Both strings are measured against the clock, not against each other.
        int nowSecond = remainSecond(curTime) ;
        int maxSecond = remainSecond(maxTime) ;

        // maxTime's remaining seconds are returned only when curTime has passed and maxTime is
        // still ahead; otherwise 0.
        if((nowSecond<0) && (maxSecond>0))
        {
            return maxSecond ;

        }
        else
        {
            return 0;
        }
    }

    public static String getCNMonth(int month) {
        // Zero-based month, as in Calendar.MONTH; any value outside 0 to 11 gets the twelfth-month
        // label.
        switch (month) {
            case 0:
                return "一月";
            case 1:
                return "二月";
            case 2:
                return "三月";
            case 3:
                return "四月";
            case 4:
                return "五月";
            case 5:
                return "六月";
            case 6:
                return "七月";
            case 7:
                return "八月";
            case 8:
                return "九月";
            case 9:
                return "十月";
            case 10:
                return "十一月";
            case 11:
                return "十二月";
            default:
                return "十二月";
        }
    }

    public static String getDayOfWeek(int dayOfWeek) {
        // Cases match Calendar.DAY_OF_WEEK (SUNDAY 1 through SATURDAY 7); other values return
        // "Sunday".
        switch (dayOfWeek) {
            case 1:
                return "Sunday";
            case 2:
                return "Monday";
            case 3:
                return "Tuesday";
            case 4:
                return "Wednesday";
            case 5:
                return "Thursday";
            case 6:
                return "Friday";
            case 7:
                return "Saturday";
            default:
                return "Sunday";
        }
    }

    public static String getLocalTimeZone() {
        StringBuffer result = new StringBuffer();
        Calendar current = Calendar.getInstance();
        StringBuffer tz = new StringBuffer();
        String tmp = current.getTimeZone().getDisplayName(
                current.getTimeZone().useDaylightTime(), TimeZone.LONG);
        if (tmp.startsWith(TIMEZONE_GMT)) {
            tz.append(tmp);
        }
        else {
            // 取时区全称各单词首字母
            tz.append(tmp.charAt(0));
            // Takes the letters after the first and the last space, so "Pacific Daylight Time"
            // gives "PDT". With no space, indexOf returns -1 and the first letter is used again.
            tz.append(tmp.charAt(tmp.indexOf(WHITE_SPACE) + 1));
            tz.append(tmp
                    .charAt(tmp.lastIndexOf(WHITE_SPACE) + 1));
        }
        result.append(tz.toString().toUpperCase());
        return result.toString();
    }

    public static String getMonth(int month) {
        // Zero-based month names; values outside 0 to 11 return "December".
        switch (month) {
            case 0:
                return "January";
            case 1:
                return "February";
            case 2:
                return "March";
            case 3:
                return "April";
            case 4:
                return "May";
            case 5:
                return "June";
            case 6:
                return "July";
            case 7:
                return "August";
            case 8:
                return "September";
            case 9:
                return "October";
            case 10:
                return "November";
            case 11:
                return "December";
            default:
                return "December";
        }
    }

    public static String stampToDateMonthDay(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        // The text must be decimal epoch milliseconds; otherwise new Long throws
        // NumberFormatException. The result is "MM.dd" in the default zone.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateYears(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // Same parsing as stampToDateMonthDay, but only the four-digit year is kept.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String getSpMonth(int month) {
        // Three-letter English month for a zero-based month, used by getDateFormat; values outside
        // 0 to 11 return "Dec".
        switch (month) {
            case 0:
                return "Jan";
            case 1:
                return "Feb";
            case 2:
                return "Mar";
            case 3:
                return "Apr";
            case 4:
                return "May";
            case 5:
                return "Jun";
            case 6:
                return "Jul";
            case 7:
                return "Aug";
            case 8:
                return "Sep";
            case 9:
                return "Oct";
            case 10:
                return "Nov";
            case 11:
                return "Dec";
            default:
                return "Dec";
        }
    }
}
