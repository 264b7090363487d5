/*
 * Contract for the store "my" page: StoreMyPresenter answers requestStoreInfo with setStoreInfo
 * and requestIncome with setIncome, and calls them only on success.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.appmy.bean.StoreIncomeBean;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface StoreMyContract {

    interface View extends BaseView {

        void setStoreInfo(StoreShopBean bean);

        void setIncome(StoreIncomeBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        void requestStoreInfo();

        void requestIncome();
    }
}
