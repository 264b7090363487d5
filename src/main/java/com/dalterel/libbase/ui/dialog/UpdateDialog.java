/*
 * Dialog built from update_dialog with a title, a message, a commit button and a cancel icon.
 * initView runs in the constructor, so the setters can be used before show(). Neither button does
 * anything until a listener is set through setCommitClick or setCancelClick.
 */
package com.dalterel.libbase.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.libbase.R;

public class UpdateDialog extends Dialog {
    public Context context;
    private TextView mTitle,mContent,mCommit;
    private ImageView mCancel;

    public UpdateDialog(Context context){
        this(context,0);
    }

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context,R.style.Dialog);
        this.context=context;
        initView();
    }

    public void setContent(String content){
        mContent.setText(content);
    }

    /**
     * A String argument reaches this overload and sets the layout's title view; Dialog's own
     * setTitle(CharSequence) still sets the window title.
     */
    public void setTitle(String content){
        mTitle.setText(content);
    }

    public void setCommitClick(View.OnClickListener click){
        mCommit.setOnClickListener(click);
    }

    public void setCancelClick(View.OnClickListener click){
        mCancel.setOnClickListener(click);
    }

    private void initView(){
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_dialog,null);
        mTitle=inflate.findViewById(R.id.title);
        mContent=inflate.findViewById(R.id.content);
        mCommit=inflate.findViewById(R.id.commit_btn);
        mCancel=inflate.findViewById(R.id.cancel);
        setContentView(inflate);
    }

    /**
     * Turns off closing by an outside tap; Back still cancels.
     */
    public void setTouchCancel() {
        setCanceledOnTouchOutside(false);
    }

    /**
     * Makes the cancel icon visible; its starting visibility comes from the layout.
     */
    public void setCancelVisible(){
        mCancel.setVisibility(View.VISIBLE);
    }
}
