/*
 * Contract for the order detail screen: the presenter loads an order by its id, and the view
 * receives the result through detailInfo, on success only.
 */
package com.dalterel.appdata.mvp.contract;

import com.dalterel.appdata.bean.ReceiptDetailBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface ReceiptDetailContract {

    interface View extends BaseView {
        void detailInfo(ReceiptDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getDataInfo(String orderId);
    }
}
