/*
 * Dagger members injector for SetOldRewardActivity. It keeps a SetOldRecordPresenter provider and,
 * in injectMembers, gets a presenter from it and sets the activity's mPresenter through the base
 * activity injector. Instances come from either the constructor or the static create.
 */
package com.dalterel.appmy.ui.activity;

import com.dalterel.appmy.mvp.SetOldRecordPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetOldRewardActivity_MembersInjector implements MembersInjector<SetOldRewardActivity> {
  private final Provider<SetOldRecordPresenter> mPresenterProvider;

  public SetOldRewardActivity_MembersInjector(Provider<SetOldRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetOldRewardActivity> create(
      Provider<SetOldRecordPresenter> mPresenterProvider) {
    return new SetOldRewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetOldRewardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
