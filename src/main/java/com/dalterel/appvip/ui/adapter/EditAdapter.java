/*
 * Renders each goods entry of a ShopModel list into an item_edit row. Each row shows the name with
 * a fixed prefix, the current price, the market price struck through, and an image loaded through
 * GlideUtils.
 */
package com.dalterel.appvip.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.appvip.R;
import com.dalterel.appvip.bean.ShopModel;
import com.dalterel.libbase.util.GlideUtils;

public class EditAdapter extends BaseQuickAdapter<ShopModel.ListBean, BaseViewHolder> {


    public EditAdapter() {
        super(R.layout.item_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopModel.ListBean item) {
        // Held as a TextView because its paint is changed below, not just its text.
        TextView priceTv = helper.getView(R.id.mark_price_tv);
        helper.setText(R.id.name_tv, "(事例) " + item.getGoods_name());
        helper.setText(R.id.price_tv, "￥" + item.getShop_price());
        helper.setText(R.id.mark_price_tv, "原价 ￥" + item.getMarket_price());
        // Strike-through is added to the flags already set.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //原价加删除线

        ImageView imageView = helper.getView(R.id.img_iv);
        // 商品图片
        GlideUtils.getInstance().loadNormalImage(imageView, item.getGoods_img_url());
    }
}
