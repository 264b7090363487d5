/*
 * Fills an EditFragment's injected fields from three providers. The presenter goes through the
 * base MVP fragment's injector, while the adapter and layout manager are written straight into the
 * fragment's fields. injectMembers asks each provider once per call, so injecting the same
 * instance again replaces all three objects. The static inject methods let each field be set on
 * its own.
 */
package com.dalterel.appvip.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.dalterel.appvip.mvp.EditPresenter;
import com.dalterel.appvip.ui.adapter.EditAdapter;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFragment_MembersInjector implements MembersInjector<EditFragment> {
  private final Provider<EditPresenter> mPresenterProvider;

  private final Provider<EditAdapter> mEditAdapterProvider;

  private final Provider<LinearLayoutManager> mLinearLayoutManagerProvider;

  public EditFragment_MembersInjector(
      Provider<EditPresenter> mPresenterProvider,
      Provider<EditAdapter> mEditAdapterProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEditAdapterProvider = mEditAdapterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<EditFragment> create(
      Provider<EditPresenter> mPresenterProvider,
      Provider<EditAdapter> mEditAdapterProvider,
      Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
    return new EditFragment_MembersInjector(
        mPresenterProvider, mEditAdapterProvider, mLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(EditFragment instance) {
    // The presenter is set via BaseMvpFragment_MembersInjector rather than by a direct field write
    // here.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMEditAdapter(instance, mEditAdapterProvider.get());
    injectMLinearLayoutManager(instance, mLinearLayoutManagerProvider.get());
  }

  public static void injectMEditAdapter(EditFragment instance, EditAdapter mEditAdapter) {
    // This direct assignment only compiles if the field is not private.
    instance.mEditAdapter = mEditAdapter;
  }

  public static void injectMLinearLayoutManager(
      EditFragment instance, LinearLayoutManager mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager;
  }
}
