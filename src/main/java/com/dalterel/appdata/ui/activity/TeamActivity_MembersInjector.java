/*
 * Fills a TeamActivity's presenter for Dagger. The component passes a TeamPresenter provider to
 * create, and injectMembers takes a value from that provider and hands it to the base activity's
 * injector.
 */
package com.dalterel.appdata.ui.activity;

import com.dalterel.appdata.mvp.TeamPresenter;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamActivity_MembersInjector implements MembersInjector<TeamActivity> {
  private final Provider<TeamPresenter> mPresenterProvider;

  public TeamActivity_MembersInjector(Provider<TeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamActivity> create(Provider<TeamPresenter> mPresenterProvider) {
    return new TeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
