/*
 * Wires SetNewbieRewardActivity to its dependencies. Builder setters take a SetNewbieRewardModule
 * and a BaseAppComponent, and build() refuses to continue until both are present. initialize()
 * then stores the base component and wraps the module's Activity factory. Later, getActivity()
 * serves the cached Activity, and inject() assigns a newly built SetNewbieRecordPresenter, fed by
 * retrofitHelper(), to the activity's mPresenter.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.SetNewbieRewardModule;
import com.dalterel.appmy.di.module.SetNewbieRewardModule_GetActivityFactory;
import com.dalterel.appmy.mvp.SetNewbieRecordPresenter;
import com.dalterel.appmy.ui.activity.SetNewbieRewardActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSetNewbieRewardComponet implements SetNewbieRewardComponet {
  private BaseAppComponent baseAppComponent;

  private Provider<Activity> getActivityProvider;

  private DaggerSetNewbieRewardComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SetNewbieRecordPresenter getSetNewbieRecordPresenter() {
    // Builds a fresh presenter on each call, so two inject() calls never share one. If
    // retrofitHelper() returns null, this throws NullPointerException with the given message.
    return new SetNewbieRecordPresenter(Preconditions.checkNotNull(baseAppComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

    // The DoubleCheck wrapper calls the module factory once and then returns that same Activity on
    // every later get().
    this.getActivityProvider = DoubleCheck.provider(SetNewbieRewardModule_GetActivityFactory.create(builder.setNewbieRewardModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(SetNewbieRewardActivity setNewbieRewardActivity) {
    injectSetNewbieRewardActivity(setNewbieRewardActivity);
  }

  private SetNewbieRewardActivity injectSetNewbieRewardActivity(SetNewbieRewardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSetNewbieRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private SetNewbieRewardModule setNewbieRewardModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    public SetNewbieRewardComponet build() {
      // Both checks run before construction, so a half-configured builder throws
      // IllegalStateException here instead of failing inside initialize() or inject().
      if (setNewbieRewardModule == null) {
        throw new IllegalStateException(SetNewbieRewardModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNewbieRewardComponet(this);
    }

    public Builder setNewbieRewardModule(SetNewbieRewardModule setNewbieRewardModule) {
      // A null argument throws NullPointerException immediately, so build() only sees null when
      // this setter was skipped.
      this.setNewbieRewardModule = Preconditions.checkNotNull(setNewbieRewardModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
