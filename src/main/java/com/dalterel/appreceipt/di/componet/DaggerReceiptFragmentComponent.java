/*
 * Assembles the receipt-fragment graph in the same way. ReceiptFragmentModule supplies the
 * Activity, BaseAppComponent supplies RetrofitHelper, and initialize combines them into a single
 * cached ReceiptPresenter per component. inject assigns that presenter to the fragment's
 * mPresenter through the base MVP fragment injector, and getActivity returns the cached Activity.
 * build refuses to proceed until both the module and the parent component are set.
 */
package com.dalterel.appreceipt.di.componet;

import android.app.Activity;

import com.dalterel.appreceipt.di.module.ReceiptFragmentModule;
import com.dalterel.appreceipt.di.module.ReceiptFragmentModule_ProvideActivityFactory;
import com.dalterel.appreceipt.mvp.ReceiptPresenter;
import com.dalterel.appreceipt.mvp.ReceiptPresenter_Factory;
import com.dalterel.appreceipt.ui.fragment.ReceiptFragment;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReceiptFragmentComponent implements ReceiptFragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private BaseAppComponentRetrofitHelperProvider retrofitHelperProvider;

  private Provider<ReceiptPresenter> receiptPresenterProvider;

  private DaggerReceiptFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module's provideActivity is called once; DoubleCheck caches the result for getActivity
    // and for the presenter.
    this.provideActivityProvider = DoubleCheck.provider(ReceiptFragmentModule_ProvideActivityFactory.create(builder.receiptFragmentModule));
    // Delegates each request to the parent component without caching.
    this.retrofitHelperProvider = new BaseAppComponentRetrofitHelperProvider(builder.baseAppComponent);
    // Built after its two inputs. The presenter is created lazily on the first inject and reused
    // afterward.
    this.receiptPresenterProvider = DoubleCheck.provider(ReceiptPresenter_Factory.create(provideActivityProvider, retrofitHelperProvider));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ReceiptFragment fragment) {
    injectReceiptFragment(fragment);
  }

  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    // Fills the inherited presenter field. The instance is returned, but inject discards it.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, receiptPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReceiptFragmentModule receiptFragmentModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the parent component, so when both are missing the error names
     * ReceiptFragmentModule.
     */
    public ReceiptFragmentComponent build() {
      if (receiptFragmentModule == null) {
        throw new IllegalStateException(ReceiptFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptFragmentComponent(this);
    }

    public Builder receiptFragmentModule(ReceiptFragmentModule receiptFragmentModule) {
      // Fails fast on null, so build's missing-input check only ever sees unset fields.
      this.receiptFragmentModule = Preconditions.checkNotNull(receiptFragmentModule);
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
      // Turns a null RetrofitHelper from the parent into an immediate error.
      return Preconditions.checkNotNull(baseAppComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
