/*
 * Implements StoreVerifyInfoComponent in a different way from the sibling components: only the
 * Activity provider is memoized. The base component is kept as a field, and a fresh
 * StoreVerifyPresenter is constructed for every injection. The Builder requires a
 * StoreVerifyInfoModule and a BaseAppComponent, and build checks both before initialize runs.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.di.module.StoreVerifyInfoModule;
import com.dalterel.business.di.module.StoreVerifyInfoModule_ProvideActivityFactory;
import com.dalterel.business.mvp.StoreVerifyPresenter;
import com.dalterel.business.ui.activity.StoreVerifyInfoActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreVerifyInfoComponent implements StoreVerifyInfoComponent {
  private Provider<Activity> provideActivityProvider;

  /**
   * Held directly rather than wrapped in a provider; getStoreVerifyPresenter reads the Retrofit
   * helper from it on each call.
   */
  private BaseAppComponent baseAppComponent;

  private DaggerStoreVerifyInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is no caching here. Each call makes a new presenter from the shared Activity and the
   * current retrofitHelper(), and throws a NullPointerException if that helper is null.
   */
  private StoreVerifyPresenter getStoreVerifyPresenter() {
    return new StoreVerifyPresenter(
        provideActivityProvider.get(),
        Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            StoreVerifyInfoModule_ProvideActivityFactory.create(builder.storeVerifyInfoModule));

    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(StoreVerifyInfoActivity activity) {
    injectStoreVerifyInfoActivity(activity);
  }

  /**
   * Calling inject twice, even on the same activity, replaces its presenter with a new instance.
   */
  private StoreVerifyInfoActivity injectStoreVerifyInfoActivity(StoreVerifyInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStoreVerifyPresenter());
    return instance;
  }

  public static final class Builder {
    private StoreVerifyInfoModule storeVerifyInfoModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException if either setter was skipped; the setters
     * themselves reject null.
     */
    public StoreVerifyInfoComponent build() {
      if (storeVerifyInfoModule == null) {
        throw new IllegalStateException(
            StoreVerifyInfoModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreVerifyInfoComponent(this);
    }

    public Builder storeVerifyInfoModule(StoreVerifyInfoModule storeVerifyInfoModule) {
      this.storeVerifyInfoModule = Preconditions.checkNotNull(storeVerifyInfoModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
