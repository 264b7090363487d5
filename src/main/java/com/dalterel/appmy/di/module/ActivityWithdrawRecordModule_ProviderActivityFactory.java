/*
 * Turns ActivityWithdrawRecordModule into a Dagger Factory of Activity. get() and the static
 * proxyProviderActivity() each call ProviderActivity() and throw NullPointerException with the
 * given message if it returns null. create() builds a new factory around the module.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityWithdrawRecordModule_ProviderActivityFactory
    implements Factory<Activity> {
  private final ActivityWithdrawRecordModule module;

  public ActivityWithdrawRecordModule_ProviderActivityFactory(
      ActivityWithdrawRecordModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Each call forwards to the module with no caching, so repeated get() calls return whatever
    // the module holds at that moment.
    return Preconditions.checkNotNull(
        module.ProviderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityWithdrawRecordModule_ProviderActivityFactory create(ActivityWithdrawRecordModule module) {
    return new ActivityWithdrawRecordModule_ProviderActivityFactory(module);
  }

  /** Proxies {@link ActivityWithdrawRecordModule#ProviderActivity()}. */
  public static Activity proxyProviderActivity(ActivityWithdrawRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.ProviderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
