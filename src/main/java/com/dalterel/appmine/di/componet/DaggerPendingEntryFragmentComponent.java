/*
 * Provides PendingEntryFragment with a presenter, a RecyclerView layout manager and a
 * PendingEntryAdapter, built from a PendingEntryFragmentModule and a BaseAppComponent. The builder
 * validates both inputs, and initialize builds the providers in dependency order, since the layout
 * manager needs the activity provider. inject then sets the three fields in turn through the base
 * and fragment member injectors. Every provider except the RetrofitHelper one is
 * DoubleCheck-wrapped, so each such object is made once per component and reused.
 */
package com.dalterel.appmine.di.componet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dalterel.appmine.di.module.PendingEntryFragmentModule;
import com.dalterel.appmine.di.module.PendingEntryFragmentModule_ProvideActivityFactory;
import com.dalterel.appmine.di.module.PendingEntryFragmentModule_ProvideDailyExplosionsAdapterFactory;
import com.dalterel.appmine.di.module.PendingEntryFragmentModule_ProvideLinearLayoutManagerFactory;
import com.dalterel.appmine.mvp.PendingEntryPresenter;
import com.dalterel.appmine.mvp.PendingEntryPresenter_Factory;
import com.dalterel.appmine.ui.adapter.PendingEntryAdapter;
import com.dalterel.appmine.ui.fragment.PendingEntryFragment;
import com.dalterel.appmine.ui.fragment.PendingEntryFragment_MembersInjector;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPendingEntryFragmentComponent implements PendingEntryFragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private RetrofitHelperProvider retrofitHelperProvider;

  private Provider<PendingEntryPresenter> pendingEntryPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLinearLayoutManagerProvider;

  private Provider<PendingEntryAdapter> provideDailyExplosionsAdapterProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already ensured both inputs
   * are present.
   */
  private DaggerPendingEntryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because the layout-manager factory below takes this provider as an argument.
    this.provideActivityProvider =
        DoubleCheck.provider(
            PendingEntryFragmentModule_ProvideActivityFactory.create(
                builder.pendingEntryFragmentModule));
    // Precedes the presenter provider since PendingEntryPresenter_Factory is handed this object;
    // reordering would give the factory null.
    this.retrofitHelperProvider = new RetrofitHelperProvider(builder.baseAppComponent);
    this.pendingEntryPresenterProvider =
        DoubleCheck.provider(PendingEntryPresenter_Factory.create(retrofitHelperProvider));
    // Depends on both the module and provideActivityProvider, so it must stay after the activity
    // provider's assignment. Being cached, one layout manager serves the whole component.
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            PendingEntryFragmentModule_ProvideLinearLayoutManagerFactory.create(
                builder.pendingEntryFragmentModule, provideActivityProvider));
    // Needs only the module; DoubleCheck makes the adapter a single instance per component.
    this.provideDailyExplosionsAdapterProvider =
        DoubleCheck.provider(
            PendingEntryFragmentModule_ProvideDailyExplosionsAdapterFactory.create(
                builder.pendingEntryFragmentModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(PendingEntryFragment fragment) {
    injectPendingEntryFragment(fragment);
  }

  /**
   * Injects presenter, layout manager and adapter in that order, each from its own provider.
   * Because all three providers cache, injecting two fragments through one component would hand
   * both the same layout manager and adapter objects.
   */
  private PendingEntryFragment injectPendingEntryFragment(PendingEntryFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, pendingEntryPresenterProvider.get());
    PendingEntryFragment_MembersInjector.injectMLayoutManager(
        instance, provideLinearLayoutManagerProvider.get());
    PendingEntryFragment_MembersInjector.injectMPendingEntryAdapter(
        instance, provideDailyExplosionsAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PendingEntryFragmentModule pendingEntryFragmentModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either setter was skipped; passing null to a setter
     * instead fails there with NullPointerException.
     */
    public PendingEntryFragmentComponent build() {
      if (pendingEntryFragmentModule == null) {
        throw new IllegalStateException(
            PendingEntryFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPendingEntryFragmentComponent(this);
    }

    public Builder pendingEntryFragmentModule(
        PendingEntryFragmentModule pendingEntryFragmentModule) {
      this.pendingEntryFragmentModule = Preconditions.checkNotNull(pendingEntryFragmentModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Each get() calls baseAppComponent.retrofitHelper() again, with no caching here, and a null
   * result raises a NullPointerException with the message below.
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
