/*
 * Supplies SetOldRecordPresenter instances for Dagger. Each get call takes a RetrofitHelper from
 * the provider and builds a fresh presenter around it, so no instance is reused.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOldRecordPresenter_Factory implements Factory<SetOldRecordPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SetOldRecordPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SetOldRecordPresenter get() {
    return new SetOldRecordPresenter(retrofitHelperProvider.get());
  }

  public static SetOldRecordPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SetOldRecordPresenter_Factory(retrofitHelperProvider);
  }
}
