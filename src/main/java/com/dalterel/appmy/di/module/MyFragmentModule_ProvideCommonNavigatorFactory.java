/*
 * Presents MyFragmentModule's provideCommonNavigator() as a Dagger Factory of the MagicIndicator
 * CommonNavigator. get() and the static proxyProvideCommonNavigator() both call it and throw
 * NullPointerException with the given message when it returns null. create() wraps a module in a
 * new factory.
 */
package com.dalterel.appmy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MyFragmentModule_ProvideCommonNavigatorFactory
    implements Factory<CommonNavigator> {
  private final MyFragmentModule module;

  public MyFragmentModule_ProvideCommonNavigatorFactory(MyFragmentModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    // This factory keeps nothing: every get() calls provideCommonNavigator() again and returns
    // that result once it is checked for null.
    return Preconditions.checkNotNull(
        module.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyFragmentModule_ProvideCommonNavigatorFactory create(MyFragmentModule module) {
    return new MyFragmentModule_ProvideCommonNavigatorFactory(module);
  }

  /** Proxies {@link MyFragmentModule#provideCommonNavigator()}. */
  public static CommonNavigator proxyProvideCommonNavigator(MyFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
