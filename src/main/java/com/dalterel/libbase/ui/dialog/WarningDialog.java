/*
 * Confirmation dialog from warning_dialog with a message, a cancel button that closes it, and a
 * commit button that does nothing until setCommitClick. The Builder gathers the message text, the
 * commit color and whether to hide cancel. Its constructor copies these into fields before
 * initView, which reads them, so they must be assigned first. The plain constructor leaves them at
 * their defaults: the layout's text and color and a visible cancel button.
 */
package com.dalterel.libbase.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalterel.libbase.R;

public class WarningDialog extends Dialog {
    public Context context;
    private TextView mContent,mCancel,mCommit;

    private int mCommitColor;
    private boolean mCancelGone;
    private String mContentText;

    public WarningDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public WarningDialog(Context context,Builder builder) {
        super(context);
        this.context=context;
        this.mContentText=builder.mContent;
        this.mCommitColor=builder.mCommitColor;
        this.mCancelGone=builder.mCancelGone;
        initView();
    }

    public TextView getContent() {
        return mContent;
    }

    public void setContent(String content){
        mContent.setText(content);
    }

    public void setCommitClick(View.OnClickListener click){
        mCommit.setOnClickListener(click);
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.warning_dialog, null);
        mCancel = inflate.findViewById(R.id.btn_cancel);
        mContent = inflate.findViewById(R.id.content);
        mCommit = inflate.findViewById(R.id.commit_btn);

        setContentView(inflate);
        // A tap outside the dialog cancels it, as the cancel button does below.
        setCanceledOnTouchOutside(true);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null or empty text keeps the layout's text.
        if (!TextUtils.isEmpty(mContentText)){
            mContent.setText(mContentText);
        }

        // mCommitColor is a color resource id resolved through Resources; the default of 0 keeps
        // the layout's color.
        if (mCommitColor>0){
            mCommit.setTextColor(context.getResources().getColor(mCommitColor));
        }

        if (mCancelGone){
            mCancel.setVisibility(View.GONE);
        }

    }

    /**
     * The setters return the builder for chaining; builder() creates a new dialog from the current
     * values on each call.
     */
    public static class Builder{
        private Context mContext;
        private String mContent;
        private int mCommitColor;
        private boolean mCancelGone;

        public Builder(Context context){
            this.mContext=context;
        }

        public Builder setCommitColor(int color){
            this.mCommitColor=color;
            return  this;
        }

        public Builder setContent(String content){
            this.mContent=content;
            return this;
        }

        public Builder setCancelGone(boolean cancelGone){
            mCancelGone=cancelGone;
            return this;
        }

        public WarningDialog builder(){
            return new WarningDialog(mContext,this);
        }
    }
}
