/*
 * Dialog that shows a logo, a title, a text line and a progress bar from the dialog_down layout.
 * Each constructor calls initView, so the views exist as soon as the dialog is built. Callers then
 * update them through the getters, which return the view objects themselves.
 */
package com.dalterel.libbase.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalterel.libbase.R;

public class DialogDown extends Dialog {


    private ProgressBar mProgressBar;
    private TextView mTvTitle,mTvContent;
    private ImageView mIvLogo;

    public DialogDown(Context context) {
        super(context);
        initView();
    }

    public DialogDown(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogDown(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Same as setCancelable: false stops Back from closing the dialog.
     */
    public void setCancelableSetting(boolean cancelable){
        setCancelable(cancelable);
    }

    public ImageView getLogoView() {
        return mIvLogo;
    }


    public TextView getTitleView(){
        return mTvTitle;
    }

    public TextView getContentView(){
        return mTvContent;
    }

    private void initView() {
        // Inflated with no parent; setContentView then makes it the dialog's whole content.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_down,null);
        mProgressBar = inflate.findViewById(R.id.progressBar);
        mTvTitle = inflate.findViewById(R.id.tv_title);
        mTvContent=inflate.findViewById(R.id.tv_progress);
        mIvLogo=inflate.findViewById(R.id.iv_logo);
        setContentView(inflate);
    }


    public ProgressBar getProgressBar() {
        return mProgressBar;
    }
}
