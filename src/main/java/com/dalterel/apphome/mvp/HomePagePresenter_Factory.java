/*
 * Builds a new HomePagePresenter on each get() from an Activity provider and a RetrofitHelper
 * provider; create is a static shorthand for the constructor. Nothing is cached, so any fragment
 * scoping depends on whoever holds this factory.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HomePagePresenter_Factory(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Both providers are read at call time, in constructor order: activity first, then helper.
    return new HomePagePresenter(mActivityProvider.get(), retrofitHelperProvider.get());
  }

  public static HomePagePresenter_Factory create(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HomePagePresenter_Factory(mActivityProvider, retrofitHelperProvider);
  }
}
