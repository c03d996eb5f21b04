/*
 * Converts between date strings and Unix timestamps in whole seconds, using the device's default
 * time zone.
 */
package com.daltetia.yyd.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间字符串转时间戳（秒）
     */
    public static long getLongTime(String time, String pattern) throws ParseException {
        // Dividing by 1000 turns milliseconds into seconds; an unparsable string throws
        // ParseException.
        return new SimpleDateFormat(pattern).parse(time).getTime() / 1000;
    }

    /**
     * 时间戳（秒）转时间字符串
     */
    public static String getStrTime(String seconds, String pattern) {
        // The seconds are multiplied by 1000 back to milliseconds; non-numeric input throws
        // NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
