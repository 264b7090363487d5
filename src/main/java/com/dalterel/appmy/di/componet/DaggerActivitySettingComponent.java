/*
 * Builds and wires the settings screen's dependency graph. A builder collects the module and the
 * app-wide component, and the constructor stores a cached Activity provider and the app component.
 * inject then hands the screen a presenter made from that Activity and the app's retrofit helper.
 * Both builder inputs are required, and the builder's setters reject null.
 */
package com.dalterel.appmy.di.componet;

import android.app.Activity;

import com.dalterel.appmy.di.module.ActivitySettingModule;
import com.dalterel.appmy.di.module.ActivitySettingModule_ActivitySettingFactory;
import com.dalterel.appmy.mvp.SettingPresenter;
import com.dalterel.appmy.ui.activity.SettingActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitySettingComponent implements ActivitySettingComponent {
  /**
   * Wrapped in DoubleCheck, so the module's factory runs at most once and every later get returns
   * that same Activity.
   */
  private Provider<Activity> ActivitySettingProvider;

  private BaseAppComponent baseAppComponent;

  private DaggerActivitySettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on each call, with no caching; a null retrofit helper from the app
   * component fails here with NullPointerException rather than inside the presenter.
   */
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(
        ActivitySettingProvider.get(),
        Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs from the constructor, after build has already checked that both builder fields are
   * non-null.
   */
  private void initialize(final Builder builder) {
    this.ActivitySettingProvider =
        DoubleCheck.provider(
            ActivitySettingModule_ActivitySettingFactory.create(builder.activitySettingModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return ActivitySettingProvider.get();
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivitySettingModule activitySettingModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, with the module checked before
     * the app component.
     */
    public ActivitySettingComponent build() {
      if (activitySettingModule == null) {
        throw new IllegalStateException(ActivitySettingModule.class.getCanonicalName()
            + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActivitySettingComponent(this);
    }

    public Builder activitySettingModule(ActivitySettingModule activitySettingModule) {
      this.activitySettingModule = Preconditions.checkNotNull(activitySettingModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
