/*
 * Binds the status activity's views by id and routes the back and submit clicks to its onClick.
 * unbind undoes all of it. Each binding holds its target until unbind, and unbind may run only
 * once.
 */
package com.dalterel.appreceipt.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appreceipt.R;

public class IDCardApplyStatusActivity_ViewBinding implements Unbinder {
  private IDCardApplyStatusActivity target;

  private View backBtnView;
  private View submitView;

  @UiThread
  public IDCardApplyStatusActivity_ViewBinding(IDCardApplyStatusActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardApplyStatusActivity_ViewBinding(final IDCardApplyStatusActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time, not at first use.
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // The view is kept in a field so unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // A debouncing listener drops repeat taps that arrive right after a handled click, so one tap
    // cannot navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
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
    IDCardApplyStatusActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusImage = null;
    target.toolbar = null;
    target.statusText = null;
    target.hint = null;
    target.titleTv = null;
    target.backBtn = null;
    target.submit = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
