/*
 * Binds six SettingActivity fields under a root view and sets click listeners on four views: back
 * button, cache, check update and logout. Every listener forwards to the activity's onClick, which
 * picks the action by view id. unbind clears the fields and the four listeners once, and only
 * once.
 */
package com.dalterel.appmy.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appmy.R;

public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131492919;

  private View view2131492940;

  private View view2131492948;

  private View view2131492987;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // back_btn is both a field and a click target, so it is found once and then cast; the
    // description string names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131492919 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.voice_notify, "field 'mVoiceSwitch'", Switch.class);
    // cache follows the same pattern: it is both the mCache field and a click target.
    view = Utils.findRequiredView(source, R.id.cache, "field 'mCache' and method 'onClick'");
    target.mCache = Utils.castView(view, R.id.cache, "field 'mCache'", TextView.class);
    view2131492940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'mVersion'", TextView.class);
    // check_update_layout and exit_login are click-only, so no field is set and the views are kept
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.check_update_layout, "method 'onClick'");
    view2131492948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onClick'");
    view2131492987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.backBtn = null;
    target.toolbar = null;
    target.mVoiceSwitch = null;
    target.mCache = null;
    target.mVersion = null;

    // Removing the listeners releases their captured reference to the activity.
    view2131492919.setOnClickListener(null);
    view2131492919 = null;
    view2131492940.setOnClickListener(null);
    view2131492940 = null;
    view2131492948.setOnClickListener(null);
    view2131492948 = null;
    view2131492987.setOnClickListener(null);
    view2131492987 = null;
  }
}
