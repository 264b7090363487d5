/*
 * Creates a new IDCertificationPresenter on each get by pulling the Activity and RetrofitHelper
 * from its two providers. Any sharing comes from the providers and from whoever wraps this
 * factory; the component wraps it with DoubleCheck.
 */
package com.dalterel.appreceipt.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDCertificationPresenter_Factory implements Factory<IDCertificationPresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public IDCertificationPresenter_Factory(Provider<Activity> mActivityProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public IDCertificationPresenter get() {
    // The providers are read when get is called, not at construction, so the factory can exist
    // before its dependencies are resolved.
    return new IDCertificationPresenter(mActivityProvider.get(), retrofitHelperProvider.get());
  }

  public static IDCertificationPresenter_Factory create(Provider<Activity> mActivityProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new IDCertificationPresenter_Factory(mActivityProvider, retrofitHelperProvider);
  }
}
