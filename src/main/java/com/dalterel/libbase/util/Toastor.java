/*
 * Shows short toasts through the Application context; both methods behave the same and must run on
 * a thread with a Looper, normally the main thread.
 */
package com.dalterel.libbase.util;

import android.widget.Toast;

import com.dalterel.libbase.base.BaseApp;

/**
 * Toast工具（使用Application的Context，任何页面都可以调用）
 */
public class Toastor {

    public static void showToast(String msg) {
        Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
