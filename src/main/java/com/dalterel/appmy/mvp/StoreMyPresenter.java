/*
 * Loads the two blocks of the store's "my" page. requestStoreInfo fetches /getStoreInfo and
 * requestIncome fetches /getStoreIncome, each with the store token, and each hands its result to
 * its own view method. The two calls are independent and may finish in either order.
 */
package com.dalterel.appmy.mvp;

import android.app.Activity;

import com.dalterel.appmy.bean.StoreIncomeBean;
import com.dalterel.appmy.mvp.contract.StoreMyContract;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.di.scope.FragmentScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import javax.inject.Inject;

/**
 * Shares the fragment's scope, so one presenter serves a StoreMyFragment for the life of its
 * component.
 */
@FragmentScope
public class StoreMyPresenter extends RxPresenter<StoreMyContract.View> implements StoreMyContract.Presenter {

    private RetrofitHelper mHelper;
    private Activity mActivity;

    @Inject
    public StoreMyPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
    }

    @Override
    public void requestStoreInfo() {
        addDisposable(mHelper.getRequest("/getStoreInfo")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<StoreShopBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast appears; the view keeps whatever it last showed.
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreShopBean bean) {
                        getView().setStoreInfo(bean);
                    }
                }));
    }

    @Override
    public void requestIncome() {
        addDisposable(mHelper.getRequest("/getStoreIncome")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<StoreIncomeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Likewise, a failed income load leaves the store info block untouched.
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreIncomeBean bean) {
                        getView().setIncome(bean);
                    }
                }));
    }
}
