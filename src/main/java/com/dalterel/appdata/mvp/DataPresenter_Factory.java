/*
 * Dagger factory that builds a new DataPresenter from the provided RetrofitHelper on every get.
 * Any sharing of a single presenter comes from the component that wraps this factory, not from
 * here.
 */
package com.dalterel.appdata.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  private final Provider<RetrofitHelper> httpHelperProvider;

  public DataPresenter_Factory(Provider<RetrofitHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataPresenter get() {
    return new DataPresenter(httpHelperProvider.get());
  }

  public static DataPresenter_Factory create(Provider<RetrofitHelper> httpHelperProvider) {
    return new DataPresenter_Factory(httpHelperProvider);
  }
}
