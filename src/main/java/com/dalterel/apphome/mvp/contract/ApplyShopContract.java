/*
 * Pairs the shop application view with its presenter: lubanPic and uploadFile take a slot type and
 * an image path, and the view gets the uploaded url for that same slot back through getFile.
 */
package com.dalterel.apphome.mvp.contract;

import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface ApplyShopContract {

    interface View extends BaseView {
        /**
         * type is the slot: 1 ID front, 2 ID back; path is the uploaded image's url.
         */
        void getFile(int type, String path);
    }

    interface Presenter extends BasePresenter<ApplyShopContract.View> {
        void requestPic();

        void lubanPic(int type, String path);

        void uploadFile(int type, String path);
    }

}
