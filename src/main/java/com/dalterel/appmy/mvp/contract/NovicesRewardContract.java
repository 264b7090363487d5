/*
 * Contract for the new/old customer discount page: getDiscount's answer arrives in discountInfo as
 * a QrCodeBean, and NovicesReward sends new_discount and then first_discount.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.appreceipt.bean.QrCodeBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface NovicesRewardContract {

    interface View extends BaseView {
        void discountInfo(QrCodeBean qrCodeBean);
    }

    interface Presenter extends BasePresenter<NovicesRewardContract.View> {
        void NovicesReward(String new_discount, String first_discount);

        void getDiscount();
    }

}
