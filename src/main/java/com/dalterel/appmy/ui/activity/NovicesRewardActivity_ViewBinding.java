/*
 * Connects NovicesRewardActivity to its layout. The constructor looks up each required view under
 * a source view and stores it in the activity's fields. It gives the clickable views debounced
 * listeners that all forward to onViewClicked. The binding keeps its own references to the four
 * clickable views so that unbind can remove their listeners later. unbind can run only once,
 * because a second call finds target already cleared and throws.
 */
package com.dalterel.appmy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appmy.R;

/**
 * 新手折扣
 */
public class NovicesRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings have already
   * been released.
   */
  private NovicesRewardActivity target;

  private View view2131492919;

  private View view2131493240;

  private View view2131493063;

  private View view2131493070;

  @UiThread
  public NovicesRewardActivity_ViewBinding(NovicesRewardActivity target) {
    // With only an activity given, lookups search the whole window decor view, so every id must
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovicesRewardActivity_ViewBinding(final NovicesRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method, so the failure message shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131492919 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // re-enabled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'titleRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'toolbar'", Toolbar.class);
    target.newUserDiscount = Utils.findRequiredViewAsType(source, R.id.new_user_discount, "field 'newUserDiscount'", TextView.class);
    target.oldUserDiscount = Utils.findRequiredViewAsType(source, R.id.old_user_discount, "field 'oldUserDiscount'", TextView.class);
    // update, new_layout and old_layout are bound only for clicks and no activity field holds
    // them. These view fields are the only references unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.update, "method 'onViewClicked'");
    view2131493240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_layout, "method 'onViewClicked'");
    view2131493063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.old_layout, "method 'onViewClicked'");
    view2131493070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovicesRewardActivity target = this.target;
    // Nulling target before clearing anything else makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.toolbar = null;
    target.newUserDiscount = null;
    target.oldUserDiscount = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    view2131492919.setOnClickListener(null);
    view2131492919 = null;
    view2131493240.setOnClickListener(null);
    view2131493240 = null;
    view2131493063.setOnClickListener(null);
    view2131493063 = null;
    view2131493070.setOnClickListener(null);
    view2131493070 = null;
  }
}
