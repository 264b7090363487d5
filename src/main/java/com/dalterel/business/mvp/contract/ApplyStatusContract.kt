/*
 * Pairs view and presenter interfaces: the presenter's getStoreStatus answers through the view's
 * storeInfo with a StoreStatusBean or through storeError.
 */
package com.dalterel.business.mvp.contract

import com.dalterel.libbase.mvp.BasePresenter
import com.dalterel.libbase.mvp.BaseView
import com.dalterel.libbridge.router.bean.StoreStatusBean

interface ApplyStatusContract {

    interface View : BaseView {
        fun storeInfo(bean: StoreStatusBean)
        fun storeError()
    }

    interface Presenter : BasePresenter<View> {

        fun getStoreStatus()

    }

}
