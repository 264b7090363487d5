/*
 * Supplies an AddShopActivity with its presenter: the instance is stored at construction or
 * through create, and each injectMembers call takes a presenter from the provider and hands it to
 * BaseMvpActivity's injector, which sets the activity's mPresenter field.
 */
package com.dalterel.apphome.ui.activity;

import com.dalterel.apphome.mvp.AddShopPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShopActivity_MembersInjector implements MembersInjector<AddShopActivity> {
  private final Provider<AddShopPresenter> mPresenterProvider;

  public AddShopActivity_MembersInjector(Provider<AddShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddShopActivity> create(
      Provider<AddShopPresenter> mPresenterProvider) {
    return new AddShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddShopActivity instance) {
    // A new get() runs on every injection, so what is injected depends on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
