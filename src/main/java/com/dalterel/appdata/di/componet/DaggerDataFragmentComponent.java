/*
 * Supplies a DataFragment with its DataPresenter and exposes the Activity from DataFragmentModule.
 * build requires both the module and a BaseAppComponent. initialize then chains three providers: a
 * memoized Activity provider, a RetrofitHelperProvider that reads the app component, and a
 * memoized DataPresenter_Factory fed by that RetrofitHelper provider. Unlike
 * DaggerDataDetailComponent, the presenter is cached, so every fragment injected through one
 * component instance receives the same DataPresenter.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.DataFragmentModule;
import com.dalterel.appdata.di.module.DataFragmentModule_ProvideActivityFactory;
import com.dalterel.appdata.mvp.DataPresenter;
import com.dalterel.appdata.mvp.DataPresenter_Factory;
import com.dalterel.appdata.ui.fragment.DataFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDataFragmentComponent implements DataFragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private RetrofitHelperProvider retrofitHelperProvider;

  private Provider<DataPresenter> dataPresenterProvider;

  private DaggerDataFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            DataFragmentModule_ProvideActivityFactory.create(builder.dataFragmentModule));
    // Does not call retrofitHelper() yet; that lookup happens only when get is called on this
    // provider.
    this.retrofitHelperProvider =
        new RetrofitHelperProvider(builder.baseAppComponent);
    // Wrapped in DoubleCheck, so the first get builds the presenter and every later get, including
    // those from later inject calls, returns that same instance.
    this.dataPresenterProvider =
        DoubleCheck.provider(DataPresenter_Factory.create(retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(DataFragment fragment) {
    injectDataFragment(fragment);
  }

  private DataFragment injectDataFragment(DataFragment instance) {
    // Injecting two fragments through one component instance makes them share one presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, dataPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DataFragmentModule dataFragmentModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves throw on
     * null.
     */
    public DataFragmentComponent build() {
      if (dataFragmentModule == null) {
        throw new IllegalStateException(
            DataFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataFragmentComponent(this);
    }

    public Builder dataFragmentModule(DataFragmentModule dataFragmentModule) {
      this.dataFragmentModule = Preconditions.checkNotNull(dataFragmentModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's retrofitHelper() method to a Provider so the presenter factory can
   * take it. It holds no cache, so each get repeats the call.
   */
  private static class RetrofitHelperProvider implements Provider<RetrofitHelper> {
    private final BaseAppComponent baseAppComponent;

    RetrofitHelperProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public RetrofitHelper get() {
      // A null from the app component throws a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          baseAppComponent.retrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
