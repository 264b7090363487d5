/*
 * Store owner's page. onResume asks the presenter for store info and income every time the page
 * returns, and the presenter pushes the results back through setStoreInfo and setIncome.
 * setStoreInfo keeps the StoreShopBean, which the click handler needs for the shop-center and
 * ID-verification routes; the settings and bank-card routes need nothing. Views are bound by
 * ButterKnife annotations, and the presenter is injected in initInject.
 */
package com.dalterel.appmy.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appmy.R;
import com.dalterel.appmy.R2;
import com.dalterel.appmy.bean.StoreIncomeBean;
import com.dalterel.appmy.di.componet.DaggerMyFragmentComponent;
import com.dalterel.appmy.di.module.MyFragmentModule;
import com.dalterel.appmy.mvp.StoreMyPresenter;
import com.dalterel.appmy.mvp.contract.StoreMyContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.mvp.BaseMvpFragment;
import com.dalterel.libbase.util.GlideUtils;

import java.util.Locale;

/**
 * 我的：店铺信息、收益，以及店铺中心、设置、银行卡、身份认证的入口
 */
@Route(path = "/app_my/fragment_my", name = "我的")
public class StoreMyFragment extends BaseMvpFragment<StoreMyPresenter> implements StoreMyContract.View {

    @BindView(R2.id.shopper_head)
    ImageView mShopperHead;
    @BindView(R2.id.shop_name)
    TextView mShopName;
    @BindView(R2.id.shop_id)
    TextView mShopId;
    @BindView(R2.id.total_cash)
    TextView mTotalCash;
    @BindView(R2.id.wait_money)
    TextView mWaitMoney;
    @BindView(R2.id.account_money)
    TextView mAccountMoney;
    @BindView(R2.id.id_card_auth)
    TextView mIdCardAuth;

    /**
     * Null until the first store-info result arrives; until then onViewClicked ignores shop-detail
     * and verification taps.
     */
    private StoreShopBean mShopBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_store_my;
    }

    @Override
    protected void initInject() {
        // Builds the component from the app-wide component and a module holding this fragment,
        // then fills mPresenter.
        DaggerMyFragmentComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .myFragmentModule(new MyFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so changes made on the pages opened from here show up after
        // returning.
        mPresenter.requestStoreInfo();
        mPresenter.requestIncome();
    }

    @Override
    public void setStoreInfo(StoreShopBean bean) {
        mShopBean = bean;
        mShopName.setText(bean.getName());
        mShopId.setText("账号：" + bean.getAccount());
        GlideUtils.getInstance().loadCircleImage(mShopperHead, bean.getHead_img());
        // Maps the review code to a label: 1 under review, 2 verified, 3 failed, and any other
        // value unverified.
        switch (bean.getBackStatus()) {
            case 1:
                mIdCardAuth.setText("审核中");
                break;
            case 2:
                mIdCardAuth.setText("已认证");
                break;
            case 3:
                mIdCardAuth.setText("审核失败");
                break;
            default:
                mIdCardAuth.setText("未认证");
        }
    }

    @Override
    public void setIncome(StoreIncomeBean bean) {
        // Locale.CHINA pins the decimal point, so a value of 12.5 shows as 12.50.
        mTotalCash.setText(String.format(Locale.CHINA, "%.2f", bean.getTotal_income()));
        mWaitMoney.setText(String.format(Locale.CHINA, "%.2f", bean.getDrz_income()));
        mAccountMoney.setText(String.format(Locale.CHINA, "%.2f", bean.getAccount_remain()));
    }

    /**
     * One handler serves four views, told apart by id; the binding class debounces the taps.
     */
    @OnClick({R2.id.title_rightTv, R2.id.bind_bank_layout, R2.id.shopper_detail, R2.id.id_card_auth_layout})
    public void onViewClicked(View view) {
        // The settings and bank-card routes are checked first because they don't depend on
        // mShopBean.
        if (view.getId() == R.id.title_rightTv) {
            ARouter.getInstance().build("/app_my/activity_setting").navigation(mContext);
        } else if (view.getId() == R.id.bind_bank_layout) {
            ARouter.getInstance().build("/app_my/activity_bank").navigation(mContext);
        } else if (mShopBean == null) {
            return; // 店铺信息还没有返回
        } else if (view.getId() == R.id.shopper_detail) {
            ARouter.getInstance().build("/app_my/activity_shop_center")
                    .withSerializable("mShopBean", mShopBean)
                    .navigation(mContext);
        } else if (mShopBean.getBackStatus() == 1 || mShopBean.getBackStatus() == 3) {
            // Under review (1) or failed (3) opens the status page with the failure reason and the
            // three stored card image values.
            ARouter.getInstance().build("/app_receipt/activity_id_card_status")
                    .withInt("status", mShopBean.getBackStatus())
                    .withString("reason", mShopBean.getReason())
                    .withString("card_front", mShopBean.getCard_front())
                    .withString("card_back", mShopBean.getCard_back())
                    .withString("card_handheld", mShopBean.getCard_handheld())
                    .navigation(mContext);
        } else {
            // 已通过时认证页只读显示，未提交时为空表单
            ARouter.getInstance().build("/app_receipt/activity_certification")
                    .withInt("status", mShopBean.getBackStatus())
                    .withString("card_front", mShopBean.getCard_front())
                    .withString("card_back", mShopBean.getCard_back())
                    .withString("card_handheld", mShopBean.getCard_handheld())
                    .navigation(mContext);
        }
    }
}
