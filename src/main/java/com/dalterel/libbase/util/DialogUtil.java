/*
 * Wraps one Dialog built in the constructor from the dialog_loading layout with the message text;
 * show and dismiss reuse that same dialog.
 */
package com.dalterel.libbase.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalterel.libbase.R;

/**
 * 加载中对话框（如“正在上传中...”），不可取消，由调用方关闭
 */
public class DialogUtil {

    private Dialog mDialog;

    public DialogUtil(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView loadingText = view.findViewById(R.id.loading_text);
        loadingText.setText(message);
        // Showing a Dialog needs an Activity context; an Application context fails with a window
        // token error on show.
        mDialog = new Dialog(context, R.style.Dialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void showDialog() {
        mDialog.show();
    }

    public void cancelDialog() {
        mDialog.dismiss();
    }
}
