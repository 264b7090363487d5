/*
 * Supplies BankListPresenter instances for Dagger. Each get call reads a RetrofitHelper from the
 * provider and builds a new presenter, so presenters are never cached by this class.
 */
package com.dalterel.appmy.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankListPresenter_Factory implements Factory<BankListPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public BankListPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public BankListPresenter get() {
    return new BankListPresenter(httpHelperProvider.get());
  }

  public static BankListPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new BankListPresenter_Factory(httpHelperProvider);
  }
}
