/*
 * Pairs the edit screen's view and presenter. The presenter takes page and page size as strings.
 * The view gets each loaded list with a flag telling whether it replaces the current one.
 */
package com.dalterel.appvip.mvp.contract;

import com.dalterel.appvip.bean.ShopModel;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

import java.util.List;

public interface EditContract {
    interface View extends BaseView {
        void getShopModel(boolean isRefresh, List<ShopModel.ListBean> listBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void requestEdit(String page,String pageSize);
    }
}
