/*
 * Pairs the data tab's view, which receives the summary bean, with a presenter whose getDataIndex
 * starts the load. DataPresenter and DataFragment implement the two sides.
 */
package com.dalterel.appdata.mvp.contract;

import com.dalterel.appdata.bean.DataIndexBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface DataContract {

    interface View extends BaseView {
        void setDataIndex(DataIndexBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getDataIndex();
    }
}
