/*
 * Dagger factory for the Activity binding of ApplyStatusModule; get and the static proxy both call
 * provideActivity and refuse a null result.
 */
package com.dalterel.business.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyStatusModule_ProvideActivityFactory implements Factory<Activity> {
  private final ApplyStatusModule module;

  public ApplyStatusModule_ProvideActivityFactory(ApplyStatusModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores only the module; provideActivity is not called here but on every later get.
   */
  public static ApplyStatusModule_ProvideActivityFactory create(ApplyStatusModule module) {
    return new ApplyStatusModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link ApplyStatusModule#provideActivity()}. */
  public static Activity proxyProvideActivity(ApplyStatusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
