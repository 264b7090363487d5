/*
 * Dagger factory that builds StoreMyPresenter from two providers, taking the Activity and the
 * RetrofitHelper at the moment get is called.
 */
package com.dalterel.appmy.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMyPresenter_Factory implements Factory<StoreMyPresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> mHelperProvider;

  public StoreMyPresenter_Factory(Provider<Activity> mActivityProvider,
      Provider<RetrofitHelper> mHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public StoreMyPresenter get() {
    // Makes a new presenter on every call, so any reuse under FragmentScope must happen outside
    // this factory. The arguments follow the constructor's order: Activity, then helper.
    return new StoreMyPresenter(mActivityProvider.get(), mHelperProvider.get());
  }

  public static StoreMyPresenter_Factory create(Provider<Activity> mActivityProvider,
      Provider<RetrofitHelper> mHelperProvider) {
    return new StoreMyPresenter_Factory(mActivityProvider, mHelperProvider);
  }
}
