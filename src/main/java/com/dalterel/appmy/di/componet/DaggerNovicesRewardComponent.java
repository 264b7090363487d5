/*
 * Builds the object graph for NovicesRewardActivity. The Builder gathers a NovicesRewardModule and
 * a BaseAppComponent, and build() checks both before handing itself to the private constructor,
 * which copies them into fields. getActivity() returns the module's Activity, and inject() gives
 * the activity a new NoviceRewardPresenter through BaseMvpActivity_MembersInjector, built on the
 * base component's retrofitHelper().
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.NovicesRewardModule;
import com.dalterel.appmy.di.module.NovicesRewardModule_GetActivityFactory;
import com.dalterel.appmy.mvp.NoviceRewardPresenter;
import com.dalterel.appmy.ui.activity.NovicesRewardActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNovicesRewardComponent implements NovicesRewardComponent {
  private BaseAppComponent baseAppComponent;

  private Provider<Activity> getActivityProvider;

  private DaggerNovicesRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private NoviceRewardPresenter getNoviceRewardPresenter() {
    // Every call makes a new presenter, so each inject() gets its own instance. A null
    // retrofitHelper() throws NullPointerException with this message instead of reaching the
    // presenter.
    return new NoviceRewardPresenter(Preconditions.checkNotNull(baseAppComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity the module factory returns, so every getActivity() call
    // on this component yields that one reference.
    this.getActivityProvider = DoubleCheck.provider(NovicesRewardModule_GetActivityFactory.create(builder.novicesRewardModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(NovicesRewardActivity novicesRewardActivity) {
    injectNovicesRewardActivity(novicesRewardActivity);
  }

  private NovicesRewardActivity injectNovicesRewardActivity(NovicesRewardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNoviceRewardPresenter());
    return instance;
  }

  public static final class Builder {
    private NovicesRewardModule novicesRewardModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    public NovicesRewardComponent build() {
      // Both dependencies are required. A missing one fails here with IllegalStateException naming
      // its class, rather than later inside inject().
      if (novicesRewardModule == null) {
        throw new IllegalStateException(NovicesRewardModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNovicesRewardComponent(this);
    }

    public Builder novicesRewardModule(NovicesRewardModule novicesRewardModule) {
      // Null is rejected at once with NullPointerException, so the field can only be null at
      // build() if this setter was never called.
      this.novicesRewardModule = Preconditions.checkNotNull(novicesRewardModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
