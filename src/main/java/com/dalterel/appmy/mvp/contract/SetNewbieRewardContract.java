/*
 * Contract for setting the first-payment discount: the view receives the preset list as a
 * DiscountListBean, and setDiscount sends the chosen first_discount.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.appmy.bean.DiscountListBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface SetNewbieRewardContract {

    interface View extends BaseView {
        void discountInfo(DiscountListBean discountListBean);
    }

    interface Presenter extends BasePresenter<SetNewbieRewardContract.View> {
        /**
         * Here NovicesReward takes a store id, unlike the two-discount method of the same name in
         * NovicesRewardContract.
         */
        void NovicesReward(String store_id);

        void setDiscount(String first_discount);
    }

}
