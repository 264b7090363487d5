/*
 * Loads and updates the store's discount settings. getDiscount fetches from the store QR code path
 * and hands the resulting QrCodeBean to the view. NovicesReward posts both discount values to
 * /discountUpdate and reports the result only by toast, never through the view. Both requests
 * carry the store token as Authorization and are tracked through addDisposable.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.appmy.mvp.contract.NovicesRewardContract;
import com.dalterel.appreceipt.bean.QrCodeBean;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.http.appinterface.HttpInter;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import javax.inject.Inject;

public class NoviceRewardPresenter extends RxPresenter<NovicesRewardContract.View> implements NovicesRewardContract.Presenter {

    private RetrofitHelper mHelper;

    @Inject
    public NoviceRewardPresenter(RetrofitHelper mHelper) {
        this.mHelper = mHelper;
    }

    @Override
    public void NovicesReward(String new_discount, String first_discount) {
        // Both discount values travel in one request with no "type" parameter. The single-value
        // updates in SetNewbieRecordPresenter and SetOldRecordPresenter each add a "type"
        // parameter.
        PostRequest NovicesReward = mHelper.postRequest("/discountUpdate")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("first_discount", first_discount)
                .params("new_discount", new_discount);
        addDisposable(NovicesReward.execute(new SimpleCallBack<BaseApiResult>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseApiResult response) {
                // Server-side failures also arrive in onSuccess, so isOk chooses between the fixed
                // success toast and the server's message.
                if (response.isOk()) {
                    Toastor.showToast("修改成功");
                }else{
                    Toastor.showToast(response.getMsg());
                }
            }
        }));
    }

    @Override
    public void getDiscount() {
        // No query parameters are added; the token header is the only request-specific data sent.
        addDisposable(mHelper.getRequest(HttpInter.StoreQrCode.PATH)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<QrCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(QrCodeBean bean) {
                        // The QR code bean is passed on unchanged for the view to read the
                        // discount from.
                        getView().discountInfo(bean);
                    }
                }));
    }

}
