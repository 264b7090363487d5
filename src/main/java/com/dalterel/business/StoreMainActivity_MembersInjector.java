/*
 * Injects a WelcomePresenter into StoreMainActivity through the base MVP activity's injector,
 * asking the provider for a presenter each time injectMembers runs.
 */
package com.dalterel.business;

import com.dalterel.business.mvp.WelcomePresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMainActivity_MembersInjector
    implements MembersInjector<StoreMainActivity> {
  private final Provider<WelcomePresenter> mPresenterProvider;

  public StoreMainActivity_MembersInjector(Provider<WelcomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMainActivity> create(
      Provider<WelcomePresenter> mPresenterProvider) {
    return new StoreMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMainActivity instance) {
    // Nothing else is set on the activity by this injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
