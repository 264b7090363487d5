/*
 * Dagger factory that calls ReceiptFragmentModule.provideActivity and rejects a null result,
 * either through get on a factory made by create or through the static proxy.
 */
package com.dalterel.appreceipt.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final ReceiptFragmentModule module;

  public ReceiptFragmentModule_ProvideActivityFactory(ReceiptFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // A fragment that is not yet attached returns a null activity, which fails here with this
    // message.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptFragmentModule_ProvideActivityFactory create(ReceiptFragmentModule module) {
    return new ReceiptFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ReceiptFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
