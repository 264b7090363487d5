/*
 * Binds a bank card to a store by posting the store id, bank name and card number with the store
 * token as the Authorization header. The outcome is shown only as a toast, and the view is never
 * called back. The subscription goes to the RxPresenter base through addDisposable, so it is
 * tracked with the presenter's other requests.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.appmy.mvp.contract.AddBankContract;
import com.dalterel.libbase.di.scope.ActivityScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import javax.inject.Inject;

@ActivityScope
public class AddBankPresenter extends RxPresenter<AddBankContract.View> implements AddBankContract.Presenter {

    /**
     * Injected HTTP helper that every request in this presenter is built from.
     */
    private RetrofitHelper mHelper;

    @Inject
    public AddBankPresenter(RetrofitHelper http) {
        mHelper = http;
    }

    @Override
    public void requestAddBank(String storeId, String bankName, String bankNo) {
        PostRequest addBank = mHelper.postRequest("/bindBank")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("storeId", storeId)
                .params("bankName", bankName)
                .params("bankNo", bankNo);
        addDisposable(addBank.execute(new SimpleCallBack<BaseApiResult>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseApiResult o) {
                // A reply that reaches onSuccess can still report a server-side failure, so isOk
                // chooses between the fixed success text and the server's own message.
                if (o.isOk()){
                    Toastor.showToast("银行卡绑定成功");
                } else {
                    Toastor.showToast(o.getMsg());
                }
            }
        }));
    }
}
