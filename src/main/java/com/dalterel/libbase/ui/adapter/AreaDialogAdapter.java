/*
 * List adapter for AreaBean rows, each inflated from item_textview.
 */
package com.dalterel.libbase.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.libbase.R;
import com.dalterel.libbase.bean.AreaBean;

import java.util.List;

public class AreaDialogAdapter extends BaseQuickAdapter<AreaBean,BaseViewHolder> {

    public AreaDialogAdapter(@Nullable List<AreaBean> data) {
        super(R.layout.item_textview,data);
    }

    /**
     * Only the bean's value is shown, in tv_text; its key is not displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_text,item.getValue());
    }
}
