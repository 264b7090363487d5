/*
 * Wires the store fragment rather than an activity. A builder takes its module and the app-wide
 * component, and initialize builds a memoized Activity provider, a pass-through retrofit helper
 * provider, and a memoized presenter that receives both. inject places that single cached
 * presenter into the fragment through the fragment members injector. Both builder inputs are
 * required and non-null.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.MyFragmentModule;
import com.dalterel.appmy.di.module.MyFragmentModule_ProvideActivityFactory;
import com.dalterel.appmy.mvp.StoreMyPresenter;
import com.dalterel.appmy.mvp.StoreMyPresenter_Factory;
import com.dalterel.appmy.ui.fragment.StoreMyFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyFragmentComponent implements MyFragmentComponent {
  private BaseAppComponentRetrofitHelperProvider retrofitHelperProvider;

  /**
   * Shared by getActivity and the presenter factory, and memoized, so both see the same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<StoreMyPresenter> storeMyPresenterProvider;

  private DaggerMyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both provider fields must be assigned before the presenter factory is created, because the
   * factory is given their current values; moving that step up would hand it null.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(MyFragmentModule_ProvideActivityFactory.create(builder.myFragmentModule));
    this.retrofitHelperProvider = new BaseAppComponentRetrofitHelperProvider(builder.baseAppComponent);
    this.storeMyPresenterProvider =
        DoubleCheck.provider(
            StoreMyPresenter_Factory.create(provideActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(StoreMyFragment storeMyFragment) {
    injectStoreMyFragment(storeMyFragment);
  }

  private StoreMyFragment injectStoreMyFragment(StoreMyFragment instance) {
    // Repeated injection with one component reuses the same presenter, since its provider is
    // memoized.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, storeMyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyFragmentModule myFragmentModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Leaving either input unset gives IllegalStateException, with the module checked first.
     */
    public MyFragmentComponent build() {
      if (myFragmentModule == null) {
        throw new IllegalStateException(MyFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFragmentComponent(this);
    }

    public Builder myFragmentModule(MyFragmentModule myFragmentModule) {
      this.myFragmentModule = Preconditions.checkNotNull(myFragmentModule);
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
