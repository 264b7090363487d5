/*
 * Supplies PendingEntryActivity with its presenter and a CommonNavigator, built from a
 * PendingEntryModule plus a BaseAppComponent. The builder checks both inputs; initialize creates
 * the providers, and inject fills two fields: the presenter through
 * BaseMvpActivity_MembersInjector and the navigator through PendingEntryActivity_MembersInjector.
 * The activity, presenter and navigator providers are wrapped in DoubleCheck, so each yields one
 * instance per component. The RetrofitHelper is fetched fresh from the base component whenever it
 * is requested.
 */
package com.dalterel.appmine.di.componet;

import android.app.Activity;

import com.dalterel.appmine.di.module.PendingEntryModule;
import com.dalterel.appmine.di.module.PendingEntryModule_ProvideActivityFactory;
import com.dalterel.appmine.di.module.PendingEntryModule_ProvideCommonNavigatorFactory;
import com.dalterel.appmine.mvp.PendingInfoPresenter;
import com.dalterel.appmine.mvp.PendingInfoPresenter_Factory;
import com.dalterel.appmine.ui.activity.PendingEntryActivity;
import com.dalterel.appmine.ui.activity.PendingEntryActivity_MembersInjector;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@SuppressWarnings("unchecked")
public final class DaggerPendingEntryComponent implements PendingEntryComponent {
  private Provider<Activity> provideActivityProvider;

  private RetrofitHelperProvider retrofitHelperProvider;

  private Provider<PendingInfoPresenter> pendingInfoPresenterProvider;

  private Provider<CommonNavigator> provideCommonNavigatorProvider;

  /**
   * Private so that only build() creates it, after both pendingEntryModule and baseAppComponent
   * have passed their null checks.
   */
  private DaggerPendingEntryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(
            PendingEntryModule_ProvideActivityFactory.create(builder.pendingEntryModule));
    // Must exist before the presenter provider is built, because PendingInfoPresenter_Factory
    // receives this object; created later, the factory would get null.
    this.retrofitHelperProvider = new RetrofitHelperProvider(builder.baseAppComponent);
    this.pendingInfoPresenterProvider =
        DoubleCheck.provider(PendingInfoPresenter_Factory.create(retrofitHelperProvider));
    // Takes only the module, so its position relative to the other providers does not matter;
    // DoubleCheck makes the module's navigator be built once and reused.
    this.provideCommonNavigatorProvider =
        DoubleCheck.provider(
            PendingEntryModule_ProvideCommonNavigatorFactory.create(builder.pendingEntryModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(PendingEntryActivity activity) {
    injectPendingEntryActivity(activity);
  }

  /**
   * Sets the presenter first, then the navigator; the two steps read separate providers. Repeated
   * calls on one component inject the same cached presenter and navigator instances.
   */
  private PendingEntryActivity injectPendingEntryActivity(PendingEntryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, pendingInfoPresenterProvider.get());
    PendingEntryActivity_MembersInjector.injectMCommonNavigator(
        instance, provideCommonNavigatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private PendingEntryModule pendingEntryModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Both module setters are required; a missing one makes this throw IllegalStateException with
     * the class's canonical name, and a null argument has already failed in its setter.
     */
    public PendingEntryComponent build() {
      if (pendingEntryModule == null) {
        throw new IllegalStateException(
            PendingEntryModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPendingEntryComponent(this);
    }

    public Builder pendingEntryModule(PendingEntryModule pendingEntryModule) {
      this.pendingEntryModule = Preconditions.checkNotNull(pendingEntryModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to baseAppComponent.retrofitHelper() without caching and rejects a null
   * result with a NullPointerException carrying the message below.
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
