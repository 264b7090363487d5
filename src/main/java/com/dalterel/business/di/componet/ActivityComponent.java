/*
 * Declares the activity-scoped Dagger graph for the login screen. It draws shared bindings from
 * BaseAppComponent and the Activity from ActivityModule, and it injects LoginActivity.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.di.module.ActivityModule;
import com.dalterel.business.ui.activity.LoginActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
  Activity getActivity();
  void inject(LoginActivity activity);
}
