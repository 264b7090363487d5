/*
 * Dagger module that supplies the activity given to its constructor as the activity-scoped
 * Activity binding used by ActivityComponent.
 */
package com.dalterel.apphome.di.module;

import android.app.Activity;

import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
