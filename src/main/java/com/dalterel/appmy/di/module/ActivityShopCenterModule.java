/*
 * Stores the Activity passed in and hands back that same reference from ProviderActivity(), which
 * is scoped to ActivityScope.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActivityShopCenterModule {
    private Activity mActivity;

    public ActivityShopCenterModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @ActivityScope
    @Provides
    public Activity ProviderActivity() {
        return mActivity;
    }
}
