/*
 * Supplies ShopCenterActivity's presenter: each injectMembers call takes one ShopCenterPresenter
 * from the provider and hands it to BaseMvpActivity's injector, which sets mPresenter; create only
 * wraps the provider.
 */
package com.dalterel.appmy.ui.activity;

import com.dalterel.appmy.mvp.ShopCenterPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCenterActivity_MembersInjector implements MembersInjector<ShopCenterActivity> {
  private final Provider<ShopCenterPresenter> mPresenterProvider;

  public ShopCenterActivity_MembersInjector(Provider<ShopCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCenterActivity> create(
      Provider<ShopCenterPresenter> mPresenterProvider) {
    return new ShopCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCenterActivity instance) {
    // Whether repeated calls share one presenter depends on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
