/*
 * Dagger component for NovicesRewardActivity under ActivityScope. The activity's initInject builds
 * it with BaseAppComponent and a NovicesRewardModule that wraps the activity, and inject then
 * fills the activity's fields.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.NovicesRewardModule;
import com.dalterel.appmy.ui.activity.NovicesRewardActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

/**
*      新老用户折扣
 */


@ActivityScope
@Component(dependencies ={ BaseAppComponent.class },modules = NovicesRewardModule.class)
public interface NovicesRewardComponent
{
    Activity getActivity();

    void inject( NovicesRewardActivity activity );

}
