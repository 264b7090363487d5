/*
 * Saves the Activity passed in and supplies that same reference from the package-private
 * getActivity(), within ActivityScope.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BankListModule {
    private Activity mActivity;

    public BankListModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @ActivityScope
    @Provides
    Activity getActivity() {
        return mActivity;
    }
}
