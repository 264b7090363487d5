/*
 * Fetches one page of the team list from /store/data/teamList, sending page, pageSize and the
 * store token. It reports to setTeamInfo with true and the bean on success, and with false and
 * null after a toast on failure. No paging state is kept here; the caller passes the page every
 * time.
 */
package com.dalterel.appdata.mvp;

import com.dalterel.appdata.bean.TeamInfoBean;
import com.dalterel.appdata.mvp.contract.TeamContract;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.Toastor;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import javax.inject.Inject;

public class TeamPresenter extends RxPresenter<TeamContract.View> implements TeamContract.Presenter {

    private RetrofitHelper mHelper;

    @Inject
    public TeamPresenter(RetrofitHelper http) {
        mHelper = http;
    }

    @Override
    public void getTeamInfo(int page, int pageSize) {
        // Both numbers are turned into strings unchanged; for example, page 2 with pageSize 10
        // sends page=2 and pageSize=10.
        GetRequest team = mHelper.getRequest("/store/data/teamList")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize));
        addDisposable(team.execute(new SimpleCallBack<TeamInfoBean>() {
            @Override
            public void onError(ApiException e) {
                Toastor.showToast(e.getMessage());
                // The view hears about failure as well, so it is called exactly once per request
                // either way.
                getView().setTeamInfo(false, null);
            }

            @Override
            public void onSuccess(TeamInfoBean o) {
                getView().setTeamInfo(true, o);
            }
        }));
    }
}
