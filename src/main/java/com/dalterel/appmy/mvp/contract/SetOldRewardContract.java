/*
 * Contract for setting new_discount, which NovicesRewardActivity shows as the old-customer
 * discount: requestInfo loads the preset list for a store and setDiscount sends the chosen value.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.appmy.bean.DiscountListBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface SetOldRewardContract {

    interface View extends BaseView {
        void discountInfo(DiscountListBean discountListBean);
    }

    interface Presenter extends BasePresenter<SetOldRewardContract.View> {
        void requestInfo(String store_id);

        void setDiscount(String new_discount);
    }

}
