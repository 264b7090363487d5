/*
 * Supplies NoviceRewardPresenter instances for Dagger. Each get call pulls a RetrofitHelper from
 * the stored provider and constructs a new presenter around it, so nothing is shared between
 * calls.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoviceRewardPresenter_Factory implements Factory<NoviceRewardPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public NoviceRewardPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public NoviceRewardPresenter get() {
    return new NoviceRewardPresenter(retrofitHelperProvider.get());
  }

  public static NoviceRewardPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new NoviceRewardPresenter_Factory(retrofitHelperProvider);
  }
}
