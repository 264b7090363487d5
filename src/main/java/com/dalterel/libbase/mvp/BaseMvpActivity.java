/*
 * Activity base that ties an injected presenter to the activity as its view: init runs the parent
 * setup, lets the subclass inject, then attaches, and onDestroy detaches before the parent
 * teardown.
 */
package com.dalterel.libbase.mvp;

import com.dalterel.libbase.base.BaseActivity;

import javax.inject.Inject;

/**
 * Describe: MVP Activity基类
 * 1、init时注入Presenter（initInject）并绑定View，先于initData，子类在initData里即可使用mPresenter
 * 2、销毁时解绑View，Presenter里未完成的请求随之取消
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * 子类在这里通过Dagger组件注入mPresenter
     */
    protected abstract void initInject();

    @Override
    @SuppressWarnings("unchecked")
    protected void init() {
        super.init();
        initInject();
        // If initInject leaves mPresenter null, attaching is skipped and the activity runs without
        // a presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
