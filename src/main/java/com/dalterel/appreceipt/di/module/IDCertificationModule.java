/*
 * Holds the Activity passed in at construction and offers it to the graph as the activity-scoped
 * Activity binding.
 */
package com.dalterel.appreceipt.di.module;

import android.app.Activity;

import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class IDCertificationModule {
    private Activity mActivity;

    public IDCertificationModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    Activity getActivity() {
        return mActivity;
    }

}
