/*
 * Supplies a ReceiptFragment's presenter: each injectMembers call takes a ReceiptPresenter from
 * the provider and hands it to the base-class injector, which sets mPresenter. Whether repeated
 * calls share one presenter depends on the provider's scope.
 */
package com.dalterel.appreceipt.ui.fragment;

import com.dalterel.appreceipt.mvp.ReceiptPresenter;
import com.dalterel.libbase.mvp.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
    private final Provider<ReceiptPresenter> mPresenterProvider;

    public ReceiptFragment_MembersInjector(Provider<ReceiptPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ReceiptFragment> create(
            Provider<ReceiptPresenter> mPresenterProvider) {
        return new ReceiptFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReceiptFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
