/*
 * Validation helpers: ID cards go straight to DataRuleTool, and emails are matched against an
 * anchored pattern after rejecting null or empty.
 */
package com.dalterel.libbase.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 校验工具（身份证号、邮箱）
 */
public class Validator {

    /**
     * The domain needs at least one dot-separated part after its first label.
     */
    private static final String REGEX_EMAIL = "^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$";

    /**
     * 身份证号：15位或18位，与DataRuleTool相同
     */
    public static boolean isIDCard(String idCard) {
        return DataRuleTool.isIDCard(idCard);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Pattern.matches(REGEX_EMAIL, email);
    }
}
