/*
 * Wires the shop-center screen. A builder takes the shop-center module and the app-wide component,
 * and the constructor keeps a cached Activity provider and the app component. inject gives the
 * screen a presenter built from that Activity and the app's retrofit helper. Both builder inputs
 * must be set before build, and passing null to either setter fails at once.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.ActivityShopCenterModule;
import com.dalterel.appmy.di.module.ActivityShopCenterModule_ProviderActivityFactory;
import com.dalterel.appmy.mvp.ShopCenterPresenter;
import com.dalterel.appmy.ui.activity.ShopCenterActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityShopCenterComponent implements ActivityShopCenterComponent {
  /**
   * DoubleCheck memoizes the module's Activity, so getActivity and every presenter built here
   * share one instance.
   */
  private Provider<Activity> ProviderActivityProvider;

  private BaseAppComponent baseAppComponent;

  private DaggerActivityShopCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter; if the app component returns a null retrofit helper,
   * checkNotNull throws NullPointerException with the given message.
   */
  private ShopCenterPresenter getShopCenterPresenter() {
    return new ShopCenterPresenter(
        ProviderActivityProvider.get(),
        Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.ProviderActivityProvider =
        DoubleCheck.provider(
            ActivityShopCenterModule_ProviderActivityFactory.create(
                builder.activityShopCenterModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return ProviderActivityProvider.get();
  }

  @Override
  public void inject(ShopCenterActivity shopCenterActivity) {
    injectShopCenterActivity(shopCenterActivity);
  }

  /**
   * Each run supplies a newly built presenter, so a second inject on the same screen gives it a
   * second, distinct presenter.
   */
  private ShopCenterActivity injectShopCenterActivity(ShopCenterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getShopCenterPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityShopCenterModule activityShopCenterModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if the module or the app component was never set, checking
     * the module first.
     */
    public ActivityShopCenterComponent build() {
      if (activityShopCenterModule == null) {
        throw new IllegalStateException(ActivityShopCenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActivityShopCenterComponent(this);
    }

    public Builder activityShopCenterModule(ActivityShopCenterModule activityShopCenterModule) {
      this.activityShopCenterModule = Preconditions.checkNotNull(activityShopCenterModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
