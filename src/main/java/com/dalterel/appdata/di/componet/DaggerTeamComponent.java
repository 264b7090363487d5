/*
 * Injects a TeamPresenter into a TeamActivity and exposes the module's Activity. The Builder needs
 * a TeamModule and a BaseAppComponent before build succeeds. initialize wraps the module's
 * Activity factory so it runs once, and keeps the app component. Every inject call makes a new
 * TeamPresenter from the app component's RetrofitHelper rather than reusing one.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.TeamModule;
import com.dalterel.appdata.di.module.TeamModule_GetActivityFactory;
import com.dalterel.appdata.mvp.TeamPresenter;
import com.dalterel.appdata.ui.activity.TeamActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTeamComponent implements TeamComponent {
  private BaseAppComponent baseAppComponent;

  private Provider<Activity> getActivityProvider;

  private DaggerTeamComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null RetrofitHelper throws NullPointerException with the message below; a successful call
   * always returns a new TeamPresenter.
   */
  private TeamPresenter getTeamPresenter() {
    return new TeamPresenter(Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module factory runs only on the first get; later getActivity calls return that cached
    // Activity.
    this.getActivityProvider = DoubleCheck.provider(TeamModule_GetActivityFactory.create(builder.teamModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(TeamActivity activity) {
    injectTeamActivity(activity);
  }

  private TeamActivity injectTeamActivity(TeamActivity instance) {
    // Injecting the same activity twice replaces its presenter with a second, separate instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTeamPresenter());
    return instance;
  }

  public static final class Builder {
    private TeamModule teamModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when teamModule or baseAppComponent was never set.
     */
    public TeamComponent build() {
      if (teamModule == null) {
        throw new IllegalStateException(TeamModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeamComponent(this);
    }

    public Builder teamModule(TeamModule teamModule) {
      this.teamModule = Preconditions.checkNotNull(teamModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
