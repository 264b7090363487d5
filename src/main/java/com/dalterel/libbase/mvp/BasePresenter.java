/*
 * Presenter contract: attachView binds a view of type T, and detachView ends that binding.
 */
package com.dalterel.libbase.mvp;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
