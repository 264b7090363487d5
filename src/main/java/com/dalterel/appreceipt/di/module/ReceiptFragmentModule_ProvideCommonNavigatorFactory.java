/*
 * Adapts ReceiptFragmentModule.provideCommonNavigator to a Factory. Each get calls the module
 * again, so every request yields whatever the module returns, with no caching here. Both get and
 * the static proxy turn a null result into an error; the proxy calls the method directly on a
 * module instance that the caller supplies.
 */
package com.dalterel.appreceipt.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class ReceiptFragmentModule_ProvideCommonNavigatorFactory implements Factory<CommonNavigator> {
  private final ReceiptFragmentModule module;

  public ReceiptFragmentModule_ProvideCommonNavigatorFactory(ReceiptFragmentModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return Preconditions.checkNotNull(module.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptFragmentModule_ProvideCommonNavigatorFactory create(ReceiptFragmentModule module) {
    return new ReceiptFragmentModule_ProvideCommonNavigatorFactory(module);
  }

  public static CommonNavigator proxyProvideCommonNavigator(ReceiptFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
