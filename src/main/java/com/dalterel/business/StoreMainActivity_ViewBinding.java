/*
 * Binds like the main activity's binding: the view pager and tab bar are found by id in the given
 * root, or in the window's decor view, and are nulled on unbind.
 */
package com.dalterel.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;
import com.dalterel.libbase.ui.CustomViewPager;

public class StoreMainActivity_ViewBinding implements Unbinder {
  private StoreMainActivity target;

  @UiThread
  public StoreMainActivity_ViewBinding(StoreMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMainActivity_ViewBinding(StoreMainActivity target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or of another type, so binding fails at
    // construction rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", JPTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTabBar = null;
  }
}
