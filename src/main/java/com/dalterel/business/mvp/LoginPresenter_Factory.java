/*
 * Dagger factory that constructs a fresh LoginPresenter on each get call. It takes the Activity
 * and the RetrofitHelper from its two providers and passes them in that order. The static create
 * method wraps both providers in a new factory, and the presenter's own scope is left to the
 * component that uses it.
 */
package com.dalterel.business.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LoginPresenter_Factory(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.activityProvider = activityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(activityProvider.get(), retrofitHelperProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LoginPresenter_Factory(activityProvider, retrofitHelperProvider);
  }
}
