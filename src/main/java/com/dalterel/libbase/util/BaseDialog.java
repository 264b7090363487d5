/*
 * Dialog base that inflates its layout once in the constructor and, in onCreate, sets it as
 * content and pins the window to the bottom at full width.
 */
package com.dalterel.libbase.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部弹出的Dialog基类：构造时加载布局到mView，子类在super.onCreate之后查找控件
 */
public class BaseDialog extends Dialog {

    protected View mView;

    public BaseDialog(Context context, int layoutResId, int themeResId) {
        super(context, themeResId);
        // Inflated with no parent, so the root's layout sizes are dropped; the window size set in
        // onCreate takes their place.
        mView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
