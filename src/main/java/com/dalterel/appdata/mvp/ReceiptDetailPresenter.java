/*
 * Fetches one order's detail from /store/getOrderDetial, using the order id and the store token,
 * and passes the bean to the view's detailInfo. Unlike DataPresenter it has no scope annotation.
 * On failure it only shows the error message as a toast.
 */
package com.dalterel.appdata.mvp;

import com.dalterel.appdata.bean.ReceiptDetailBean;
import com.dalterel.appdata.mvp.contract.ReceiptDetailContract;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import javax.inject.Inject;

public class ReceiptDetailPresenter extends RxPresenter<ReceiptDetailContract.View> implements ReceiptDetailContract.Presenter {

    private RetrofitHelper mHelper;

    @Inject
    public ReceiptDetailPresenter(RetrofitHelper http) {
        mHelper = http;
    }

    @Override
    public void getDataInfo(String orderId) {
        // orderId goes out unchanged as the order_id query parameter; the endpoint path is sent
        // exactly as written.
        GetRequest detail = mHelper.getRequest("/store/getOrderDetial")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("order_id", orderId);
        addDisposable(detail.execute(new SimpleCallBack<ReceiptDetailBean>() {
            @Override
            public void onError(ApiException e) {
                // The view gets no call on error, so a screen waiting for detailInfo stays as it
                // was.
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(ReceiptDetailBean o) {
                getView().detailInfo(o);
            }
        }));
    }
}
