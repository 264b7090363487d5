/*
 * Loads pages of records of one type from /store/data/getList, and one day's records from
 * /store/data/dayCash, and reports both to the view. getDataInfo stores the type in mType and
 * getDayDetailInfo sends it, so a day is fetched with the type of the list it sits in. Every
 * request carries the store token as the Authorization header, and its subscription is handed to
 * addDisposable.
 */
package com.dalterel.appdata.mvp;

import com.dalterel.appdata.bean.CollectionRecordBean;
import com.dalterel.appdata.bean.DayRecordBean;
import com.dalterel.appdata.mvp.contract.DataDetailContract;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import javax.inject.Inject;

public class DataDetailPresenter extends RxPresenter<DataDetailContract.View> implements DataDetailContract.Presenter {

    private RetrofitHelper mHelper;
    /**
     * Written only by getDataInfo. It is 0 until the first list request, and a day request made
     * before then sends "0" as its type.
     */
    private int mType;

    @Inject
    public DataDetailPresenter(RetrofitHelper http) {
        mHelper = http;
    }

    @Override
    public void getDataInfo(int type, int page, int pageSize) {
        // Stored before the request is sent, so a day expanded while a page is still loading
        // already uses the new type.
        mType = type;
        GetRequest list = mHelper.getRequest("/store/data/getList")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("type", String.valueOf(type))
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize));
        addDisposable(list.execute(new SimpleCallBack<CollectionRecordBean>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
                // After the toast, failure still reaches the view, as false with null, so the view
                // gets exactly one call per list request whether it succeeds or fails.
                getView().setDataInfo(false, null);
            }

            @Override
            public void onSuccess(CollectionRecordBean o) {
                getView().setDataInfo(true, o);
            }
        }));
    }

    @Override
    public void getDayDetailInfo(final int groupPos, String dataTime) {
        GetRequest dayCash = mHelper.getRequest("/store/data/dayCash")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("dataTime", dataTime)
                .params("type", String.valueOf(mType));
        addDisposable(dayCash.execute(new SimpleCallBack<DayRecordBean>() {
            // On failure only a toast appears. The view is not called, so the expanded group keeps
            // whatever it showed before.
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(DayRecordBean o) {
                getView().dayDetailInfo(groupPos, o);
            }
        }));
    }
}
