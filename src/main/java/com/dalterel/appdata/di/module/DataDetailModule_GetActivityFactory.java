/*
 * Dagger factory around DataDetailModule.getActivity. get and the static proxy both call the
 * module directly and throw NullPointerException if the module returns null.
 */
package com.dalterel.appdata.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataDetailModule_GetActivityFactory implements Factory<Activity> {
  private final DataDetailModule module;

  public DataDetailModule_GetActivityFactory(DataDetailModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get; nothing is cached here. Keeping a single scoped instance is
   * left to the component that wraps this factory, for example with DoubleCheck.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataDetailModule_GetActivityFactory create(DataDetailModule module) {
    return new DataDetailModule_GetActivityFactory(module);
  }

  /** Proxies {@link DataDetailModule#getActivity()}. */
  public static Activity proxyGetActivity(DataDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
