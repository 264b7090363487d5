/*
 * Binds DataDetailActivity's views. The one-argument constructor uses the window's decor view as
 * the root. The two-argument constructor looks up each field by id and casts it, failing when a
 * view is missing or has the wrong type, and gives the back button a click listener that calls
 * onViewClicked. unbind nulls every bound field, removes that listener, and rejects a second call.
 */
package com.dalterel.appdata.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.appdata.R;

@SuppressWarnings("all")
public class DataDetailActivity_ViewBinding implements Unbinder {
  private DataDetailActivity target;

  private View viewBackBtn;

  @UiThread
  public DataDetailActivity_ViewBinding(DataDetailActivity target) {
    // The decor view as root lets any view in the activity's window be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataDetailActivity_ViewBinding(final DataDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method so a missing view gives a readable error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'titleRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", ExpandableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDetailActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.toolbar = null;
    target.recycleView = null;
    target.mRefreshLayout = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
