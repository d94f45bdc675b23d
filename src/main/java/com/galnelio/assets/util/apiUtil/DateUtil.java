/*
 * Formats and parses dates in fixed patterns and derives day, week, month and year ranges from the
 * device clock. Every format and parse goes through a new SimpleDateFormat with Locale.CHINA, so
 * calls share no formatter state. The range methods return two-element arrays holding start and
 * end in yyyy-MM-dd.
 */
package com.galnelio.assets.util.apiUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。日期格式 yyyy-MM-dd，日期时间格式 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间戳（毫秒），用于请求签名头 timestamp
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getToday() {
        return dateFormat(new Date(), DATE_FORMAT);
    }

    /**
     * 昨天，yyyy-MM-dd
     */
    public static String getYesToday() {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so on the first of a month this
        // yields the last day of the previous month.
        c.add(Calendar.DAY_OF_MONTH, -1);
        return dateFormat(c.getTime(), DATE_FORMAT);
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeFormat() {
        return dateFormat(new Date(), DATE_TIME_FORMAT);
    }

    /**
     * 本周（周一至周日）起止日期
     */
    public static String[] getWeekScope() {
        Calendar c = Calendar.getInstance();
        // 周一偏移 0，周日偏移 6
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String start = dateFormat(c.getTime(), DATE_FORMAT);
        // Monday plus six days is Sunday, the end of the same week.
        c.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{start, dateFormat(c.getTime(), DATE_FORMAT)};
    }

    /**
     * 本月起止日期
     */
    public static String[] getMonthScope() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        String start = dateFormat(c.getTime(), DATE_FORMAT);
        // getActualMaximum gives the real length of the current month, 28 to 31, including
        // leap-year February.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{start, dateFormat(c.getTime(), DATE_FORMAT)};
    }

    /**
     * 本年起止日期
     */
    public static String[] getYearScope() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return new String[]{year + "-01-01", year + "-12-31"};
    }

    public static long stringToLong(String str, String format) throws ParseException {
        // Parse failures surface to the caller as ParseException.
        return stringToDate(str, format).getTime();
    }

    public static Date stringToDate(String str, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(str);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的月数（只计年月，例如 2020-01-31 到 2020-02-01 为 1）
     */
    public static int getMonthSpace(String startDate, String endDate) throws ParseException {
        Calendar start = Calendar.getInstance();
        start.setTime(stringToDate(startDate, DATE_FORMAT));
        Calendar end = Calendar.getInstance();
        end.setTime(stringToDate(endDate, DATE_FORMAT));
        // Only year and month count. December of one year to January of the next is 1 × 12 + 0 −
        // 11 = 1, and an earlier end gives a negative result.
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }

    /**
     * 按格式解析，失败返回 null
     */
    public static Date getDateByFormat(String str, String format) {
        try {
            return stringToDate(str, format);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date getDateByDateFormat(String str) {
        return getDateByFormat(str, DATE_FORMAT);
    }

    public static Date getDateByDateTimeFormat(String str) {
        return getDateByFormat(str, DATE_TIME_FORMAT);
    }

    public static String getDateTimeFormat(Date date) {
        return dateFormat(date, DATE_TIME_FORMAT);
    }

    public static String dateFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 时分，HH:mm
     */
    public static String getTimeHourFormat(Date date) {
        return dateFormat(date, "HH:mm");
    }

    /**
     * 两个日期相隔的天数（按日历日，忽略时分秒），end 在 start 之后为正
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        clearTime(start);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        clearTime(end);
        // Both ends sit at midnight, so rounding absorbs 23- or 25-hour days around a
        // daylight-saving change; 23 hours gives 0.96, which rounds to 1.
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (24 * 60 * 60 * 1000d));
    }

    /**
     * nowTime 是否在 [startTime, endTime] 内（含两端）；任一日期为 null 时为 false
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime == null || startTime == null || endTime == null) {
            return false;
        }
        // Equal timestamps at either end count as inside.
        return !nowTime.before(startTime) && !nowTime.after(endTime);
    }

    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
