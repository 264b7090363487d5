/*
 * Supplies SetNewbieRecordPresenter instances for Dagger. Every get call reads a RetrofitHelper
 * from the provider at that moment and wraps it in a new presenter, with no caching.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewbieRecordPresenter_Factory implements Factory<SetNewbieRecordPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SetNewbieRecordPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SetNewbieRecordPresenter get() {
    return new SetNewbieRecordPresenter(retrofitHelperProvider.get());
  }

  public static SetNewbieRecordPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SetNewbieRecordPresenter_Factory(retrofitHelperProvider);
  }
}
