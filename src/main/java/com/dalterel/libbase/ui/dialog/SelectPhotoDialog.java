/*
 * Dialog with three choices from dialog_select_photo. Cancel closes it, while take-photo and
 * select-photo only forward to the ClickListener and leave closing to the caller. The views are
 * looked up from mView in onCreate.
 */
package com.dalterel.libbase.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalterel.libbase.R;
import com.dalterel.libbase.util.BaseDialog;

public class SelectPhotoDialog extends BaseDialog implements View.OnClickListener {

    private TextView cancel;
    private TextView selectPhoto;
    private TextView takePhoto;

    private ClickListener mClickListener;

    /**
     * Must be set before either photo option is tapped, because onClick calls it directly.
     */
    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    private Context mContext;

    public SelectPhotoDialog(Context context) {
        super(context, R.layout.dialog_select_photo, R.style.Dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        cancel = mView.findViewById(R.id.tv_cancel);
        selectPhoto = mView.findViewById(R.id.select_photo);
        takePhoto = mView.findViewById(R.id.take_photo);

        cancel.setOnClickListener(this);
        selectPhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; taps on any other view do nothing.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();

        } else if (id == R.id.take_photo) {
            mClickListener.onTakePhotoListener();

        } else if (id == R.id.select_photo) {
            mClickListener.onSelectPhotoListener();
        }
    }

    public interface ClickListener {
        void onTakePhotoListener();

        void onSelectPhotoListener();
    }
}
