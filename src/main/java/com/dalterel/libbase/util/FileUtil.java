/*
 * Picks the app's picture directory, on the external storage root when mounted or inside the
 * internal cache otherwise, and creates it if missing.
 */
package com.dalterel.libbase.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    private static final String DIR_NAME = "dalterel";

    /**
     * SD卡是否可用
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 应用的图片目录（不存在时创建），返回的路径以分隔符结尾，可直接拼接文件名。
     * SD卡可用时在SD卡根目录下，否则在应用缓存目录下。
     */
    public static String createFile(Context context) {
        // Only the mount state is checked here; writing under the external root also needs the
        // permission listed in PermissionsTool.WRITE_Permissions.
        File dir = isSDCardEnable()
                ? new File(Environment.getExternalStorageDirectory(), DIR_NAME)
                : new File(context.getCacheDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
