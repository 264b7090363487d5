/*
 * Adapts FragmentModule's provideCommonNavigator into a Factory, so the injector can ask for a
 * CommonNavigator. Both get() and the static proxy call the module method and turn a null result
 * into a NullPointerException with the given message.
 */
package com.dalterel.apphome.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class FragmentModule_ProvideCommonNavigatorFactory implements Factory<CommonNavigator> {
  /**
   * Every get() call asks this same module again and returns whatever it gives at that moment.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideCommonNavigatorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CommonNavigator get() {
    return Preconditions.checkNotNull(
        module.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideCommonNavigatorFactory create(FragmentModule module) {
    return new FragmentModule_ProvideCommonNavigatorFactory(module);
  }

  public static CommonNavigator proxyProvideCommonNavigator(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommonNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
