/*
 * Fragment base that inflates getLayout, binds its views with ButterKnife, injects and attaches a
 * presenter, sets up the status bar and then calls initData. Views are unbound in onDestroyView,
 * while the presenter is detached and the ImmersionBar destroyed later, in onDestroy.
 */
package com.dalterel.libbase.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Describe: MVP Fragment基类
 * 顺序：加载布局并绑定控件 -> initInject注入Presenter并绑定View -> initImmersionBar -> initData
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected Context mContext;

    protected ImmersionBar mImmersionBar;

    private Unbinder mUnBinder;

    protected abstract int getLayout();

    /**
     * 子类在这里通过Dagger组件注入mPresenter；Fragment已经attach，组件可以取到Activity
     */
    protected abstract void initInject();

    protected void initData() {
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar text by default; subclasses override this to change it or skip it.
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        // Binding here means the ButterKnife fields are set before onViewCreated runs initData.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initImmersionBar();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is what ButterKnife returns when nothing was bound, so there is nothing
        // to unbind.
        if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
            mUnBinder.unbind();
        }
        // Cleared so a repeated onDestroyView does not unbind twice.
        mUnBinder = null;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        super.onDestroy();
    }
}
