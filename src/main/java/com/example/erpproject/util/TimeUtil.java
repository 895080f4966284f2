package com.example.erpproject.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time stamps and the pay countdown's time difference.
 */
public class TimeUtil {

    /**
     * The current time in milliseconds, as text; the search history sorts by it.
     */
    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Formats a time stamp in seconds with the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String times(String timeStamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(Long.parseLong(timeStamp) * 1000L));
    }

    /**
     * 时间差: from start to end, both "yyyy-MM-dd HH:mm:ss", as "天-时-分-秒" with two-digit
     * hours, minutes and seconds, e.g. "0-00-29-59". An end before the start gives "0-00-00-00".
     */
    public static String shijiancha(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            diff = sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long seconds = Math.max(diff, 0) / 1000;
        long days = seconds / (24 * 3600);
        long hours = seconds % (24 * 3600) / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format("%d-%02d-%02d-%02d", days, hours, minutes, secs);
    }
}
