/*
 * Implements WelcomeComponent, whose inject target is StoreMainActivity and whose presenter is
 * WelcomePresenter. The Builder takes an ActivityWelcome module and a BaseAppComponent. initialize
 * builds the Activity provider from that module, a RetrofitHelper adapter over the base component,
 * and a presenter provider that depends on both. Through DoubleCheck, the Activity and the
 * presenter are each created once per component and reused by getActivity and inject.
 */
package com.dalterel.business.di.componet;

import android.app.Activity;

import com.dalterel.business.StoreMainActivity;
import com.dalterel.business.di.module.ActivityWelcome;
import com.dalterel.business.di.module.ActivityWelcome_ProvideActivityFactory;
import com.dalterel.business.mvp.WelcomePresenter;
import com.dalterel.business.mvp.WelcomePresenter_Factory;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  private Provider<Activity> provideActivityProvider;

  /**
   * This adapter is not cached itself; it asks the base component on each get.
   */
  private BaseAppComponentRetrofitHelper retrofitHelperProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityWelcome_ProvideActivityFactory.create(builder.activityWelcome));

    this.retrofitHelperProvider =
        new BaseAppComponentRetrofitHelper(builder.baseAppComponent);

    // Assigned last because it wraps the two providers created above; swapping the order would
    // pass a null provider to the factory.
    this.welcomePresenterProvider =
        DoubleCheck.provider(
            WelcomePresenter_Factory.create(provideActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(StoreMainActivity activity) {
    injectStoreMainActivity(activity);
  }

  /**
   * Feeds the presenter into mPresenter via the shared BaseMvpActivity injector. The same
   * WelcomePresenter comes back on every call for this component.
   */
  private StoreMainActivity injectStoreMainActivity(StoreMainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityWelcome activityWelcome;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Each missing input raises an IllegalStateException with its class name, and ActivityWelcome
     * is checked first.
     */
    public WelcomeComponent build() {
      if (activityWelcome == null) {
        throw new IllegalStateException(ActivityWelcome.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    public Builder activityWelcome(ActivityWelcome activityWelcome) {
      this.activityWelcome = Preconditions.checkNotNull(activityWelcome);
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

    /**
     * Rejects a null helper from the base component with a NullPointerException carrying this
     * message.
     */
    @Override
    public RetrofitHelper get() {
      return Preconditions.checkNotNull(
          baseAppComponent.retrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
