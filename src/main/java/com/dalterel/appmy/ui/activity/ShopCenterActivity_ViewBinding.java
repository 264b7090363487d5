/*
 * Binds the activity's layout views to its fields and sends clicks from seven views to
 * onViewClicked; unbind undoes both. The constructor looks every view up under a root view, casts
 * it to the field's type and, for clickable views, also keeps the view in a view field so unbind
 * can detach its listener later. The lookups use required-view helpers, so a missing or wrongly
 * typed view makes binding throw with a message naming the field or method.
 */
package com.dalterel.appmy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dalterel.appmy.R;

public class ShopCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value here means the bindings are already cleared.
   */
  private ShopCenterActivity target;

  /**
   * Each view2131... field holds one clickable view and is kept only so unbind can clear its
   * listener; save_info's view is kept here too, although it has no activity field.
   */
  private View view2131492919;

  private View view2131493188;

  private View view2131492908;

  private View view2131492909;

  private View view2131493085;

  private View view2131493142;

  private View view2131493114;

  @UiThread
  public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCenterActivity_ViewBinding(final ShopCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131492919 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_rightTv, "field 'titleRightTv' and method 'onViewClicked'");
    target.titleRightTv = Utils.castView(view, R.id.title_rightTv, "field 'titleRightTv'", TextView.class);
    view2131493188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.accountId = Utils.findRequiredViewAsType(source, R.id.account_id, "field 'accountId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_area, "field 'addressArea' and method 'onViewClicked'");
    target.addressArea = Utils.castView(view, R.id.address_area, "field 'addressArea'", TextView.class);
    view2131492908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_detail, "field 'addressDetail' and method 'onViewClicked'");
    target.addressDetail = Utils.castView(view, R.id.address_detail, "field 'addressDetail'", EditText.class);
    view2131492909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num, "field 'phoneNum' and method 'onViewClicked'");
    target.phoneNum = Utils.castView(view, R.id.phone_num, "field 'phoneNum'", EditText.class);
    view2131493085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_head, "field 'shopHeader' and method 'onViewClicked'");
    target.shopHeader = Utils.castView(view, R.id.shop_head, "field 'shopHeader'", ImageView.class);
    view2131493142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.add_photos, "field 'mPhotoLayout'", BGASortableNinePhotoLayout.class);
    // save_info gets only a click route and no activity field.
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onViewClicked'");
    view2131493114 = view;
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
    ShopCenterActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.backBtn = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.toolbar = null;
    target.shopName = null;
    target.accountId = null;
    target.addressArea = null;
    target.addressDetail = null;
    target.phoneNum = null;
    target.shopHeader = null;
    target.mPhotoLayout = null;

    // Removing the listeners drops the views' hold on target, because each anonymous listener
    // captures it.
    view2131492919.setOnClickListener(null);
    view2131492919 = null;
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
    view2131492908.setOnClickListener(null);
    view2131492908 = null;
    view2131492909.setOnClickListener(null);
    view2131492909 = null;
    view2131493085.setOnClickListener(null);
    view2131493085 = null;
    view2131493142.setOnClickListener(null);
    view2131493142 = null;
    view2131493114.setOnClickListener(null);
    view2131493114 = null;
  }
}
