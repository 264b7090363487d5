/*
 * Wires the bank-list screen. A builder takes the bank-list module and the app-wide component, and
 * initialize sets up a memoized Activity, a pass-through provider for the app's retrofit helper,
 * and a memoized presenter built from that provider. inject places the one cached presenter into
 * the screen. Both inputs are required, and null passed to a setter fails at once.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.BankListModule;
import com.dalterel.appmy.di.module.BankListModule_GetActivityFactory;
import com.dalterel.appmy.mvp.BankListPresenter;
import com.dalterel.appmy.mvp.BankListPresenter_Factory;
import com.dalterel.appmy.ui.activity.BankListActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankListComponent implements BankListComponent {
  private Provider<Activity> getActivityProvider;

  private BaseAppComponentRetrofitHelperProvider retrofitHelperProvider;

  /**
   * DoubleCheck makes the factory run once per component, so every get returns the same presenter.
   */
  private Provider<BankListPresenter> bankListPresenterProvider;

  private DaggerBankListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory captures retrofitHelperProvider as it stands, so that
   * field must be assigned first.
   */
  private void initialize(final Builder builder) {
    this.getActivityProvider =
        DoubleCheck.provider(BankListModule_GetActivityFactory.create(builder.bankListModule));
    this.retrofitHelperProvider = new BaseAppComponentRetrofitHelperProvider(builder.baseAppComponent);
    this.bankListPresenterProvider =
        DoubleCheck.provider(
            BankListPresenter_Factory.create(retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    // The presenter does not use this Activity; only callers of this method see it, created on
    // first request and then reused.
    return getActivityProvider.get();
  }

  @Override
  public void inject(BankListActivity bankListActivity) {
    injectBankListActivity(bankListActivity);
  }

  private BankListActivity injectBankListActivity(BankListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, bankListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BankListModule bankListModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Checks the module and then the app component, throwing IllegalStateException that names
     * whichever is missing first.
     */
    public BankListComponent build() {
      if (bankListModule == null) {
        throw new IllegalStateException(BankListModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankListComponent(this);
    }

    public Builder bankListModule(BankListModule bankListModule) {
      this.bankListModule = Preconditions.checkNotNull(bankListModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's retrofitHelper method to a Provider, calling it anew on every get
   * and rejecting a null result with NullPointerException.
   */
  private static class BaseAppComponentRetrofitHelperProvider
      implements Provider<RetrofitHelper> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentRetrofitHelperProvider(BaseAppComponent baseAppComponent) {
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
