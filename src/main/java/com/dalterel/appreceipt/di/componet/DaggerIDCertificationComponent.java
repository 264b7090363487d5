/*
 * Builds the ID-certification dependency graph. A Builder collects the module that supplies the
 * Activity and the parent BaseAppComponent that supplies RetrofitHelper. initialize then wires
 * providers so that one IDCertificationPresenter is shared per component. inject hands that
 * presenter to the activity's inherited mPresenter field, and getActivity exposes the same cached
 * Activity. Both Builder setters must be called before build, or build throws.
 */
package com.dalterel.appreceipt.di.componet;

import android.app.Activity;

import com.dalterel.appreceipt.di.module.IDCertificationModule;
import com.dalterel.appreceipt.di.module.IDCertificationModule_GetActivityFactory;
import com.dalterel.appreceipt.mvp.IDCertificationPresenter;
import com.dalterel.appreceipt.mvp.IDCertificationPresenter_Factory;
import com.dalterel.appreceipt.ui.activity.IDCertificationActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIDCertificationComponent implements IDCertificationComponent {
  /**
   * Wrapped in DoubleCheck, so the module's getActivity runs at most once per component and later
   * calls return the cached Activity.
   */
  private Provider<Activity> getActivityProvider;

  private BaseAppComponentRetrofitHelperProvider retrofitHelperProvider;

  private Provider<IDCertificationPresenter> iDCertificationPresenterProvider;

  private DaggerIDCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getActivityProvider = DoubleCheck.provider(IDCertificationModule_GetActivityFactory.create(builder.iDCertificationModule));
    // Not cached: each get asks the parent component again for its RetrofitHelper.
    this.retrofitHelperProvider = new BaseAppComponentRetrofitHelperProvider(builder.baseAppComponent);
    // Order matters here, because the presenter factory takes the two providers created above, so
    // they must exist first. DoubleCheck keeps one presenter per component, so repeated inject
    // calls share it.
    this.iDCertificationPresenterProvider = DoubleCheck.provider(IDCertificationPresenter_Factory.create(getActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(IDCertificationActivity activity) {
    injectIDCertificationActivity(activity);
  }

  private IDCertificationActivity injectIDCertificationActivity(IDCertificationActivity instance) {
    // Assigns the presenter through the base MVP activity's injector; the presenter is created on
    // the first call and reused afterward.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, iDCertificationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IDCertificationModule iDCertificationModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * Checks that both inputs were supplied. For example, calling build after only
     * iDCertificationModule(...) throws IllegalStateException naming BaseAppComponent.
     */
    public IDCertificationComponent build() {
      if (iDCertificationModule == null) {
        throw new IllegalStateException(IDCertificationModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIDCertificationComponent(this);
    }

    public Builder iDCertificationModule(IDCertificationModule iDCertificationModule) {
      // Null is rejected here, at once, rather than later at build time.
      this.iDCertificationModule = Preconditions.checkNotNull(iDCertificationModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  private static class BaseAppComponentRetrofitHelperProvider implements Provider<RetrofitHelper> {
    private final BaseAppComponent baseAppComponent;

    BaseAppComponentRetrofitHelperProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public RetrofitHelper get() {
      // Fails with this message if the parent component returns null.
      return Preconditions.checkNotNull(baseAppComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
