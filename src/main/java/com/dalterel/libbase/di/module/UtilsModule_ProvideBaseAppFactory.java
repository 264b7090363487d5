/*
 * Adapts UtilsModule.provideBaseApp to a Dagger Factory. Each get calls the module method again;
 * caching comes from the DoubleCheck wrapper that DaggerBaseAppComponent puts around it. A null
 * result throws NullPointerException with the quoted message.
 */
package com.dalterel.libbase.di.module;

import com.dalterel.libbase.base.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideBaseAppFactory implements Factory<BaseApp> {
  private final UtilsModule module;

  public UtilsModule_ProvideBaseAppFactory(UtilsModule module) {  
    this.module = module;
  }

  @Override
  public BaseApp get() {  
    return Preconditions.checkNotNull(
        module.provideBaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_ProvideBaseAppFactory create(UtilsModule module) {  
    return new UtilsModule_ProvideBaseAppFactory(module);
  }

  /**
   * Calls the module method on the given instance without creating a factory, applying the same
   * null check.
   */
  public static BaseApp proxyProvideBaseApp(UtilsModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideBaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
