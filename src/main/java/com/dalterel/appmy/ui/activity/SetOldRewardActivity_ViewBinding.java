/*
 * Looks up SetOldRewardActivity's back button, title, toolbar and reward list under a root view
 * and stores them in the activity's fields. The back button and the save_set view each get a click
 * listener that forwards to the activity's onClick. The two click views are also kept here so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.dalterel.appmy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appmy.R;

public class SetOldRewardActivity_ViewBinding implements Unbinder {
  private SetOldRewardActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131492919;

  private View view2131493117;

  @UiThread
  public SetOldRewardActivity_ViewBinding(SetOldRewardActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetOldRewardActivity_ViewBinding(final SetOldRewardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131492919 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'toolbar'", Toolbar.class);
    target.rewardList = Utils.findRequiredViewAsType(source, R.id.reward_list, "field 'rewardList'", RecyclerView.class);
    // save_set is bound only for its click, so no activity field is assigned and the view is
    // stored just for unbind.
    view = Utils.findRequiredView(source, R.id.save_set, "method 'onClick'");
    view2131493117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetOldRewardActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.toolbar = null;
    target.rewardList = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding it after unbind.
    view2131492919.setOnClickListener(null);
    view2131492919 = null;
    view2131493117.setOnClickListener(null);
    view2131493117 = null;
  }
}
