/*
 * Decimal helpers built on BigDecimal, so results print as plain text rather than in scientific
 * notation.
 */
package com.dalterel.libbase.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 数字工具
 */
public class DataUtils {

    /**
     * 去掉小数末尾的0，如 9.50 -> 9.5，9.0 -> 9
     */
    public static String removeLastZero(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * 两个金额相加（空值按0算），按BigDecimal计算避免浮点误差
     */
    public static String sum(String first, String second) {
        BigDecimal a = new BigDecimal(TextUtils.isEmpty(first) ? "0" : first);
        BigDecimal b = new BigDecimal(TextUtils.isEmpty(second) ? "0" : second);
        // The result scale is the larger input scale: "1.10" plus "2.2" gives "3.30"; a
        // non-numeric input throws NumberFormatException.
        return a.add(b).toPlainString();
    }
}
