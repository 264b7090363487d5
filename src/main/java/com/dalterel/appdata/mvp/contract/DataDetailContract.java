/*
 * Contract for the records screen: one call loads a page of records of a given type, and another
 * loads one day's records into a numbered group. Results come back through setDataInfo and
 * dayDetailInfo.
 */
package com.dalterel.appdata.mvp.contract;

import com.dalterel.appdata.bean.CollectionRecordBean;
import com.dalterel.appdata.bean.DayRecordBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface DataDetailContract {

    interface View extends BaseView {
        /**
         * A failed request gives isSuccess false and a null bean.
         */
        void setDataInfo(boolean isSuccess, CollectionRecordBean bean);

        /**
         * Called only on success, with the groupPos that was passed to getDayDetailInfo, naming
         * the group the day's records belong to.
         */
        void dayDetailInfo(int groupPos, DayRecordBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page and pageSize are sent as given. type is sent too, and also kept for later day
         * requests.
         */
        void getDataInfo(int type, int page, int pageSize);

        /**
         * dataTime is yyyyMMdd; the type is the one of the last getDataInfo.
         */
        void getDayDetailInfo(int groupPos, String dataTime);
    }
}
