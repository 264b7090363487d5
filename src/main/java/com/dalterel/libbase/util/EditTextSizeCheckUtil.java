/*
 * Keeps a button enabled only while every given field holds non-blank text, by attaching one
 * shared TextWatcher to all fields and rechecking all of them after any edit.
 */
package com.dalterel.libbase.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * 输入框都有内容时按钮才可点击
 */
public class EditTextSizeCheckUtil {

    public EditTextSizeCheckUtil(Context context) {
    }

    public void setButtonEdit(final Button button, final EditText... editTexts) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                button.setEnabled(allFilled(editTexts));
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        // Sets the starting state now, since the watcher fires only on the next edit.
        button.setEnabled(allFilled(editTexts));
    }

    private static boolean allFilled(EditText... editTexts) {
        for (EditText editText : editTexts) {
            // trim makes a field holding only spaces count as empty; with no fields at all the
            // loop passes and the button is enabled.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }
}
