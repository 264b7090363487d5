/*
 * Dagger factory around ReceiptDetailModule.getActivity. Both get and proxyGetActivity call the
 * module and throw NullPointerException if it returns null.
 */
package com.dalterel.appdata.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptDetailModule_GetActivityFactory implements Factory<Activity> {
  private final ReceiptDetailModule module;

  public ReceiptDetailModule_GetActivityFactory(ReceiptDetailModule module) {
    this.module = module;
  }

  /**
   * Holds no cached value, so each call asks the module again. A single shared instance depends on
   * the component wrapping this factory in a scoped provider.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptDetailModule_GetActivityFactory create(ReceiptDetailModule module) {
    return new ReceiptDetailModule_GetActivityFactory(module);
  }

  /** Proxies {@link ReceiptDetailModule#getActivity()}. */
  public static Activity proxyGetActivity(ReceiptDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
