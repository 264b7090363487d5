/*
 * Declares an ActivityScope graph for SetNewbieRewardActivity, built from BaseAppComponent plus
 * SetNewbieRewardModule, that exposes the module's Activity and fills the activity's injected
 * members through inject().
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.SetNewbieRewardModule;
import com.dalterel.appmy.ui.activity.SetNewbieRewardActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

/**
*      新手奖励
 */


@ActivityScope
@Component(dependencies ={ BaseAppComponent.class },modules = SetNewbieRewardModule.class)
public interface SetNewbieRewardComponet
{
    Activity getActivity();

    void inject( SetNewbieRewardActivity activity );

}
