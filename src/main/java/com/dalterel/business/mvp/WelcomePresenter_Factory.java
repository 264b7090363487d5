/*
 * Builds WelcomePresenter instances for Dagger and pulls an Activity and a RetrofitHelper from
 * their providers on each request.
 */
package com.dalterel.business.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RetrofitHelper> helperProvider;

  public WelcomePresenter_Factory(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> helperProvider) {
    this.activityProvider = activityProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Returns a new presenter on every call and asks both providers each time; reuse under
    // @ActivityScope has to come from a caching wrapper around this factory.
    return new WelcomePresenter(activityProvider.get(), helperProvider.get());
  }

  public static WelcomePresenter_Factory create(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> helperProvider) {
    return new WelcomePresenter_Factory(activityProvider, helperProvider);
  }
}
