/*
 * Exposes ActivityShopCenterModule as a Dagger Factory of Activity. get() and the static
 * proxyProviderActivity() both forward to ProviderActivity() and reject a null result with
 * NullPointerException and the given message. create() simply wraps the module in a new factory.
 */
package com.dalterel.appmy.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityShopCenterModule_ProviderActivityFactory
    implements Factory<Activity> {
  private final ActivityShopCenterModule module;

  public ActivityShopCenterModule_ProviderActivityFactory(ActivityShopCenterModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is cached here; each get() calls ProviderActivity() again, and the module returns
    // its stored reference.
    return Preconditions.checkNotNull(
        module.ProviderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityShopCenterModule_ProviderActivityFactory create(ActivityShopCenterModule module) {
    return new ActivityShopCenterModule_ProviderActivityFactory(module);
  }

  /** Proxies {@link ActivityShopCenterModule#ProviderActivity()}. */
  public static Activity proxyProviderActivity(ActivityShopCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.ProviderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
