/*
 * Dagger injector that sets the certification activity's presenter. The presenter comes from the
 * provider given at creation, and the base activity's injector writes it into mPresenter.
 */
package com.dalterel.appreceipt.ui.activity;

import com.dalterel.appreceipt.mvp.IDCertificationPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDCertificationActivity_MembersInjector implements MembersInjector<IDCertificationActivity> {
  private final Provider<IDCertificationPresenter> mPresenterProvider;

  public IDCertificationActivity_MembersInjector(
      Provider<IDCertificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDCertificationActivity> create(
      Provider<IDCertificationPresenter> mPresenterProvider) {
    return new IDCertificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IDCertificationActivity instance) {
    // Calls the provider once per injection, so the provider's binding decides whether each
    // activity gets a new presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
