/*
 * Declares the activity-scoped Dagger graph for the store verification screen. It combines
 * BaseAppComponent's shared bindings with StoreVerifyInfoModule to expose the Activity and inject
 * StoreVerifyInfoActivity.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.di.module.StoreVerifyInfoModule;
import com.dalterel.business.ui.activity.StoreVerifyInfoActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class, modules = StoreVerifyInfoModule.class)
public interface StoreVerifyInfoComponent {
  Activity getActivity();
  void inject(StoreVerifyInfoActivity activity);
}
