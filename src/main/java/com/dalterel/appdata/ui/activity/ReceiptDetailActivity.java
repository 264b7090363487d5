/*
 * Shows one receipt's detail. initData injects the route extras, sets the title, and asks the
 * presenter for the receipt by orderId. The presenter delivers it to detailInfo, which fills every
 * text and icon view. The pay icon comes from payType and the payer name from payName, both taken
 * from the route; all other values come from the bean. A long press on the order number copies it.
 */
package com.dalterel.appdata.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appdata.R;
import com.dalterel.appdata.R2;
import com.dalterel.appdata.bean.ReceiptDetailBean;
import com.dalterel.appdata.di.componet.DaggerReceiptDetailComponent;
import com.dalterel.appdata.di.componet.ReceiptDetailComponent;
import com.dalterel.appdata.di.module.ReceiptDetailModule;
import com.dalterel.appdata.mvp.ReceiptDetailPresenter;
import com.dalterel.appdata.mvp.contract.ReceiptDetailContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.util.DataUtils;
import com.dalterel.libbase.util.DeviceTool;
import com.dalterel.libbase.util.TimeUtils;
import com.dalterel.libbase.util.Toastor;

@Route(name = "收款详情", path = "/app_data/activity_receipt_detail")
public class ReceiptDetailActivity extends BaseMvpActivity<ReceiptDetailPresenter>
        implements ReceiptDetailContract.View {

    @BindView(R2.id.back_btn)
    ImageView backBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.m_discountType)
    TextView mDiscountType;
    @BindView(R2.id.m_discountMoney)
    TextView mDiscountMoney;
    @BindView(R2.id.m_payIcon)
    ImageView mPayIcon;
    @BindView(R2.id.m_returnFeeLayout)
    LinearLayout mReturnFeeLayout;
    @BindView(R2.id.m_payName)
    TextView mPayName;
    @BindView(R2.id.m_payMoney)
    TextView mPayMoney;
    @BindView(R2.id.m_description)
    TextView mDescription;
    @BindView(R2.id.m_totalMoney)
    TextView mTotalMoney;
    @BindView(R2.id.m_businessMoney)
    TextView mBusinessMoney;
    @BindView(R2.id.m_serviceMoney)
    TextView mServiceMoney;
    @BindView(R2.id.m_returnFee)
    TextView mReturnFee;
    @BindView(R2.id.m_returnMitao)
    TextView mReturnMitao;
    @BindView(R2.id.m_realMoney)
    TextView mRealMoney;
    @BindView(R2.id.m_orderNum)
    TextView mOrderNum;
    @BindView(R2.id.m_orderTime)
    TextView mOrderTime;
    /**
     * Sent unchanged to the presenter as the receipt's key.
     */
    @Autowired
    String orderId;
    @Autowired
    String payName;
    /**
     * 1 支付宝 2 微信 其他 米桃
     */
    @Autowired
    int payType;


    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_receipt_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).init();
    }

    @Override
    protected void initInject() {
        getComponent().inject(this);
    }

    public ReceiptDetailComponent getComponent() {
        return DaggerReceiptDetailComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .receiptDetailModule(new ReceiptDetailModule(this))
                .build();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before the request below; otherwise orderId is still null when it is sent.
        ARouter.getInstance().inject(this);
        backBtn.setVisibility(View.VISIBLE);
        titleTv.setText("收款详情");
        mPresenter.getDataInfo(orderId);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mOrderNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies only when the order number is not empty; that is the case before
                // detailInfo has filled it.
                if(!TextUtils.isEmpty(mOrderNum.getText().toString())) {
                    DeviceTool.copyText(ReceiptDetailActivity.this, mOrderNum.getText().toString());
                    Toastor.showToast("复制成功");
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void detailInfo(ReceiptDetailBean bean) {

        if(payType ==1){
            mPayIcon.setImageResource(R.mipmap.pay_ali);
        }else if(payType ==2){
            mPayIcon.setImageResource(R.mipmap.pay_wx);
        }else{
            mPayIcon.setImageResource(R.mipmap.pay_mitao);
        }

        // back_fee is a string parsed as a double; null or a value of 0 or less hides the refund
        // row, and text that is not a number throws NumberFormatException.
        if(bean.getBack_fee()!=null && Double.parseDouble(bean.getBack_fee())>0){
            mReturnFeeLayout.setVisibility(View.VISIBLE);
            mReturnFee.setText(bean.getBack_fee()+"元");
        }else{
            mReturnFeeLayout.setVisibility(View.GONE);
        }

        // Turns each two-character backslash-n sequence in the message into a real line break.
        mDescription.setText(bean.getService_message().replace("\\n","\n"));
        mPayName.setText(payName);
        mTotalMoney.setText(bean.getAmount()+"元");
        mBusinessMoney.setText(bean.getAmount()+"元");
        mServiceMoney.setText(bean.getManager_fee()+"元");
        mReturnMitao.setText(bean.getReward_mitao()+"个");
        mRealMoney.setText(bean.getReal_amount()+"元");
        mOrderNum.setText(bean.getOrder_sn());
        // add_time is seconds since the epoch, so it is multiplied by 1000 for milliseconds (1500
        // becomes 1500000); text that is not a number throws.
        mOrderTime.setText(TimeUtils.getThisDateTime(Long.parseLong(bean.getAdd_time())*1000L,TimeUtils.YY_MM_DD_HH_MM_SS));
        // Shows "+" followed by DataUtils.sum of the real amount and the refund fee, both passed
        // as strings.
        mPayMoney.setText("+"+DataUtils.sum(bean.getReal_amount(),bean.getBack_fee()));
        // is_first 0 picks the new-user label and first_discount; any other value picks the
        // old-user label and new_discount.
        if(bean.getIs_first()==0){
            mDiscountType.setText("新用户折扣");
            if(bean.getFirst_discount()==100){
                mDiscountMoney.setText("无折扣");
            }else{
                // Floating division turns the percent into tenths, so 85 shows as 8.5 and 80 as
                // 8.0; exactly 100 shows as no discount.
                mDiscountMoney.setText(bean.getFirst_discount()/10.0+"折");
            }
        }else{
            mDiscountType.setText("老用户折扣");
            if(bean.getNew_discount()==100){
                mDiscountMoney.setText("无折扣");
            }else{
                mDiscountMoney.setText(bean.getNew_discount()/10.0+"折");
            }
        }
    }
}
