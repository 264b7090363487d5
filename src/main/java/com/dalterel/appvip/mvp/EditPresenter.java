/*
 * Fetches one page of goods for the edit screen and hands the results to the view. requestEdit
 * posts the page and page size with the user's token as an Authorization header. The callback
 * shows failures as a toast. On success it passes the page's list to the view with a flag that is
 * true only for page "1". The request's disposable goes to addDisposable from the base presenter.
 */
package com.dalterel.appvip.mvp;

import com.dalterel.appvip.bean.EditModel;
import com.dalterel.appvip.bean.ShopModel;
import com.dalterel.appvip.mvp.contract.EditContract;
import com.dalterel.libbase.di.scope.FragmentScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class EditPresenter extends RxPresenter<EditContract.View> implements EditContract.Presenter {

    private RetrofitHelper mHelper;
    private List<EditModel> modelList = new ArrayList<>();

    @Inject
    public EditPresenter(RetrofitHelper helper) {
        // The helper builds every request this presenter sends.
        this.mHelper = helper;
    }


    @Override
    public void requestEdit(final String page, String pageSize) {
        HttpParams params = new HttpParams();
        // Page and size are sent as the strings given, so the caller decides numbering; only the
        // exact string "1" counts as a refresh.
        params.put("page", page);
        params.put("pageSize", pageSize);
        addDisposable(mHelper.postRequest("/goods/getListTest").params(params)
                .headers("Authorization", BaseUserManager.getInstance().getToken())
                .execute(new SimpleCallBack<ShopModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors only show a toast and never call the view, so the list it holds
                        // stays as it was.
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShopModel value) {
                        // Page 1 replaces the list; later pages are added to it.
                        getView().getShopModel("1".equals(page), value.getList());
                    }
                }));
    }
}
