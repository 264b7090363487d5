/*
 * Dagger factory for the Activity that BankListModule holds. get and proxyGetActivity both defer
 * to getActivity, and checkNotNull throws NullPointerException with the message if that returns
 * null, so a missing Activity fails at once rather than later.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankListModule_GetActivityFactory implements Factory<Activity> {
  private final BankListModule module;

  public BankListModule_GetActivityFactory(BankListModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // No caching: each call reaches the module again.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BankListModule_GetActivityFactory create(BankListModule module) {
    return new BankListModule_GetActivityFactory(module);
  }

  /** Proxies {@link BankListModule#getActivity()}. */
  public static Activity proxyGetActivity(BankListModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
