/*
 * Dagger members injector for ReceiptDetailActivity. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector,
 * which sets mPresenter.
 */
package com.dalterel.appdata.ui.activity;

import com.dalterel.appdata.mvp.ReceiptDetailPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReceiptDetailActivity_MembersInjector implements MembersInjector<ReceiptDetailActivity> {
  private final Provider<ReceiptDetailPresenter> mPresenterProvider;

  public ReceiptDetailActivity_MembersInjector(Provider<ReceiptDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceiptDetailActivity> create(
      Provider<ReceiptDetailPresenter> mPresenterProvider) {
    return new ReceiptDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailActivity instance) {
    // The presenter must be in place before initData calls getDataInfo on it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
