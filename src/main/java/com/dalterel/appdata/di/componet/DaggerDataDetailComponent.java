/*
 * Wires a DataDetailActivity to its presenter. The Builder collects a DataDetailModule and a
 * BaseAppComponent, build checks that both were set, and initialize stores the app component and
 * wraps the module's activity factory in a memoizing provider. inject then creates a new
 * DataDetailPresenter from the app component's RetrofitHelper and sets it on the activity. Each
 * inject call therefore yields a fresh presenter, while getActivity returns one cached Activity.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.DataDetailModule;
import com.dalterel.appdata.di.module.DataDetailModule_GetActivityFactory;
import com.dalterel.appdata.mvp.DataDetailPresenter;
import com.dalterel.appdata.ui.activity.DataDetailActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDataDetailComponent implements DataDetailComponent {
  /**
   * Kept so the RetrofitHelper is looked up on every presenter creation rather than once at build
   * time.
   */
  private BaseAppComponent baseAppComponent;

  private Provider<Activity> getActivityProvider;

  private DaggerDataDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks baseAppComponent for its RetrofitHelper and throws a
   * NullPointerException with the message below if that returns null.
   */
  private DataDetailPresenter getDataDetailPresenter() {
    return new DataDetailPresenter(Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck calls the module factory only on the first get and returns that same Activity on
    // every later get.
    this.getActivityProvider = DoubleCheck.provider(DataDetailModule_GetActivityFactory.create(builder.dataDetailModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(DataDetailActivity activity) {
    injectDataDetailActivity(activity);
  }

  private DataDetailActivity injectDataDetailActivity(DataDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDataDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DataDetailModule dataDetailModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one throws IllegalStateException naming the
     * absent class.
     */
    public DataDetailComponent build() {
      if (dataDetailModule == null) {
        throw new IllegalStateException(DataDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataDetailComponent(this);
    }

    public Builder dataDetailModule(DataDetailModule dataDetailModule) {
      // Rejects null immediately, so build's checks only catch setters that were never called.
      this.dataDetailModule = Preconditions.checkNotNull(dataDetailModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
