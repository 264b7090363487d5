package com.dalterel.libbase.web.service;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载相关的类
 */

public class IDownload {
    /**
     * Context
     */
    private Context mContext;

    /**
     * Only stores the context; getFilesDir and getAppDir use the context passed to them instead.
     */
    public IDownload(Context context) {
        this.mContext = context;
    }

    /**
     * 获取存储目录
     *
     * @param context 上下文
     * @param type    类型
     * @return 相应的目录
     */
    public File getFilesDir(Context context, String type) {
        // The external app-specific directory is used only while storage is mounted. Otherwise the
        // internal files dir is returned and type is ignored.
        if (isSdCardExist()) {
            return context.getExternalFilesDir(type);
        }
        return context.getFilesDir();

    }

    /**
     * 获取存储目录
     *
     * @param context 上下文
     * @param type    类型
     * @return 相应的目录
     */
    public File getAppDir(Context context, String type) {
        return getFilesDir(context, type);
    }

    /**
     * 判断SD卡是否存在
     */
    public boolean isSdCardExist() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public void loadLoading(String url, File file) {
    }
}
