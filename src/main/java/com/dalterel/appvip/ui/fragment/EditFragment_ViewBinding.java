/*
 * Binds EditFragment's views from a given root view. The title, toolbar, right-hand title button,
 * list and refresh layout are found by id and written into the fragment's fields. The right title
 * button gets a click listener that calls the fragment's onClick. unbind clears those fields and
 * the listener; it may run once, and a second call throws IllegalStateException.
 */
package com.dalterel.appvip.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.appvip.R;

public class EditFragment_ViewBinding implements Unbinder {
  private EditFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131493122;

  @UiThread
  public EditFragment_ViewBinding(final EditFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Fetched as a plain View first so the same reference can take the listener and be cast into
    // the field.
    view = Utils.findRequiredView(source, R.id.title_rightTv, "field 'mTitleRightTv' and method 'onClick'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_rightTv, "field 'mTitleRightTv'", TextView.class);
    view2131493122 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mTitleRightTv = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    // The listener captures the fragment, so removing it drops that reference from the view.
    view2131493122.setOnClickListener(null);
    view2131493122 = null;
  }
}
