/*
 * Dagger factory for the RetrofitHelper binding: get and the static proxy both call
 * provideHttpHelper on a module and throw a NullPointerException with the given message if it
 * returns null.
 */
package com.dalterel.libbase.di.module;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideHttpHelperFactory implements Factory<RetrofitHelper> {
  private final UtilsModule module;

  public UtilsModule_ProvideHttpHelperFactory(UtilsModule module) {  
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {  
    // Nothing is cached here; every get calls provideHttpHelper again, which builds a new
    // RetrofitHelper each time.
    return Preconditions.checkNotNull(
        module.provideHttpHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_ProvideHttpHelperFactory create(UtilsModule module) {  
    return new UtilsModule_ProvideHttpHelperFactory(module);
  }

  public static RetrofitHelper proxyProvideHttpHelper(UtilsModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
