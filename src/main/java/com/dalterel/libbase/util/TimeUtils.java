/*
 * Formats and reformats dates with SimpleDateFormat in Locale.CHINA, building a new formatter on
 * every call so no formatter is shared between threads.
 */
package com.dalterel.libbase.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    public static final String YY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 毫秒时间转成指定格式
     */
    public static String getThisDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 日期换格式，如 20200101 (yyyyMMdd) -> 2020-01-01 (yyyy-MM-dd)
     * 空值返回空字符串（服务器可能不给日期），格式不对时原样返回
     */
    public static String formatExchange(String value, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // parse reads from the start and ignores trailing text, and the lenient default rolls
            // a month of 13 into the next year instead of failing.
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(value);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return value;
        }
    }
}
