/*
 * Checks phone and ID-card numbers with anchored regular expressions; a null or empty string is
 * rejected before any match is tried.
 */
package com.dalterel.libbase.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 数据校验（手机号、身份证号）
 */
public class DataRuleTool {

    /**
     * 手机号（简单）：1开头的11位数字
     */
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    /**
     * 身份证号：15位，或18位（末位可为X）
     */
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}$";
    /**
     * Length adds up as 6 digits, a 4-digit year not starting with 0, a 2-digit month, a 2-digit
     * day, 3 digits and a final character, 18 in all.
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    public static boolean isMobileSimple(String string) {
        return !TextUtils.isEmpty(string) && Pattern.matches(REGEX_MOBILE_SIMPLE, string);
    }

    public static boolean isIDCard(String string) {
        return !TextUtils.isEmpty(string)
                && (Pattern.matches(REGEX_ID_CARD15, string) || Pattern.matches(REGEX_ID_CARD18, string));
    }
}
