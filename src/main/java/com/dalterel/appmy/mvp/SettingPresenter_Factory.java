/*
 * Supplies SettingPresenter instances for Dagger. Each get call reads an Activity and a
 * RetrofitHelper from their providers and passes them to the constructor in that order, so each
 * presenter is bound to whatever Activity the provider returns at the moment of the call.
 */
package com.dalterel.appmy.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SettingPresenter_Factory(Provider<Activity> activityProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.activityProvider = activityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(activityProvider.get(), retrofitHelperProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SettingPresenter_Factory(activityProvider, retrofitHelperProvider);
  }
}
