/*
 * Contract for adding a bank card: the view has no callbacks, and requestAddBank takes the store
 * id, the bank name and then the card number.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface AddBankContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<AddBankContract.View> {
        void requestAddBank(String storeId, String bankName, String bankNo);
    }

}
