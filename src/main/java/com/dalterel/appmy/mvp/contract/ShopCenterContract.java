/*
 * Contract between the shop center screen and ShopCenterPresenter. saveSuccess receives the store
 * as the server saved it, and setExitLogin follows a logout whether or not the server call
 * succeeded.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

import java.util.List;

public interface ShopCenterContract {

    interface View extends BaseView {
        void setExitLogin();

        void saveSuccess(StoreShopBean data);

        void error(String message);
    }

    interface Presenter extends BasePresenter<ShopCenterContract.View> {
        /**
         * beforeShopImg holds the urls to keep, and these go ahead of the newly uploaded ones.
         */
        void updateShopImg(StoreShopBean bean, List<String> beforeShopImg);

        void updateInfo(StoreShopBean bean);

        void updateHead(String path);

        void exitLogin();
    }
}
