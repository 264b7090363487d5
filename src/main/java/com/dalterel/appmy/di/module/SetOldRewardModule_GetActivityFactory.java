/*
 * Dagger factory returning the Activity from SetOldRewardModule. get uses the module given at
 * construction and proxyGetActivity uses one passed in, and both fail with NullPointerException
 * and the message when getActivity yields null.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetOldRewardModule_GetActivityFactory implements Factory<Activity> {
  private final SetOldRewardModule module;

  public SetOldRewardModule_GetActivityFactory(SetOldRewardModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is cached; the module is asked every time.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetOldRewardModule_GetActivityFactory create(SetOldRewardModule module) {
    return new SetOldRewardModule_GetActivityFactory(module);
  }

  /** Proxies {@link SetOldRewardModule#getActivity()}. */
  public static Activity proxyGetActivity(SetOldRewardModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
