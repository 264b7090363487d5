/*
 * Produces a new ReceiptPresenter on every get, taking the Activity and RetrofitHelper from the
 * providers given to create or to the constructor. It keeps no instance itself, so single-instance
 * behavior depends on the caller wrapping it.
 */
package com.dalterel.appreceipt.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ReceiptPresenter_Factory(Provider<Activity> mActivityProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ReceiptPresenter get() {
    // Argument order matches the ReceiptPresenter constructor: Activity first, then
    // RetrofitHelper.
    return new ReceiptPresenter(mActivityProvider.get(), retrofitHelperProvider.get());
  }

  public static ReceiptPresenter_Factory create(Provider<Activity> mActivityProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ReceiptPresenter_Factory(mActivityProvider, retrofitHelperProvider);
  }
}
