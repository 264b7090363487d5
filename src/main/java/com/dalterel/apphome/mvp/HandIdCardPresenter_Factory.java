/*
 * Builds a new HandIdCardPresenter on each get() from an Activity provider and a RetrofitHelper
 * provider; create is a static shorthand for the constructor. The factory caches nothing, so each
 * call yields a separate presenter.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandIdCardPresenter_Factory implements Factory<HandIdCardPresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HandIdCardPresenter_Factory(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HandIdCardPresenter get() {
    // Providers are read on each call, activity first, in the constructor's argument order.
    return new HandIdCardPresenter(mActivityProvider.get(), retrofitHelperProvider.get());
  }

  public static HandIdCardPresenter_Factory create(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HandIdCardPresenter_Factory(mActivityProvider, retrofitHelperProvider);
  }
}
