/*
 * Wires the add-bank screen with cached objects. The Activity and the presenter each sit behind
 * DoubleCheck, so one component instance hands out one Activity and one presenter. The presenter
 * factory receives a provider that pulls the retrofit helper from the app-wide component on
 * demand. inject copies that shared presenter into the screen, and the builder demands both
 * inputs.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.AddBankModule;
import com.dalterel.appmy.di.module.AddBankModule_GetActivityFactory;
import com.dalterel.appmy.mvp.AddBankPresenter;
import com.dalterel.appmy.mvp.AddBankPresenter_Factory;
import com.dalterel.appmy.ui.activity.AddBankActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddBankComponent implements AddBankComponent {
  private Provider<Activity> getActivityProvider;

  /**
   * Reads the helper from the app component on each get, rather than storing the helper itself.
   */
  private BaseAppComponentRetrofitHelperProvider retrofitHelperProvider;

  private Provider<AddBankPresenter> addBankPresenterProvider;

  private DaggerAddBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The helper provider must be assigned before the presenter factory is created, since the
   * factory is handed the field's current value; reversing the two steps would pass null.
   */
  private void initialize(final Builder builder) {
    this.getActivityProvider =
        DoubleCheck.provider(AddBankModule_GetActivityFactory.create(builder.addBankModule));
    this.retrofitHelperProvider = new BaseAppComponentRetrofitHelperProvider(builder.baseAppComponent);
    this.addBankPresenterProvider =
        DoubleCheck.provider(
            AddBankPresenter_Factory.create(retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(AddBankActivity addBankActivity) {
    injectAddBankActivity(addBankActivity);
  }

  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    // The presenter comes from the memoized provider, so injecting twice with this component gives
    // both screens the same presenter object.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, addBankPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddBankModule addBankModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either input is unset, checking the module first.
     */
    public AddBankComponent build() {
      if (addBankModule == null) {
        throw new IllegalStateException(AddBankModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankComponent(this);
    }

    public Builder addBankModule(AddBankModule addBankModule) {
      this.addBankModule = Preconditions.checkNotNull(addBankModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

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
