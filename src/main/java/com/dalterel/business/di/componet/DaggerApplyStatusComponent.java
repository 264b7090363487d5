/*
 * Implements ApplyStatusComponent for the apply-status screen. The Builder must receive an
 * ApplyStatusModule and a BaseAppComponent before build. initialize then creates the Activity
 * provider from the module, a RetrofitHelper adapter over the base component, and an
 * ApplyStatusPresenter provider fed by both. The Activity and presenter are memoized with
 * DoubleCheck, so repeated getActivity or inject calls on one component reuse the same objects.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.di.module.ApplyStatusModule;
import com.dalterel.business.di.module.ApplyStatusModule_ProvideActivityFactory;
import com.dalterel.business.mvp.ApplyStatusPresenter;
import com.dalterel.business.mvp.ApplyStatusPresenter_Factory;
import com.dalterel.business.ui.activity.ApplyStatusActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyStatusComponent implements ApplyStatusComponent {
  private Provider<Activity> provideActivityProvider;

  /**
   * Reads retrofitHelper() from the base component on every get; any caching is left to the base
   * component.
   */
  private BaseAppComponentRetrofitHelper retrofitHelperProvider;

  private Provider<ApplyStatusPresenter> applyStatusPresenterProvider;

  private DaggerApplyStatusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            ApplyStatusModule_ProvideActivityFactory.create(builder.applyStatusModule));

    this.retrofitHelperProvider =
        new BaseAppComponentRetrofitHelper(builder.baseAppComponent);

    // Order matters here, because this factory captures the two provider fields assigned just
    // above.
    this.applyStatusPresenterProvider =
        DoubleCheck.provider(
            ApplyStatusPresenter_Factory.create(
                provideActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ApplyStatusActivity activity) {
    injectApplyStatusActivity(activity);
  }

  /**
   * Sets the presenter through BaseMvpActivity's member injector. Because of DoubleCheck,
   * injecting a second activity through this component gives it the presenter already created for
   * the first.
   */
  private ApplyStatusActivity injectApplyStatusActivity(ApplyStatusActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, applyStatusPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplyStatusModule applyStatusModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * The inputs are checked in declaration order, so when both are missing the error names
     * ApplyStatusModule.
     */
    public ApplyStatusComponent build() {
      if (applyStatusModule == null) {
        throw new IllegalStateException(
            ApplyStatusModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyStatusComponent(this);
    }

    /**
     * checkNotNull rejects null immediately with a NullPointerException, so build's null check
     * only catches a setter that was never called.
     */
    public Builder applyStatusModule(ApplyStatusModule applyStatusModule) {
      this.applyStatusModule = Preconditions.checkNotNull(applyStatusModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  private static class BaseAppComponentRetrofitHelper implements Provider<RetrofitHelper> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentRetrofitHelper(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public RetrofitHelper get() {
      return Preconditions.checkNotNull(
          baseAppComponent.retrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
