/*
 * Dagger factory around DataFragmentModule.provideActivity. It turns a null result into a
 * NullPointerException with a fixed message, both in get and in the static proxy.
 */
package com.dalterel.appdata.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final DataFragmentModule module;

  public DataFragmentModule_ProvideActivityFactory(DataFragmentModule module) {
    this.module = module;
  }

  /**
   * Calls provideActivity anew on every get, so the result is whatever activity the fragment has
   * at that moment. A fragment that is not attached makes this throw.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataFragmentModule_ProvideActivityFactory create(DataFragmentModule module) {
    return new DataFragmentModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link DataFragmentModule#provideActivity()}. */
  public static Activity proxyProvideActivity(DataFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
