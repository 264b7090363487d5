/*
 * Builds the object graph for EditFragment from an EditModule and a BaseAppComponent. The Builder
 * demands both, initialize turns them into providers, and inject pulls a presenter, an adapter and
 * a layout manager from those providers into the fragment's fields. Every provider except the
 * RetrofitHelper one is wrapped in DoubleCheck, so within one component each of those objects is
 * made once and then reused.
 */
package com.dalterel.appvip.di.componet;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.dalterel.appvip.di.module.EditModule;
import com.dalterel.appvip.di.module.EditModule_ProvideActivityFactory;
import com.dalterel.appvip.di.module.EditModule_ProvideEditAdapterFactory;
import com.dalterel.appvip.di.module.EditModule_ProvideLinearLayoutManagerFactory;
import com.dalterel.appvip.mvp.EditPresenter;
import com.dalterel.appvip.mvp.EditPresenter_Factory;
import com.dalterel.appvip.ui.adapter.EditAdapter;
import com.dalterel.appvip.ui.fragment.EditFragment;
import com.dalterel.appvip.ui.fragment.EditFragment_MembersInjector;
import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditComponent implements EditComponent {
  private Provider<EditPresenter> editPresenterProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<EditAdapter> provideEditAdapterProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Not cached: each get asks baseAppComponent again.
   */
  private RetrofitHelperProvider retrofitHelperProvider;

  private DaggerEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck builds the value on the first get and returns that same instance on every later
    // get, with locking so concurrent first calls still create only one.
    this.provideActivityProvider =
        DoubleCheck.provider(EditModule_ProvideActivityFactory.create(builder.editModule));

    this.retrofitHelperProvider =
        new RetrofitHelperProvider(builder.baseAppComponent);

    // Must come after retrofitHelperProvider is set, since the presenter factory is handed that
    // provider here.
    this.editPresenterProvider =
        DoubleCheck.provider(
            EditPresenter_Factory.create(retrofitHelperProvider));

    this.provideEditAdapterProvider =
        DoubleCheck.provider(EditModule_ProvideEditAdapterFactory.create(builder.editModule));

    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            EditModule_ProvideLinearLayoutManagerFactory.create(builder.editModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(EditFragment fragment) {
    injectEditFragment(fragment);
  }

  private EditFragment injectEditFragment(EditFragment instance) {
    // The presenter goes in through the base fragment's injector because that field belongs to the
    // base class; injecting a second fragment with this component gives it the same cached
    // presenter, adapter and layout manager.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, editPresenterProvider.get());
    EditFragment_MembersInjector.injectMEditAdapter(instance, provideEditAdapterProvider.get());
    EditFragment_MembersInjector.injectMLinearLayoutManager(
        instance, provideLinearLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditModule editModule;

    private BaseAppComponent baseAppComponent;

    private Builder() {}

    /**
     * Both setters must run before build; a missing one throws here rather than failing later
     * inside initialize.
     */
    public EditComponent build() {
      if (editModule == null) {
        throw new IllegalStateException(EditModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppComponent == null) {
        throw new IllegalStateException(BaseAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditComponent(this);
    }

    public Builder editModule(EditModule editModule) {
      // Null is rejected at set time, so the checks in build only catch a setter that was never
      // called.
      this.editModule = Preconditions.checkNotNull(editModule);
      return this;
    }

    public Builder baseAppComponent(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = Preconditions.checkNotNull(baseAppComponent);
      return this;
    }
  }

  private static class RetrofitHelperProvider implements Provider<RetrofitHelper> {
    private final BaseAppComponent baseAppComponent;

    RetrofitHelperProvider(BaseAppComponent baseAppComponent) {
      this.baseAppComponent = baseAppComponent;
    }

    @Override
    public RetrofitHelper get() {
      // A null from the parent component throws a NullPointerException with this message instead
      // of reaching the presenter.
      return Preconditions.checkNotNull(
          baseAppComponent.retrofitHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
