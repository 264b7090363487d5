/*
 * Builds BaseAppComponent from a single UtilsModule that the Builder requires. Each module method
 * is reached through a factory wrapped in DoubleCheck, so it runs at most once per component and
 * later calls return the same BaseApp or RetrofitHelper. build throws IllegalStateException if
 * utilsModule was never set.
 */
package com.dalterel.libbase.di.component;

import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.di.module.UtilsModule;
import com.dalterel.libbase.di.module.UtilsModule_ProvideBaseAppFactory;
import com.dalterel.libbase.di.module.UtilsModule_ProvideHttpHelperFactory;
import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<BaseApp> provideBaseAppProvider;

  private Provider<RetrofitHelper> provideHttpHelperProvider;

  private DaggerBaseAppComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes the factory with thread-safe lazy initialization, which gives the
    // singleton behaviour.
    this.provideBaseAppProvider = DoubleCheck.provider(UtilsModule_ProvideBaseAppFactory.create(builder.utilsModule));
    this.provideHttpHelperProvider = DoubleCheck.provider(UtilsModule_ProvideHttpHelperFactory.create(builder.utilsModule));
  }

  @Override
  public BaseApp getBaseApp() {  
    return provideBaseAppProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {  
    return provideHttpHelperProvider.get();
  }

  public static final class Builder {
    private UtilsModule utilsModule;
  
    private Builder() {  
    }
  
    public BaseAppComponent build() {  
      if (utilsModule == null) {
        // The message is the module's canonical class name followed by "must be set".
        throw new IllegalStateException(UtilsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseAppComponent(this);
    }
  
    public Builder utilsModule(UtilsModule utilsModule) {  
      // A null module is rejected here by checkNotNull, before build is reached.
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}
