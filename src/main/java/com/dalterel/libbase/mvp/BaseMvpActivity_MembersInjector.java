/*
 * Dagger members injector that sets the mPresenter field of a BaseMvpActivity. injectMembers takes
 * one presenter from the stored provider and passes it to the static injectMPresenter. That method
 * writes the field directly, so the field must stay visible to this package.
 */
package com.dalterel.libbase.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpActivity<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseMvpActivity<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseMvpActivity_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
