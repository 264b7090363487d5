/*
 * Grid adapter for discount choices: preset items show their value, and the item with a null key
 * shows an EditText whose text is written back into that item's value. refreshStatus keeps exactly
 * one item selected. Typed text is also passed to the host through the onTextChanged callback. A
 * binding flag stops text that convert sets itself from being treated as user input.
 */
package com.dalterel.appmy.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.appmy.R;
import com.dalterel.appmy.bean.DiscountListBean;

import java.util.List;

/**
 * 折扣网格：预设折扣（显示value）和末尾一项自定义（没有key，输入框里填折扣，100制）。
 * status为1的一项标为选中，同时只选中一项。
 */
public class RewardListAdapter extends BaseQuickAdapter<DiscountListBean.ListBean, BaseViewHolder> {

    private onTextChanged mOnTextChanged;
    /**
     * True only while convert writes the EditText itself, so afterTextChanged ignores that change.
     */
    private boolean binding;

    public interface onTextChanged {
        void onTextChanged(String s);
    }

    public RewardListAdapter(@Nullable List<DiscountListBean.ListBean> data) {
        super(R.layout.item_reward_list, data);
    }

    public void setOnTextChanged(onTextChanged onTextChanged) {
        mOnTextChanged = onTextChanged;
    }

    /**
     * 把position这一项标为status，其余都取消选中
     */
    public void refreshStatus(int position, int status) {
        // Clears every other item, so refreshStatus(2, 1) on four items leaves statuses 0, 0, 1,
        // 0.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setStatus(i == position ? status : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, DiscountListBean.ListBean item) {
        boolean custom = item.getKey() == null;
        helper.itemView.setSelected(item.getStatus() == 1);
        helper.getView(R.id.discount).setVisibility(custom ? View.GONE : View.VISIBLE);
        EditText input = helper.getView(R.id.input_discount);
        input.setVisibility(custom ? View.VISIBLE : View.GONE);
        if (!custom) {
            helper.setText(R.id.discount, item.getValue());
            return;
        }
        helper.addOnClickListener(R.id.input_discount);
        // The tag marks an EditText that already has a watcher, so a recycled row never gets a
        // second one.
        if (input.getTag() == null) {
            input.setTag(helper);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read when the text changes, not captured at bind time,
                    // because the holder may since have been bound to another item. Positions out
                    // of range are dropped.
                    int position = helper.getLayoutPosition();
                    if (binding || position < 0 || position >= mData.size()) return;
                    mData.get(position).setValue(s.toString());
                    if (mOnTextChanged != null) mOnTextChanged.onTextChanged(s.toString());
                }
            });
        }
        // The text is set only when it differs, which keeps the cursor in place and avoids a loop
        // of change events. A null value compares as empty.
        if (!TextUtils.equals(input.getText(), item.getValue() == null ? "" : item.getValue())) {
            binding = true;
            input.setText(item.getValue());
            binding = false;
        }
    }
}
