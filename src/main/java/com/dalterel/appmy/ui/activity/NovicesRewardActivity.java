/*
 * Shows the store's two discounts. The values passed in the intent are displayed first, then
 * onResume fetches the current ones through getDiscount and discountInfo refreshes both rows.
 * Tapping a row opens its setting screen with the current value, and update sends both values
 * through NovicesReward.
 */
package com.dalterel.appmy.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appmy.R;
import com.dalterel.appmy.di.componet.DaggerNovicesRewardComponent;
import com.dalterel.appmy.di.module.NovicesRewardModule;
import com.dalterel.appmy.mvp.NoviceRewardPresenter;
import com.dalterel.appmy.mvp.contract.NovicesRewardContract;
import com.dalterel.appreceipt.bean.QrCodeBean;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.DataUtils;

/**
 * 新老用户折扣：新用户 = first_discount（首次支付），老用户 = new_discount
 */
@Route(path = "/app_my/activity_novices_reward", name = "新老用户折扣")
public class NovicesRewardActivity extends BaseMvpActivity<NoviceRewardPresenter> implements NovicesRewardContract.View {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rightTv)
    TextView titleRightTv;
    @BindView(R.id.top_bar)
    Toolbar toolbar;
    @BindView(R.id.new_user_discount)
    TextView newUserDiscount;
    @BindView(R.id.old_user_discount)
    TextView oldUserDiscount;

    /**
     * Filled from the intent by ARouter.inject, then overwritten by every discountInfo.
     */
    @Autowired
    String new_discount;
    @Autowired
    String first_discount;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_novices_reward;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initInject() {
        DaggerNovicesRewardComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .novicesRewardModule(new NovicesRewardModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before the two setText calls below, because it is what fills the autowired
        // fields.
        ARouter.getInstance().inject(this);
        titleTv.setText("新老用户折扣");
        newUserDiscount.setText(discountText(first_discount));
        oldUserDiscount.setText(discountText(new_discount));
    }

    /**
     * 每次显示（含从设置页返回）都取店铺当前折扣
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getDiscount();
    }

    @Override
    public void discountInfo(QrCodeBean qrCodeBean) {
        // Stored back into the fields so that the row taps and update send the latest server
        // values.
        first_discount = qrCodeBean.getFirst_discount();
        new_discount = qrCodeBean.getNew_discount();
        newUserDiscount.setText(discountText(first_discount));
        oldUserDiscount.setText(discountText(new_discount));
    }

    /**
     * 100制折扣："100"或空为无折扣，0为免单，85为8.5折
     */
    private String discountText(String discount) {
        // Only null, empty or the exact text "100" reads as no discount; "0" and "0.00" both parse
        // to 0 and read as free.
        if (TextUtils.isEmpty(discount) || discount.equals("100")) {
            return "无折扣";
        }
        if (Double.parseDouble(discount) == 0) {
            return "免单";
        }
        // Example: "85" becomes 85 / 10 = 8.5 and is shown as "8.5折". Text that is not a number
        // makes parseDouble throw NumberFormatException.
        return DataUtils.removeLastZero(Double.parseDouble(discount) / 10) + "折";
    }

    /**
     * Each setting screen receives only its own value; update sends new_discount first, then
     * first_discount.
     */
    @OnClick({R.id.back_btn, R.id.update, R.id.new_layout, R.id.old_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.new_layout) {
            ARouter.getInstance().build("/app_my/activity_set_newbie_reward")
                    .withString("first_discount", first_discount).navigation(this);
        } else if (view.getId() == R.id.old_layout) {
            ARouter.getInstance().build("/app_my/activity_set_old_reward")
                    .withString("new_discount", new_discount).navigation(this);
        } else if (view.getId() == R.id.update) {
            mPresenter.NovicesReward(new_discount, first_discount);
        }
    }
}
