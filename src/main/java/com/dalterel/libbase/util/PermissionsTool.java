/*
 * Reports whether an activity already holds every permission in a list, stopping at the first one
 * not granted.
 */
package com.dalterel.libbase.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查（只检查，不申请）
 */
public class PermissionsTool {

    /**
     * 写SD卡（保存图片）
     */
    public static final String[] WRITE_Permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * @return 全部已授权时为true
     */
    public static boolean checkPermissions(Activity activity, String[] permissions) {
        // An empty array skips the loop, so the method returns true.
        for (String permission : permissions) {
            // Below Android 6 permissions are granted at install, so this check then passes for
            // any declared permission.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
