/*
 * Presenter base that holds the attached view and collects RxJava subscriptions; detachView drops
 * the view and disposes everything collected.
 */
package com.dalterel.libbase.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Describe: Presenter基类
 * 请求通过addDisposable登记，detachView时一并取消
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;

    protected CompositeDisposable mCompositeDisposable;

    protected void addDisposable(Disposable disposable) {
        // Created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public T getView() {
        return mView;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the container usable, so the
            // presenter can be attached and subscribe again.
            mCompositeDisposable.clear();
        }
    }
}
