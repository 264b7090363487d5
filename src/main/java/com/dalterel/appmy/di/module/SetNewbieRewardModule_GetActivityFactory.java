/*
 * Dagger factory supplying the Activity kept by SetNewbieRewardModule. get works through the
 * stored module and proxyGetActivity through a module passed in; either one throws
 * NullPointerException with the message when getActivity returns null, so no null Activity is
 * handed on.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetNewbieRewardModule_GetActivityFactory implements Factory<Activity> {
  private final SetNewbieRewardModule module;

  public SetNewbieRewardModule_GetActivityFactory(SetNewbieRewardModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Each call goes back to the module; nothing is stored.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetNewbieRewardModule_GetActivityFactory create(SetNewbieRewardModule module) {
    return new SetNewbieRewardModule_GetActivityFactory(module);
  }

  /** Proxies {@link SetNewbieRewardModule#getActivity()}. */
  public static Activity proxyGetActivity(SetNewbieRewardModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
