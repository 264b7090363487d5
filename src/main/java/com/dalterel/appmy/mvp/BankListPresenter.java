/*
 * Drives the bank card list screen through four independent server calls, each sending the store
 * token as the Authorization header along with the given store id. Fetching the list and reading
 * the operate status pass results to the view. Deleting a card or setting a default card only
 * tells the view that the call returned, and any refresh is left to the view. Every failure
 * becomes a toast with the error message, and the view is not told. All subscriptions go through
 * addDisposable so the base presenter tracks them.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.appmy.bean.BankListBean;
import com.dalterel.appmy.mvp.contract.BankListContract;
import com.dalterel.libbase.di.scope.ActivityScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class BankListPresenter extends RxPresenter<BankListContract.View> implements BankListContract.Presenter {

    /**
     * Injected HTTP helper shared by all four requests.
     */
    private RetrofitHelper mHelper;

    @Inject
    public BankListPresenter(RetrofitHelper http) {
        mHelper = http;
    }

    @Override
    public void requestBankList(String storeId) {
        GetRequest bankList = mHelper.getRequest("/getBankList")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("storeId", storeId);
        addDisposable(bankList.execute(new SimpleCallBack<BankListBean>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BankListBean o) {
                // The bean reaches the view exactly as the callback parsed it; no filtering or
                // checking happens here.
                getView().setBankInfo(o);
            }
        }));
    }

    @Override
    public void deleteBank(String storeId, String bankId) {
        PostRequest delete = mHelper.postRequest("/deleteBank")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("storeId", storeId)
                .params("bankId", bankId);
        addDisposable(delete.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String o) {
                getView().deleteSuccess();
            }
        }));
    }

    @Override
    public void setDefaultBank(String storeId, String bankId) {
        PostRequest setDefaultBank = mHelper.postRequest("/setDefaultBank")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("storeId", storeId)
                .params("bankId", bankId);
        addDisposable(setDefaultBank.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String o) {
                getView().setDefaultBankSuccess();
            }
        }));
    }

    @Override
    public void operateStatus(String storeId) {
        GetRequest operateStatus = mHelper.getRequest("/getOperateStatus")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("storeId", storeId);
        addDisposable(operateStatus.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The body arrives as raw text and is parsed here because only the "data"
                    // integer is needed. optInt yields 0 when "data" is missing or not numeric, so
                    // the view then receives 0. A body that is not a JSON object throws
                    // JSONException, which is only printed, and the view is not called.
                    JSONObject object = new JSONObject(response);
                    int data = object.optInt("data");
                    getView().operateSuccess(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
