/*
 * Dagger module that offers the Activity passed to its constructor as the graph's Activity
 * binding.
 */
package com.dalterel.business.di.module

import android.app.Activity

import com.dalterel.libbase.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ApplyStatusModule(private val mActivity: Activity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity {
        return mActivity
    }

}
