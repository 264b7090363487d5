/*
 * Dagger module that hands the activity given to its constructor to the graph. It has state, so
 * the component builder must be passed an instance.
 */
package com.dalterel.appdata.di.module;

import android.app.Activity;

import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DataDetailModule {
    private Activity mActivity;

    public DataDetailModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @ActivityScope
    @Provides
    Activity getActivity() {
        return mActivity;
    }
}
