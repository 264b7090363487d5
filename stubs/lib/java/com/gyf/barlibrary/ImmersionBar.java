// Stand-in for ImmersionBar 2.x's com.gyf.barlibrary.ImmersionBar (not served by the registry; only the
// AndroidX 3.x line under another package is): a transparent status bar the content draws under, dark
// status-bar icons on request, a title bar padded down by the status-bar height, and a keyboard fix that
// pads the content above the soft keyboard. Only the members the app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** Title bars already moved down, so a second init() (base class, then subclass) does not pad twice. */
    private static final Set<View> FITTED_TITLE_BARS =
            Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final Activity mActivity;
    private final Window mWindow;
    private boolean mDarkFont;
    private View mTitleBar;
    private boolean mKeyboardEnable;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;
    private View mKeyboardContent;
    private int mContentBottomPadding;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    /**
     * Each call builds a new instance with nothing set. The library keeps one instance per
     * activity until destroy(), so there settings made through an earlier with() carry over; here
     * they do not.
     */
    public static ImmersionBar with(@NonNull Activity activity) {
        return new ImmersionBar(activity);
    }

    /** A fragment's bar is its activity's window; the fragment must be attached. */
    public static ImmersionBar with(@NonNull Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("ImmersionBar.with: the fragment is not attached to an activity");
        }
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    /** Applies everything set so far; settings accumulate over several init() calls on one instance. */
    public void init() {
        View decor = mWindow.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(Color.TRANSPARENT);
            int flags = decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (mTitleBar != null) {
            fitTitleBar(mTitleBar);
        }
        if (mKeyboardEnable) {
            enableKeyboardFix();
        } else {
            disableKeyboardFix();
        }
    }

    /** Drops the keyboard listener; the window keeps its bar look. */
    public void destroy() {
        disableKeyboardFix();
    }

    /** The title bar grows by the status-bar height and its content moves below the status bar. */
    private void fitTitleBar(View view) {
        if (!FITTED_TITLE_BARS.add(view)) {
            return;
        }
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private int getStatusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A content view drawn under the status bar is not resized for the keyboard by the window, so the
     * content gets a bottom padding equal to the part of the window the keyboard covers.
     */
    private void enableKeyboardFix() {
        if (mKeyboardListener != null) {
            return;
        }
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final View decor = mWindow.getDecorView();
        mKeyboardContent = decor.findViewById(android.R.id.content);
        if (mKeyboardContent == null) {
            return;
        }
        mContentBottomPadding = mKeyboardContent.getPaddingBottom();
        mKeyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int covered = decor.getHeight() - visible.bottom;
                // Less than a fifth of the window is the navigation bar or nothing, not a keyboard.
                int bottom = covered > decor.getHeight() / 5 ? covered : mContentBottomPadding;
                if (mKeyboardContent.getPaddingBottom() != bottom) {
                    mKeyboardContent.setPadding(mKeyboardContent.getPaddingLeft(), mKeyboardContent.getPaddingTop(),
                            mKeyboardContent.getPaddingRight(), bottom);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
    }

    private void disableKeyboardFix() {
        if (mKeyboardListener == null) {
            return;
        }
        mWindow.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardListener);
        mKeyboardListener = null;
        if (mKeyboardContent != null) {
            mKeyboardContent.setPadding(mKeyboardContent.getPaddingLeft(), mKeyboardContent.getPaddingTop(),
                    mKeyboardContent.getPaddingRight(), mContentBottomPadding);
            mKeyboardContent = null;
        }
    }
}
