/*
 * Shows one bank card per row with its number masked; taps on the status label and on the delete
 * view go to the host's child-click listener.
 */
package com.dalterel.appmy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.appmy.R;
import com.dalterel.appmy.bean.BankListBean;

/**
 * 银行卡：银行、尾号、默认卡标记（非默认卡点击设为默认）、删除
 */
public class BankListAdapter extends BaseQuickAdapter<BankListBean.ListBean, BaseViewHolder> {

    public BankListAdapter() {
        super(R.layout.item_bank_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.ListBean item) {
        String no = item.getBank_no();
        // Only the last four digits are shown, and Math.max covers shorter numbers, so "12" gives
        // "**** **** **** 12".
        helper.setText(R.id.bank_name, item.getBank_name())
                .setText(R.id.bank_num, "**** **** **** " + no.substring(Math.max(0, no.length() - 4)))
                .setText(R.id.bank_use_status, item.getIs_default() == 1 ? "默认卡" : "设为默认")
                .addOnClickListener(R.id.bank_use_status, R.id.delete_bank);
    }
}
