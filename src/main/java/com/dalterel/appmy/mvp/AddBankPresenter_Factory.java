/*
 * Supplies AddBankPresenter instances for Dagger. Each get call reads a RetrofitHelper from the
 * stored provider at that moment and builds a new presenter, so nothing is cached here.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankPresenter_Factory implements Factory<AddBankPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public AddBankPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public AddBankPresenter get() {
    return new AddBankPresenter(httpHelperProvider.get());
  }

  public static AddBankPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new AddBankPresenter_Factory(httpHelperProvider);
  }
}
