/*
 * Dagger factory that supplies an Activity by calling IDCertificationModule.getActivity, either
 * through an instance made by create or through the static proxy.
 */
package com.dalterel.appreceipt.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDCertificationModule_GetActivityFactory implements Factory<Activity> {
  private final IDCertificationModule module;

  public IDCertificationModule_GetActivityFactory(IDCertificationModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null from getActivity fails here with this message, because the method isn't marked
    // @Nullable.
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IDCertificationModule_GetActivityFactory create(IDCertificationModule module) {
    return new IDCertificationModule_GetActivityFactory(module);
  }

  /** Proxies {@link IDCertificationModule#getActivity()}. */
  public static Activity proxyGetActivity(IDCertificationModule instance) {
    // Same null check as get, for callers holding a module instance rather than a factory.
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
