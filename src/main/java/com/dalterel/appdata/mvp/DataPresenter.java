/*
 * Fetches the data tab summary from /store/data/index with the store token and hands the bean to
 * the view's setDataIndex. It is fragment-scoped, so one instance serves one
 * DataFragmentComponent.
 */
package com.dalterel.appdata.mvp;

import com.dalterel.appdata.bean.DataIndexBean;
import com.dalterel.appdata.mvp.contract.DataContract;
import com.dalterel.libbase.di.scope.FragmentScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import javax.inject.Inject;

@FragmentScope
public class DataPresenter extends RxPresenter<DataContract.View> implements DataContract.Presenter {

    private RetrofitHelper mHelper;

    @Inject
    public DataPresenter(RetrofitHelper http) {
        mHelper = http;
    }

    @Override
    public void getDataIndex() {
        // Sends no query parameters; only the Authorization header goes with the request.
        GetRequest index = mHelper.getRequest("/store/data/index")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken());
        addDisposable(index.execute(new SimpleCallBack<DataIndexBean>() {
            // On error the view is not called, so the figures on screen keep their last values and
            // only a toast reports the failure.
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(DataIndexBean o) {
                getView().setDataIndex(o);
            }
        }));
    }
}
