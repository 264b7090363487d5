/*
 * Implements ActivityComponent. Builder collects the ActivityModule and the BaseAppComponent,
 * build checks that both are set, and initialize wires the providers so that inject hands
 * ApplyShopActivity its presenter. The scoped bindings, the Activity and the presenter, are
 * wrapped in DoubleCheck, so each is created once per component instance and then reused.
 */
package com.dalterel.apphome.di.componet;

import android.app.Activity;

import com.dalterel.apphome.di.module.ActivityModule;
import com.dalterel.apphome.di.module.ActivityModule_ProvideActivityFactory;
import com.dalterel.apphome.mvp.ApplyShopPresenter;
import com.dalterel.apphome.mvp.ApplyShopPresenter_Factory;
import com.dalterel.apphome.ui.activity.ApplyShopActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  /**
   * Not wrapped in DoubleCheck, so every get asks BaseAppComponent again.
   */
  private BaseAppComponentRetrofitHelper retrofitHelperProvider;

  private Provider<ApplyShopPresenter> applyShopPresenterProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. The presenter factory receives the Activity and RetrofitHelper providers as
   * arguments, so both must be assigned first; otherwise the factory would hold nulls.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.retrofitHelperProvider =
        new BaseAppComponentRetrofitHelper(builder.baseAppComponent);

    // DoubleCheck keeps the first presenter it creates, so every inject on this component gets the
    // same one. A new component means a new presenter.
    this.applyShopPresenterProvider =
        DoubleCheck.provider(
            ApplyShopPresenter_Factory.create(provideActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ApplyShopActivity activity) {
    injectApplyShopActivity(activity);
  }

  private ApplyShopActivity injectApplyShopActivity(ApplyShopActivity instance) {
    // Sets the presenter through BaseMvpActivity's members injector, where the mPresenter field it
    // fills comes from.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, applyShopPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing part fails here with an
     * IllegalStateException that names it, for example ActivityModule's canonical name followed by
     * "must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException right away, instead of failing later at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Adapts the component method retrofitHelper into a Provider and rejects a null result with
   * NullPointerException.
   */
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
