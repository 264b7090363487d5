/*
 * Pairs the login screen's view, which adds nothing to BaseView, with the actions it triggers: an
 * SMS code, two kinds of login, a shop fetch, an update check and loading an APK by URL.
 */
package com.dalterel.business.mvp.contract;

import android.widget.TextView;

import com.dalterel.libbase.mvp.BasePresenter;
import com.dalterel.libbase.mvp.BaseView;

public interface LoginContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<LoginContract.View> {
        void requestSms(TextView codeTv, String mobile);

        void requestLogin(String phone, String code);

        void requestStoreLogin(String phone, String code);

        void requestShop();

        void checkUpdate();

        void loadApk(String url);
    }

}
