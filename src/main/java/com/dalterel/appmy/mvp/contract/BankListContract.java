/*
 * Contract for the bank card list: each presenter call takes the store id and answers through its
 * matching view callback, and a delete or set-default answer makes the screen reload the list.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.appmy.bean.BankListBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface BankListContract {

    interface View extends BaseView {
        void setBankInfo(BankListBean bankListBean);

        void deleteSuccess();

        void setDefaultBankSuccess();

        /**
         * A status of 1 opens the add-card screen; any other value only shows a toast.
         */
        void operateSuccess(int status);
    }

    interface Presenter extends BasePresenter<BankListContract.View> {
        void requestBankList(String storeId);

        void deleteBank(String storeId, String bankId);

        void setDefaultBank(String storeId, String bankId);

        void operateStatus(String storeId);
    }

}
