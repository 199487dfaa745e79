/*
 * Joins string lists and reformats time strings. Every formatter first turns its input into a
 * millisecond timestamp with dateToStamp, and returns the input unchanged when that fails.
 */
package com.valvolin.gosneakers.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串、时间处理（时间为 yyyy-MM-dd HH:mm:ss 或毫秒时间戳）
 */
public class StringUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    //集合转逗号分隔的字符串
    public static String convertListToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    //时间转时间戳（毫秒），无法转换时原样返回
    public static String dateToStamp(String time) {
        try {
            // Builds a new SimpleDateFormat on each call rather than sharing one. A null or
            // malformed string makes parse throw, so the input comes back as is.
            return String.valueOf(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime());
        } catch (Exception e) {
            return time;
        }
    }

    //月日
    public static String YueRiDate(String time) {
        return format(time, "MM月dd日");
    }

    //月日时分
    public static String YueRiShiFenDate(String time) {
        return format(time, "MM月dd日 HH:mm");
    }

    //时分
    public static String ShiFenDate(String time) {
        return format(time, "HH:mm");
    }

    private static String format(String time, String pattern) {
        try {
            // Input that is already a timestamp passes through dateToStamp unchanged, and
            // Long.parseLong reads it.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(dateToStamp(time))));
        } catch (Exception e) {
            return time;
        }
    }
}
