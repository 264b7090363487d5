/*
 * Contract for the team list: the presenter loads a page of members, and the view always gets
 * exactly one setTeamInfo call per request.
 */
package com.dalterel.appdata.mvp.contract;

import com.dalterel.appdata.bean.TeamInfoBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface TeamContract {

    interface View extends BaseView {
        /**
         * A failed request gives isSuccess false and a null bean.
         */
        void setTeamInfo(boolean isSuccess, TeamInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page and pageSize go to the server as given; any page counting is left to the caller.
         */
        void getTeamInfo(int page, int pageSize);
    }
}
