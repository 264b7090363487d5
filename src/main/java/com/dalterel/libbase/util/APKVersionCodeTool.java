/*
 * Returns the running app's own integer versionCode from the PackageManager, falling back to 0 if
 * the lookup throws NameNotFoundException.
 */
package com.dalterel.libbase.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本号
 */
public class APKVersionCodeTool {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
