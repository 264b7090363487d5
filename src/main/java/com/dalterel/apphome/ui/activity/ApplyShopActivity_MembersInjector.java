/*
 * Supplies an ApplyShopActivity with its presenter: the instance is stored at construction or
 * through create, and each injectMembers call takes a presenter from the provider and hands it to
 * BaseMvpActivity's injector, which sets the activity's mPresenter field.
 */
package com.dalterel.apphome.ui.activity;

import com.dalterel.apphome.mvp.ApplyShopPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyShopActivity_MembersInjector implements MembersInjector<ApplyShopActivity> {
  private final Provider<ApplyShopPresenter> mPresenterProvider;

  public ApplyShopActivity_MembersInjector(Provider<ApplyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyShopActivity> create(
      Provider<ApplyShopPresenter> mPresenterProvider) {
    return new ApplyShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyShopActivity instance) {
    // A new get() runs on each injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
