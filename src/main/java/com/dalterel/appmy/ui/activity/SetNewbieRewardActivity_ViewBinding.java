/*
 * Connects SetNewbieRewardActivity to its views under a source view. backBtn, titleTv, toolbar and
 * rewardList are stored into the activity. The back and save buttons get debounced listeners that
 * call its onClick, which tells them apart by id. unbind clears those fields and detaches both
 * listeners, and it can run only once.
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

/**
 * 设置新手折扣
 */
public class SetNewbieRewardActivity_ViewBinding implements Unbinder {
  private SetNewbieRewardActivity target;

  private View view2131492919;

  private View view2131493112;

  @UiThread
  public SetNewbieRewardActivity_ViewBinding(SetNewbieRewardActivity target) {
    // Using the decor view makes the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewbieRewardActivity_ViewBinding(final SetNewbieRewardActivity target, View source) {
    this.target = target;

    View view;
    // backBtn is both a field and a click target, so the found view is cast for the field and also
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131492919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'toolbar'", Toolbar.class);
    target.rewardList = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'rewardList'", RecyclerView.class);
    // The activity has no field for save, so view2131493112 is its only reference and is needed to
    // remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view2131493112 = view;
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
    SetNewbieRewardActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.toolbar = null;
    target.rewardList = null;

    view2131492919.setOnClickListener(null);
    view2131492919 = null;
    view2131493112.setOnClickListener(null);
    view2131493112 = null;
  }
}
