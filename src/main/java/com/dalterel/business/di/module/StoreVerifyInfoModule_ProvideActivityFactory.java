/*
 * Dagger factory that yields the Activity from a StoreVerifyInfoModule and fails fast with a
 * NullPointerException if the module returns null.
 */
package com.dalterel.business.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreVerifyInfoModule_ProvideActivityFactory implements Factory<Activity> {
  private final StoreVerifyInfoModule module;

  public StoreVerifyInfoModule_ProvideActivityFactory(StoreVerifyInfoModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is cached: each get reruns provideActivity and the null check, so any reuse of one
    // Activity comes from the module or from scoping applied outside this class.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreVerifyInfoModule_ProvideActivityFactory create(StoreVerifyInfoModule module) {
    return new StoreVerifyInfoModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link StoreVerifyInfoModule#provideActivity()}. */
  public static Activity proxyProvideActivity(StoreVerifyInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
