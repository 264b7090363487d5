/*
 * Builds the object graph for MyShopInfoActivity from an ActivityModule and a BaseAppComponent.
 * The builder insists both are supplied, initialize wires the providers, and inject puts a
 * MyShopPresenter into the activity through BaseMvpActivity_MembersInjector. The activity and
 * presenter providers are wrapped in DoubleCheck, so each hands out one cached instance per
 * component. The RetrofitHelper is asked of the base component on every request.
 */
package com.dalterel.appmine.di.componet;

import android.app.Activity;

import com.dalterel.appmine.di.module.ActivityModule;
import com.dalterel.appmine.di.module.ActivityModule_ProvideActivityFactory;
import com.dalterel.appmine.mvp.MyShopPresenter;
import com.dalterel.appmine.mvp.MyShopPresenter_Factory;
import com.dalterel.appmine.ui.activity.MyShopInfoActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private RetrofitHelperProvider retrofitHelperProvider;

  private Provider<MyShopPresenter> myShopPresenterProvider;

  /**
   * Private, so build() is the only way in and both module references are non-null when initialize
   * runs.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Has to come before the presenter provider, because MyShopPresenter_Factory is given this
    // provider object; swapping the two statements would pass it a null field.
    this.retrofitHelperProvider = new RetrofitHelperProvider(builder.baseAppComponent);
    this.myShopPresenterProvider =
        DoubleCheck.provider(MyShopPresenter_Factory.create(retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MyShopInfoActivity activity) {
    injectMyShopInfoActivity(activity);
  }

  /**
   * Because the presenter provider caches, every activity injected through the same component
   * receives the same MyShopPresenter instance.
   */
  private MyShopInfoActivity injectMyShopInfoActivity(MyShopInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, myShopPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one fails here with IllegalStateException
     * naming its class, while passing null to a setter fails earlier with NullPointerException
     * from checkNotNull.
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

  /**
   * Adapts BaseAppComponent.retrofitHelper() to a Provider without caching, so each get() asks the
   * base component again. A null result becomes a NullPointerException with the message below
   * rather than reaching the presenter.
   */
  private static class RetrofitHelperProvider implements Provider<RetrofitHelper> {
    private final BaseAppComponent baseAppComponent;

    RetrofitHelperProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public RetrofitHelper get() {
        return Preconditions.checkNotNull(
                baseAppComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
    }
  }
}
