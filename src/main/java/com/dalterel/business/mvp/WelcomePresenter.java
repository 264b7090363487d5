/*
 * Presenter with no behaviour beyond what RxPresenter gives, marked @ActivityScope so an activity
 * component reuses one instance.
 */
package com.dalterel.business.mvp;

import android.app.Activity;

import com.dalterel.libbase.di.scope.ActivityScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseView;
import com.dalterel.libbase.mvp.RxPresenter;

import javax.inject.Inject;

/**
 * Presenter of the main screen (StoreMainActivity). The screen makes no request of its own.
 */
@ActivityScope
public class WelcomePresenter extends RxPresenter<BaseView> {

    /**
     * The parameters make the graph supply an Activity and a RetrofitHelper, but neither is
     * stored.
     */
    @Inject
    public WelcomePresenter(Activity activity, RetrofitHelper helper) {
    }
}
