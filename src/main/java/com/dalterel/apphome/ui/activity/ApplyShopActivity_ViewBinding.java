/*
 * Links an ApplyShopActivity's annotated fields to its layout and sends clicks on the back and
 * next buttons to target.onClick. The constructor finds every required view and fails if one is
 * missing or of the wrong type. The two clickable views are kept here so that unbind, which must
 * run exactly once, can remove their listeners after nulling the activity's fields.
 */
package com.dalterel.apphome.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dalterel.apphome.R;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private ApplyShopActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131492909;

  private View view2131493042;

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    // Searching from the window's decor view reaches every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up once because the back button is both a field and a click source, then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131492909 = view;
    // The debouncing listener ignores a second tap arriving before the first is handled, so
    // onClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sfzPic1 = Utils.findRequiredViewAsType(source, R.id.sfz_pic1, "field 'sfzPic1'", BGASortableNinePhotoLayout.class);
    target.sfzPic2 = Utils.findRequiredViewAsType(source, R.id.sfz_pic2, "field 'sfzPic2'", BGASortableNinePhotoLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sfzEt = Utils.findRequiredViewAsType(source, R.id.sfz_et, "field 'sfzEt'", EditText.class);
    // The next button is found, stored and given a listener, so onClick sees taps only through
    // this binding.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qqEt = Utils.findRequiredViewAsType(source, R.id.qq_et, "field 'qqEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyShopActivity target = this.target;
    // A repeated unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.backBtn = null;
    target.sfzPic1 = null;
    target.sfzPic2 = null;
    target.nameEt = null;
    target.sfzEt = null;
    target.nextBtn = null;
    target.qqEt = null;
    target.emailEt = null;

    // Removing the listeners drops the views' references to the activity held by each anonymous
    // listener.
    view2131492909.setOnClickListener(null);
    view2131492909 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
  }
}
