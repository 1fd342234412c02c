/*
 * Formats the current time and compares timestamp strings. The comparison methods parse both
 * arguments as "yyyy-MM-dd HH:mm:ss" and subtract date2 from date1, so a later date2 gives a
 * negative result. getYesterday parses a date and returns the previous calendar day.
 */
package com.fenroria.healthtool.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    public static String formatNow(String format) {
        // A null pattern falls back to a date-only pattern.
        if (format == null) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date());
    }

    /**
     * The whole minutes from date2 to date1. For example, 1 day 2 h 5 min apart gives "1565". It
     * returns "" if either date fails to parse.
     */
    public static String getMinutesDiff(String date1, String date2) {
        String min = "";
        long l;
        long day;
        long hour;
        long minute;
        SimpleDateFormat cd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date now = cd.parse(date1);
            java.util.Date date = cd.parse(date2);
            l = now.getTime() - date.getTime();
            // day and hour are computed but only minute goes into the result.
            day = l / (24 * 60 * 60 * 1000);
            hour = (l / (60 * 60 * 1000) - day * 24);
            // Long division truncates toward zero: 90 seconds apart gives 1, and -90 seconds gives
            // -1.
            minute = l / (60 * 1000);
            min = minute + "";

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return min;
    }

    /**
     * Whole days from date2 to date1, truncated, so 47 hours apart gives 1. Returns 0 when either
     * string fails to parse, because day keeps its initial value.
     */
    public static int getDaysBetween(String date1, String date2) {
        long l;
        long day = 0;
        long hour;
        long minute;
        SimpleDateFormat cd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date now = cd.parse(date1);
            java.util.Date date = cd.parse(date2);
            l = now.getTime() - date.getTime();
            day = l / (24 * 60 * 60 * 1000);
            hour = (l / (60 * 60 * 1000) - day * 24);
            minute = l / (60 * 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) day;
    }

    public static String getYesterday(String date) {
        Calendar calendar = Calendar.getInstance();
        Date date1 = null;
        try {
            // The pattern uses a two-digit year while the output uses four. If parsing fails,
            // date1 stays null and calendar.setTime below throws.
            date1 = new SimpleDateFormat("yy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(date1);
        int day = calendar.get(Calendar.DATE);
        // The default lenient Calendar normalizes day 0, so day 1 rolls back to the last day of
        // the previous month.
        calendar.set(Calendar.DATE, day - 1);
        date1 = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date0 = sdf.format(date1);
        return date0;
    }
}
