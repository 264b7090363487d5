/*
 * Implements ActivityComponent. The Builder collects an ActivityModule and a BaseAppComponent, and
 * build verifies both. initialize then wires three providers in dependency order: the Activity, an
 * adapter for the base component's RetrofitHelper, and the LoginPresenter built from those two.
 * The Activity and presenter providers are wrapped in DoubleCheck, so each component instance
 * hands out a single Activity and a single presenter. inject stores that presenter in the
 * activity's mPresenter through the base MVP activity's injector.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.di.module.ActivityModule;
import com.dalterel.business.di.module.ActivityModule_ProvideActivityFactory;
import com.dalterel.business.mvp.LoginPresenter;
import com.dalterel.business.mvp.LoginPresenter_Factory;
import com.dalterel.business.ui.activity.LoginActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  /**
   * Unlike the other two providers, this one is not cached: each get asks the base component
   * again.
   */
  private BaseAppComponentRetrofitHelper retrofitHelperProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.retrofitHelperProvider =
        new BaseAppComponentRetrofitHelper(builder.baseAppComponent);

    // This must be built after the Activity and Retrofit providers it receives, because reading
    // those fields while they are still null would pass null providers to the factory.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(provideActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, rather than later during injection.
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
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
      // A null helper from the base component throws a NullPointerException with this message
      // instead of reaching the presenter.
      return Preconditions.checkNotNull(
          baseAppComponent.retrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
