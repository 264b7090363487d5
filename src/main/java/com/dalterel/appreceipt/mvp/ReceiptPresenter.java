/*
 * Presenter for the receipt page. It runs five independent GET requests, each carrying the store
 * token in the Authorization header, and hands each parsed bean to its own view method. Every
 * request is registered with addDisposable so the base presenter can cancel it. A failure only
 * shows a toast with the error message and calls no view method. Calls may be made in any order,
 * and results arrive in whatever order the server answers.
 */
package com.dalterel.appreceipt.mvp;

import android.app.Activity;

import com.dalterel.appreceipt.bean.AuthBean;
import com.dalterel.appreceipt.bean.PayTypeBean;
import com.dalterel.appreceipt.bean.QrCodeBean;
import com.dalterel.appreceipt.mvp.contract.ReceiptContract;
import com.dalterel.libbase.bean.ShareInfoBean;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.di.scope.FragmentScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.appinterface.HttpInter;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import javax.inject.Inject;

/**
 * 收款页：收款码、支付方式、实名认证状态、店铺信息（身份证审核状态）、分享信息，均带店铺token
 */
@FragmentScope
public class ReceiptPresenter extends RxPresenter<ReceiptContract.View> implements ReceiptContract.Presenter {

    /**
     * The injected HTTP helper that every request starts from.
     */
    private RetrofitHelper mHelper;

    @Inject
    public ReceiptPresenter(Activity activity, RetrofitHelper helper) {
        mHelper = helper;
    }

    @Override
    public void isAuthenticate() {
        // The token is read at call time, so a request made after a new login carries the new
        // token.
        addDisposable(mHelper.getRequest(HttpInter.AuthStatus.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<AuthBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // An error only shows a toast; getAuthenticate is not called, so the view
                        // keeps its previous state.
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(AuthBean bean) {
                        getView().getAuthenticate(bean);
                    }
                }));
    }

    @Override
    public void requestType() {
        addDisposable(mHelper.getRequest(HttpInter.getPayWay.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<PayTypeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PayTypeBean bean) {
                        getView().getPayTypeInfo(bean);
                    }
                }));
    }

    @Override
    public void requestInfo() {
        addDisposable(mHelper.getRequest(HttpInter.StoreQrCode.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<QrCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(QrCodeBean bean) {
                        // getShopInfo receives the collection-code bean, not store details; store
                        // details come from requestStoreInfo.
                        getView().getShopInfo(bean);
                    }
                }));
    }

    @Override
    public void requestShareInfo() {
        addDisposable(mHelper.getRequest(HttpInter.ShareInfo.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<ShareInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShareInfoBean bean) {
                        getView().getShareInfo(bean);
                    }
                }));
    }

    @Override
    public void requestStoreInfo() {
        // The same libbase StoreShopBean type that StoreMyFragment shows, delivered here to
        // getStoreShopInfo.
        addDisposable(mHelper.getRequest(HttpInter.StoreShopInfo.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<StoreShopBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreShopBean bean) {
                        getView().getStoreShopInfo(bean);
                    }
                }));
    }
}
