/*
 * Builds an EditPresenter for the dependency injector, asking the provider for a RetrofitHelper
 * each time get is called.
 */
package com.dalterel.appvip.mvp;

import com.dalterel.libbase.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public EditPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public EditPresenter get() {
        // Nothing is cached here, so each call yields a separate presenter.
        return new EditPresenter(retrofitHelperProvider.get());
    }

    public static EditPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new EditPresenter_Factory(retrofitHelperProvider);
    }
}
