// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (not served by the
// registry): receives the date confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date: the picked day at 00:00 local time; v: the confirm button. */
    void onTimeSelect(Date date, View v);
}
