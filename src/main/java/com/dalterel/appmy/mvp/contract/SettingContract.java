/*
 * Contract for the settings screen: the presenter exposes checkUpdate, loadApk with a url, and
 * exitLogin, and the view hears back through exitLogin or through error with a message.
 */
package com.dalterel.appmy.mvp.contract;

import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface SettingContract {

    interface View extends BaseView {

        void exitLogin();

        void error(String err);
    }

    interface Presenter extends BasePresenter<View> {

        void checkUpdate();

        void exitLogin();

        void loadApk(String url);
    }
}
