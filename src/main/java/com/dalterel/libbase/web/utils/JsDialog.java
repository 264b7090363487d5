/*
 * Wraps one PromptDialog tied to an activity held through a weak reference, and sends each show or
 * dismiss call to the UI thread with runOnUiThread, so callers may be on another thread. The
 * constructor sets the default builder options. destroyDialog dismisses at once and drops both the
 * dialog and the reference, after which every show or dismiss call does nothing.
 */
package com.dalterel.libbase.web.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * web页面的Dialog
 */

public class JsDialog {

    private PromptDialog mPromptDialog;

    private WeakReference<Activity> weakReference;

    public JsDialog(Activity activity) {
        weakReference = new WeakReference<>(activity);
        // The activity is read back from the reference right after being stored, while the
        // constructor argument still keeps it alive.
        mPromptDialog = new PromptDialog(weakReference.get());
        // Default builder values: touchAble true, round 3 and loadingDuration 3000.
        mPromptDialog.getDefaultBuilder()
                .touchAble(true)
                .round(3)
                .loadingDuration(3000);
    }

    public PromptDialog getDialog() {
        return mPromptDialog;
    }

    /**
     * Each show method checks only the dialog field. The activity is fetched when the call is
     * made, and the dialog is shown later on the UI thread, in call order.
     */
    public void showLoading(final String content) {
        if (mPromptDialog != null) {
            weakReference.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptDialog.showLoading(content);
                }
            });
        }
    }

    public void showSuccess(final String content) {
        if (mPromptDialog != null) {
            weakReference.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptDialog.showSuccess(content);
                }
            });
        }
    }

    public void showError(final String content) {
        if (mPromptDialog != null) {
            weakReference.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptDialog.showError(content);
                }
            });
        }
    }

    public void showWarn(final String content) {
        if (mPromptDialog != null) {
            weakReference.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptDialog.showWarn(content);
                }
            });
        }
    }

    public void showInfo(final String content) {
        if (mPromptDialog != null) {
            weakReference.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptDialog.showInfo(content);
                }
            });
        }
    }

    public void disMiss() {
        if (mPromptDialog != null) {
            weakReference.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPromptDialog.dismiss();
                }
            });
        }
    }

    /**
     * Dismisses at once on the calling thread, unlike disMiss, which posts to the UI thread. The
     * null check makes a second call do nothing.
     */
    public void destroyDialog() {
        if (mPromptDialog != null) {
            mPromptDialog.dismissImmediately();
            mPromptDialog = null;
            weakReference.clear();
            weakReference = null;
        }
    }
}
