/*
 * Inflates the save dialog's layout when the dialog is first created and wires its two buttons.
 * Cancel and touches outside close it, while the commit button runs the click listener passed to
 * the listener-taking constructor.
 */
package com.dalterel.apphome.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dalterel.libbase.R;

public class AddSaveDialog extends Dialog {

    public Context context;
    /**
     * Set only by the constructor that takes a listener; the other two constructors leave it null,
     * and onCreate hands it to the commit button as it is.
     */
    private View.OnClickListener mOnclick;


    public AddSaveDialog(Context context) {
        super(context);
        this.context = context;

    }

    public AddSaveDialog(Context context, int themeResId, View.OnClickListener mOnclick) {
        super(context, themeResId);
        this.mOnclick = mOnclick;
        this.context = context;
    }


    public AddSaveDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.add_save_dialog, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSaveDialog.this.dismiss();
            }
        });

        // Nothing here dismisses the dialog on commit, so closing it after a save is up to the
        // supplied listener.
        contentView.findViewById(R.id.commit_btn).setOnClickListener(mOnclick);


    }
}
