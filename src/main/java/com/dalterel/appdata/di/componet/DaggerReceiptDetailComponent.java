/*
 * Connects a ReceiptDetailActivity to a ReceiptDetailPresenter. Callers set a ReceiptDetailModule
 * and a BaseAppComponent on the Builder, then call build, which refuses to proceed if either is
 * absent. initialize memoizes the module's Activity factory and keeps the app component for later.
 * Each inject call constructs a new presenter around the app component's RetrofitHelper and
 * assigns it to the activity's presenter field through BaseMvpActivity_MembersInjector.
 */
package com.dalterel.appdata.di.componet;

import android.app.Activity;

import com.dalterel.appdata.di.module.ReceiptDetailModule;
import com.dalterel.appdata.di.module.ReceiptDetailModule_GetActivityFactory;
import com.dalterel.appdata.mvp.ReceiptDetailPresenter;
import com.dalterel.appdata.ui.activity.ReceiptDetailActivity;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.mvp.BaseMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReceiptDetailComponent implements ReceiptDetailComponent {
  /**
   * Read on every presenter construction, not captured as a RetrofitHelper at build time.
   */
  private BaseAppComponent baseAppComponent;

  private Provider<Activity> getActivityProvider;

  private DaggerReceiptDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter per call; a null RetrofitHelper from the app component throws
   * NullPointerException here, before the presenter exists.
   */
  private ReceiptDetailPresenter getReceiptDetailPresenter() {
    return new ReceiptDetailPresenter(Preconditions.checkNotNull(
            baseAppComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Memoized, so getActivity returns the first Activity the module produced for the life of this
    // component.
    this.getActivityProvider = DoubleCheck.provider(ReceiptDetailModule_GetActivityFactory.create(builder.receiptDetailModule));
    this.baseAppComponent = builder.baseAppComponent;
  }

  @Override
  public Activity getActivity() {
    return getActivityProvider.get();
  }

  @Override
  public void inject(ReceiptDetailActivity activity) {
    injectReceiptDetailActivity(activity);
  }

  private ReceiptDetailActivity injectReceiptDetailActivity(ReceiptDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getReceiptDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceiptDetailModule receiptDetailModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever dependency was not supplied; the module is
     * checked first.
     */
    public ReceiptDetailComponent build() {
      if (receiptDetailModule == null) {
        throw new IllegalStateException(ReceiptDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptDetailComponent(this);
    }

    public Builder receiptDetailModule(ReceiptDetailModule receiptDetailModule) {
      // Null is rejected here with a NullPointerException, so build can rely on a set field being
      // non-null.
      this.receiptDetailModule = Preconditions.checkNotNull(receiptDetailModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }
}
