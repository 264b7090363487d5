/*
 * Builds a new ApplyShopPresenter on each get() from an Activity provider and a RetrofitHelper
 * provider; the static create method only wraps the constructor. Nothing is cached here, so one
 * factory can hand out several presenters.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyShopPresenter_Factory implements Factory<ApplyShopPresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ApplyShopPresenter_Factory(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ApplyShopPresenter get() {
    // Each provider is asked at call time, activity first, matching the presenter constructor's
    // order.
    return new ApplyShopPresenter(mActivityProvider.get(), retrofitHelperProvider.get());
  }

  public static ApplyShopPresenter_Factory create(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ApplyShopPresenter_Factory(mActivityProvider, retrofitHelperProvider);
  }
}
