/*
 * Wires the withdraw screen. A builder collects the withdraw module and the app-wide component,
 * and inject gives the screen a presenter that takes only the app's retrofit helper. The module's
 * Activity is cached behind DoubleCheck but reaches callers only through getActivity, not the
 * presenter. build rejects a missing input, and each setter rejects null.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.ActivityWithdrawModule;
import com.dalterel.appmy.di.module.ActivityWithdrawModule_GetActivityFactory;
import com.dalterel.appmy.mvp.StoreWithdrawPresenter;
import com.dalterel.appmy.ui.activity.StoreWithdrawActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityWithdrawComponent implements ActivityWithdrawComponent {
  /**
   * Memoized: the module factory is asked once, then the same Activity is returned on every later
   * get.
   */
  private Provider<Activity> getActivityProvider;

  private BaseAppComponent baseAppComponent;

  private DaggerActivityWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching, so each call builds a new presenter; a null helper from the app component throws
   * NullPointerException before construction.
   */
  private StoreWithdrawPresenter getStoreWithdrawPresenter() {
    return new StoreWithdrawPresenter(
        Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from the constructor, so these fields are set once and never reassigned.
   */
  private void initialize(final Builder builder) {
    this.getActivityProvider =
        DoubleCheck.provider(
            ActivityWithdrawModule_GetActivityFactory.create(builder.activityWithdrawModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(StoreWithdrawActivity storeWithdrawActivity) {
    injectStoreWithdrawActivity(storeWithdrawActivity);
  }

  private StoreWithdrawActivity injectStoreWithdrawActivity(StoreWithdrawActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStoreWithdrawPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityWithdrawModule activityWithdrawModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * The two checks run in order, so when both inputs are absent the exception names the module.
     */
    public ActivityWithdrawComponent build() {
      if (activityWithdrawModule == null) {
        throw new IllegalStateException(ActivityWithdrawModule.class.getCanonicalName()
            + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActivityWithdrawComponent(this);
    }

    /**
     * Returns the same builder so calls can be chained; null throws NullPointerException
     * immediately.
     */
    public Builder activityWithdrawModule(ActivityWithdrawModule activityWithdrawModule) {
      this.activityWithdrawModule = Preconditions.checkNotNull(activityWithdrawModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
