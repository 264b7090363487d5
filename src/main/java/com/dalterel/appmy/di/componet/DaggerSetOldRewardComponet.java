/*
 * Assembles the dependencies for SetOldRewardActivity. The Builder must receive both a
 * SetOldRewardModule and a BaseAppComponent before build() creates the component. initialize()
 * keeps the base component and a memoizing provider for the module's Activity. After that,
 * inject() fills the activity's mPresenter with a new SetOldRecordPresenter built from
 * retrofitHelper(), and getActivity() exposes the cached Activity.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.SetOldRewardModule;
import com.dalterel.appmy.di.module.SetOldRewardModule_GetActivityFactory;
import com.dalterel.appmy.mvp.SetOldRecordPresenter;
import com.dalterel.appmy.ui.activity.SetOldRewardActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSetOldRewardComponet implements SetOldRewardComponet {
  private BaseAppComponent baseAppComponent;

  private Provider<Activity> getActivityProvider;

  private DaggerSetOldRewardComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SetOldRecordPresenter getSetOldRecordPresenter() {
    // A new presenter comes from each call, one per inject(). A null retrofitHelper() becomes a
    // NullPointerException here.
    return new SetOldRecordPresenter(Preconditions.checkNotNull(baseAppComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory's first result, so this component hands out one Activity
    // throughout its life.
    this.getActivityProvider = DoubleCheck.provider(SetOldRewardModule_GetActivityFactory.create(builder.setOldRewardModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(SetOldRewardActivity setOldRewardActivity) {
    injectSetOldRewardActivity(setOldRewardActivity);
  }

  private SetOldRewardActivity injectSetOldRewardActivity(SetOldRewardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSetOldRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private SetOldRewardModule setOldRewardModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    public SetOldRewardComponet build() {
      // Missing either dependency throws IllegalStateException with the class name, so the failure
      // shows at build time.
      if (setOldRewardModule == null) {
        throw new IllegalStateException(SetOldRewardModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetOldRewardComponet(this);
    }

    public Builder setOldRewardModule(SetOldRewardModule setOldRewardModule) {
      // Rejects null with NullPointerException at the call, so a null field at build() means this
      // was never set.
      this.setOldRewardModule = Preconditions.checkNotNull(setOldRewardModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
