/*
 * Binds MainActivity's view pager and tab bar by id, either from a given root or from the activity
 * window's decor view. unbind clears both fields and may be called only once.
 */
package com.dalterel.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;
import com.dalterel.libbase.ui.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, lookups start at the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view has another
    // type, so the layout must contain both views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", JPTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabBar = null;
  }
}
