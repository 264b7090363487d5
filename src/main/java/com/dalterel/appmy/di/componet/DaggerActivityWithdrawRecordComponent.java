/*
 * Wires the withdraw-record screen. A builder takes its module and the app-wide component, the
 * constructor caches an Activity provider and keeps the app component, and inject sets the
 * screen's presenter. The presenter is built from the retrofit helper alone, and the cached
 * Activity is exposed only through getActivity. Each builder input is required and non-null.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.ActivityWithdrawRecordModule;
import com.dalterel.appmy.di.module.ActivityWithdrawRecordModule_ProviderActivityFactory;
import com.dalterel.appmy.mvp.WithdrawRecordPresenter;
import com.dalterel.appmy.ui.activity.WithdrawRecordActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityWithdrawRecordComponent implements ActivityWithdrawRecordComponent {
  /**
   * DoubleCheck keeps the first Activity the module supplies and hands back that same instance on
   * later calls.
   */
  private Provider<Activity> ProviderActivityProvider;

  private BaseAppComponent baseAppComponent;

  private DaggerActivityWithdrawRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructed anew on each call; checkNotNull turns a null retrofit helper into a
   * NullPointerException carrying the shown message.
   */
  private WithdrawRecordPresenter getWithdrawRecordPresenter() {
    return new WithdrawRecordPresenter(
        Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.ProviderActivityProvider =
        DoubleCheck.provider(
            ActivityWithdrawRecordModule_ProviderActivityFactory.create(
                builder.activityWithdrawRecordModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return ProviderActivityProvider.get();
  }

  @Override
  public void inject(WithdrawRecordActivity withdrawRecordActivity) {
    injectWithdrawRecordActivity(withdrawRecordActivity);
  }

  /**
   * Each run supplies a fresh presenter, so injecting the same screen twice swaps in a new
   * presenter object.
   */
  private WithdrawRecordActivity injectWithdrawRecordActivity(WithdrawRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWithdrawRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityWithdrawRecordModule activityWithdrawRecordModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Refuses to build unless both inputs were set, throwing IllegalStateException for the first
     * one missing, module before app component.
     */
    public ActivityWithdrawRecordComponent build() {
      if (activityWithdrawRecordModule == null) {
        throw new IllegalStateException(ActivityWithdrawRecordModule.class.getCanonicalName()
            + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActivityWithdrawRecordComponent(this);
    }

    public Builder activityWithdrawRecordModule(
        ActivityWithdrawRecordModule activityWithdrawRecordModule) {
      // Null is rejected here with NullPointerException, so build only sees a null field when this
      // setter was never called.
      this.activityWithdrawRecordModule = Preconditions.checkNotNull(activityWithdrawRecordModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
