/*
 * Small device helpers: a device ID from Settings.Secure, plain-text clipboard copy and the app's
 * version name; each falls back to an empty string or to no action when the system returns
 * nothing.
 */
package com.dalterel.libbase.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 设备工具
 */
public class DeviceTool {

    /**
     * 设备号（请求头 uuid）。
     * 普通应用从 Android 10 起读不到 IMEI（也没有申请读取手机状态的权限），这里用 ANDROID_ID 作设备号。
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so the header value is never null.
        return id == null ? "" : id;
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; the copy is then silently skipped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 应用版本名
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
