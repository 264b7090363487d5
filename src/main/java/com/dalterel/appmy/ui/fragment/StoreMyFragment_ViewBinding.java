/*
 * Connects StoreMyFragment to its inflated layout. The constructor looks up seven views into the
 * fragment's fields and wires four clickable views to onViewClicked, keeping those four so unbind
 * can detach them. unbind may run once, and it clears both the fragment's fields and the kept
 * views.
 */
package com.dalterel.appmy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appmy.R;

public class StoreMyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private StoreMyFragment target;

  private View view2131493188;

  private View view2131492931;

  private View view2131493145;

  private View view2131493007;

  @UiThread
  public StoreMyFragment_ViewBinding(final StoreMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the view is missing or is of
    // another type.
    target.mShopperHead = Utils.findRequiredViewAsType(source, R.id.shopper_head, "field 'mShopperHead'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mShopId = Utils.findRequiredViewAsType(source, R.id.shop_id, "field 'mShopId'", TextView.class);
    target.mTotalCash = Utils.findRequiredViewAsType(source, R.id.total_cash, "field 'mTotalCash'", TextView.class);
    target.mWaitMoney = Utils.findRequiredViewAsType(source, R.id.wait_money, "field 'mWaitMoney'", TextView.class);
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
    target.mIdCardAuth = Utils.findRequiredViewAsType(source, R.id.id_card_auth, "field 'mIdCardAuth'", TextView.class);
    // The found view is kept in a field so unbind can clear its listener later.
    view = Utils.findRequiredView(source, R.id.title_rightTv, "method 'onViewClicked'");
    view2131493188 = view;
    // DebouncingOnClickListener ignores further taps until the main thread posts its re-enable, so
    // a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_bank_layout, "method 'onViewClicked'");
    view2131492931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopper_detail, "method 'onViewClicked'");
    view2131493145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_auth_layout, "method 'onViewClicked'");
    view2131493007 = view;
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
    StoreMyFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the fragment itself lives on.
    target.mShopperHead = null;
    target.mShopName = null;
    target.mShopId = null;
    target.mTotalCash = null;
    target.mWaitMoney = null;
    target.mAccountMoney = null;
    target.mIdCardAuth = null;

    // Removing the listeners drops their references to target, and then the kept views are
    // released.
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
    view2131492931.setOnClickListener(null);
    view2131492931 = null;
    view2131493145.setOnClickListener(null);
    view2131493145 = null;
    view2131493007.setOnClickListener(null);
    view2131493007 = null;
  }
}
