/*
 * Dagger factory for StoreVerifyPresenter. On each get call it asks the Activity provider and the
 * RetrofitHelper provider for a value and passes both to a new presenter, so whether those values
 * are shared depends only on how the providers are scoped. The static create method forwards both
 * providers to the constructor.
 */
package com.dalterel.business.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreVerifyPresenter_Factory implements Factory<StoreVerifyPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public StoreVerifyPresenter_Factory(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.activityProvider = activityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public StoreVerifyPresenter get() {
    return new StoreVerifyPresenter(activityProvider.get(), retrofitHelperProvider.get());
  }

  public static StoreVerifyPresenter_Factory create(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new StoreVerifyPresenter_Factory(activityProvider, retrofitHelperProvider);
  }
}
