/*
 * Assembles the dependencies of MineFragment from a FragmentModule and a BaseAppComponent. The
 * builder validates both inputs, initialize links the providers together, and inject sets the
 * fragment's presenter field via BaseMvpFragment_MembersInjector. The activity and
 * MineInfoPresenter are created once per component and then reused, while RetrofitHelper lookups
 * go straight to the base component each time.
 */
package com.dalterel.appmine.di.componet;

import android.app.Activity;

import com.dalterel.appmine.di.module.FragmentModule;
import com.dalterel.appmine.di.module.FragmentModule_ProvideActivityFactory;
import com.dalterel.appmine.mvp.MineInfoPresenter;
import com.dalterel.appmine.mvp.MineInfoPresenter_Factory;
import com.dalterel.appmine.ui.fragment.MineFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private RetrofitHelperProvider retrofitHelperProvider;

  private Provider<MineInfoPresenter> mineInfoPresenterProvider;

  /**
   * Reachable only through Builder.build(), which guarantees fragmentModule and baseAppComponent
   * are set before initialize reads them.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Created ahead of the presenter provider since MineInfoPresenter_Factory.create takes it; if
    // the order flipped, the factory would receive null.
    this.retrofitHelperProvider = new RetrofitHelperProvider(builder.baseAppComponent);
    this.mineInfoPresenterProvider =
        DoubleCheck.provider(MineInfoPresenter_Factory.create(retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * The presenter comes from a DoubleCheck provider, so repeated injections through one component
   * share a single MineInfoPresenter.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mineInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either module was never supplied; null arguments are
     * already rejected by the setters with NullPointerException.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Calls baseAppComponent.retrofitHelper() on every get() with no caching of its own, and turns a
   * null result into a NullPointerException carrying the message below.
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
