// Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder (not served by the
// registry): makes a TimePickerView that reports the confirmed date to the listener. Only the members the
// app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener);
    }
}
