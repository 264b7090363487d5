/*
 * Dagger factory that builds a new ApplyStatusPresenter on every get call. It takes an Activity
 * and a RetrofitHelper from the two providers it was created with. The static create method
 * forwards both providers to the constructor, so whether presenters share those values depends
 * only on how the providers are scoped.
 */
package com.dalterel.business.mvp;

import android.app.Activity;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyStatusPresenter_Factory implements Factory<ApplyStatusPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ApplyStatusPresenter_Factory(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.activityProvider = activityProvider;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ApplyStatusPresenter get() {
    return new ApplyStatusPresenter(activityProvider.get(), mRetrofitHelperProvider.get());
  }

  public static ApplyStatusPresenter_Factory create(
      Provider<Activity> activityProvider, Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ApplyStatusPresenter_Factory(activityProvider, mRetrofitHelperProvider);
  }
}
