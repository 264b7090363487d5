/*
 * Fetches the store's status for the apply-status view. getStoreStatus sends a GET with the store
 * token, saves a successful StoreStatusBean in StoreStatusManager and then passes it to the view.
 * On failure it shows the error message as a toast and calls storeError. The request is handed to
 * addDisposable from RxPresenter.
 */
package com.dalterel.business.mvp

import android.app.Activity

import com.dalterel.business.mvp.contract.ApplyStatusContract
import com.dalterel.libbase.di.scope.ActivityScope
import com.dalterel.libbase.http.RetrofitHelper
import com.dalterel.libbase.manager.StoreStatusManager
import com.dalterel.libbase.manager.app.BaseUserManager
import com.dalterel.libbase.mvp.RxPresenter
import com.dalterel.libbase.util.Toastor
import com.dalterel.libbridge.router.bean.StoreStatusBean
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import javax.inject.Inject

@ActivityScope
class ApplyStatusPresenter @Inject constructor(var activity: Activity, var mRetrofitHelper: RetrofitHelper) :
        RxPresenter<ApplyStatusContract.View>(), ApplyStatusContract.Presenter {

    override fun getStoreStatus() {
        // The Authorization header carries the store token from BaseUserManager, and the response
        // body is parsed as StoreStatusBean.
        addDisposable(mRetrofitHelper.getRequest("/store/getSpStore")
                .headers("Authorization", BaseUserManager.getInstance().storeToken)
                .execute(object : SimpleCallBack<StoreStatusBean>() {
                    override fun onError(e: ApiException) {
                        Toastor.showToast(e.message)
                        view.storeError()
                    }

                    override fun onSuccess(bean: StoreStatusBean) {
                        // Stored globally before the view is updated, so storeInfo runs after
                        // StoreStatusManager already holds the new status.
                        StoreStatusManager.getInstance().setShopStatus(bean)
                        view.storeInfo(bean)
                    }
                })
        )
    }
}
