/*
 * Dagger factory supplying the Activity from NovicesRewardModule to NovicesRewardComponent. The
 * instance path, get, and the static path, proxyGetActivity, both call getActivity, and each
 * throws NullPointerException with the shown message when the module returns null.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NovicesRewardModule_GetActivityFactory implements Factory<Activity> {
  private final NovicesRewardModule module;

  public NovicesRewardModule_GetActivityFactory(NovicesRewardModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // The module is consulted anew on every call.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NovicesRewardModule_GetActivityFactory create(NovicesRewardModule module) {
    return new NovicesRewardModule_GetActivityFactory(module);
  }

  /** Proxies {@link NovicesRewardModule#getActivity()}. */
  public static Activity proxyGetActivity(NovicesRewardModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
