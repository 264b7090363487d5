/*
 * Builds a new AddShopPresenter on each get() by pulling an Activity and a RetrofitHelper from
 * their providers; create is a static shorthand for the constructor. No instance is kept here, so
 * any scoping is up to whoever holds this factory.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddShopPresenter_Factory implements Factory<AddShopPresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddShopPresenter_Factory(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AddShopPresenter get() {
    // Both providers are read at call time, in constructor order: the activity first, then the
    // helper.
    return new AddShopPresenter(mActivityProvider.get(), retrofitHelperProvider.get());
  }

  public static AddShopPresenter_Factory create(
      Provider<Activity> mActivityProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddShopPresenter_Factory(mActivityProvider, retrofitHelperProvider);
  }
}
