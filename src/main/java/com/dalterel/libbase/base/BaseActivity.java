/*
 * Base screen that registers itself with AppManager, inflates the subclass layout, binds
 * ButterKnife views, sets up an ImmersionBar with dark status-bar text and turns the swipe-back
 * gesture on or off. onCreate fixes the order: init, then getLayout with setContentView and
 * binding, then the immersion bar, then the gesture, and initData last, so initData runs after
 * views are bound. finish hides the soft keyboard before closing. onDestroy releases the binder
 * and the bar, clears cached references and unregisters from AppManager.
 */
package com.dalterel.libbase.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.InflateException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * Describe: BaseActivity基类
 * 1、完成打开页获取页面数据
 * 2、SwipeBackActivity((向右滑动finish页面))
 */
public abstract class BaseActivity extends SwipeBackActivity implements SlidingPaneLayout.PanelSlideListener {

    /**
     * Set only when a non-zero layout is inflated, and cleared in onDestroy.
     */
    private Activity mContext;

    /**
     * Filled from the "stateBundle" key on restore and written back under that key by the
     * two-argument onSaveInstanceState.
     */
    private Bundle mBundle;

    private Unbinder mUnBinder;
    /**
     * Fetched lazily on the first hideSoftKeyBoard call, then reused until onDestroy.
     */
    private InputMethodManager imm;

    protected ImmersionBar mImmersionBar;

    //abstract:抽象，子类必须重写抽象方法，必须要求子类有该方法，否则编译报错
    protected abstract int getLayout(@Nullable Bundle savedInstanceState);

    /**
     * Subclasses that override this should call super so the AppManager entry exists for onDestroy
     * to remove.
     */
    protected void init() {
        AppManager.getInstance().addActivity(this);
    }
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 子类是否可以侧滑finish此Activity
     */
    protected boolean isSlideClose() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        try {
            int layoutId = getLayout(savedInstanceState);
            // A layout id of 0 skips setContentView and binding, so mUnBinder stays null and
            // onDestroy skips unbinding.
            if (layoutId != 0) {
                setContentView(layoutId);
                mContext = this;
                mUnBinder = ButterKnife.bind(this);//通过butterknifor绑定activity
            }
        } catch (Exception e) {
            // Inflate errors are rethrown so a broken layout still crashes; any other exception
            // from getLayout or binding is printed and creation continues.
            if (e instanceof InflateException) throw e;//如果发生Inflate异常，则直接抛出
            e.printStackTrace();
        }
        if (isImmersionBarEnabled()) initImmersionBar();
        // When isSlideClose returns false, swipe-to-finish is disabled for this screen.
        getSwipeBackLayout().setEnableGesture(isSlideClose());
        initData(savedInstanceState);
    }

    //滑动关闭的监听
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelOpened(View panel) {
        // An opened panel means the slide gesture completed, so the screen closes.
        finish();
    }

    @Override
    public void onPanelClosed(View panel) {
    }

    protected void initImmersionBar() {
        // 在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .init();
    }

    @Override
    public void finish() {
        hideSoftKeyBoard();
        super.finish();
    }

    public void hideSoftKeyBoard() {
        View focusView = getCurrentFocus();
        if (imm == null)
            imm = ((InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE));
        // Without a focused view there is no window token to hide the keyboard from.
        if ((focusView != null) && (imm != null))
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (mBundle != null) {
            outState.putBundle("stateBundle", mBundle);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBundle returns null when the key is absent, so mBundle is null after restoring state
        // that lacked it.
        mBundle = savedInstanceState.getBundle("stateBundle");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped, so only a real binding is undone.
        if (mUnBinder != null && mUnBinder != Unbinder.EMPTY)
            mUnBinder.unbind();
        if (mImmersionBar != null)
            mImmersionBar.destroy();  //在BaseActivity里销毁
        imm = null;
        mUnBinder = null;
        if (mContext != null) mContext = null;
        // Matches the addActivity call in init.
        AppManager.getInstance().removeActivity(this);
    }
}
