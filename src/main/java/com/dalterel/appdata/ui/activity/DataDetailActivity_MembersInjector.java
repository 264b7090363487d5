/*
 * Dagger members injector for DataDetailActivity. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector to
 * set mPresenter.
 */
package com.dalterel.appdata.ui.activity;

import com.dalterel.appdata.mvp.DataDetailPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DataDetailActivity_MembersInjector implements MembersInjector<DataDetailActivity> {
  private final Provider<DataDetailPresenter> mPresenterProvider;

  public DataDetailActivity_MembersInjector(Provider<DataDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataDetailActivity> create(
      Provider<DataDetailPresenter> mPresenterProvider) {
    return new DataDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataDetailActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on its
    // scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
