/*
 * Dagger members injector for SetNewbieRewardActivity. It holds a provider of
 * SetNewbieRecordPresenter. On each injectMembers call it takes one presenter from that provider
 * and assigns it to the activity through the base activity's mPresenter injector. The constructor
 * and the static create build equivalent instances.
 */
package com.dalterel.appmy.ui.activity;

import com.dalterel.appmy.mvp.SetNewbieRecordPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewbieRewardActivity_MembersInjector implements MembersInjector<SetNewbieRewardActivity> {
  private final Provider<SetNewbieRecordPresenter> mPresenterProvider;

  public SetNewbieRewardActivity_MembersInjector(Provider<SetNewbieRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNewbieRewardActivity> create(
      Provider<SetNewbieRecordPresenter> mPresenterProvider) {
    return new SetNewbieRewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewbieRewardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
