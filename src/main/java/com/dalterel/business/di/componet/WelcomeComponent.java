/*
 * Declares an activity-scoped Dagger graph built from BaseAppComponent and the ActivityWelcome
 * module. It exposes the Activity and injects StoreMainActivity.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.StoreMainActivity;
import com.dalterel.business.di.module.ActivityWelcome;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseAppComponent.class, modules = ActivityWelcome.class)
public interface WelcomeComponent {
  Activity getActivity();
  void inject(StoreMainActivity activity);
}
