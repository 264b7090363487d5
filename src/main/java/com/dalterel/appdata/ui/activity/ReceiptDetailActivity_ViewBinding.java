/*
 * Connects the layout views of a ReceiptDetailActivity to its fields, and later clears them,
 * through ButterKnife's Unbinder contract. The one-argument constructor looks up views under the
 * activity window's decor view. The two-argument one accepts any root view and fills every field
 * from it, failing if an id is missing or has the wrong type. unbind releases the references once,
 * and a second call throws, so each binding may be unbound at most once.
 */
package com.dalterel.appdata.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.appdata.R;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which activity to clear; nulling it there also marks this binding as
   * spent.
   */
  private ReceiptDetailActivity target;

  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set when
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPayIcon = Utils.findRequiredViewAsType(source, R.id.pay_icon, "field 'mPayIcon'", ImageView.class);
    target.mPayName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'mPayName'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mBusinessMoney = Utils.findRequiredViewAsType(source, R.id.business_money, "field 'mBusinessMoney'", TextView.class);
    target.mServiceMoney = Utils.findRequiredViewAsType(source, R.id.service_money, "field 'mServiceMoney'", TextView.class);
    target.mDiscountMoney = Utils.findRequiredViewAsType(source, R.id.discount_money, "field 'mDiscountMoney'", TextView.class);
    target.mReturnMitao = Utils.findRequiredViewAsType(source, R.id.return_mitao, "field 'mReturnMitao'", TextView.class);
    target.mRealMoney = Utils.findRequiredViewAsType(source, R.id.real_money, "field 'mRealMoney'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mDiscountType = Utils.findRequiredViewAsType(source, R.id.discount_type, "field 'mDiscountType'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    // The one container bound here; the other fields are text or image views.
    target.mReturnFeeLayout = Utils.findRequiredViewAsType(source, R.id.return_fee_layout, "field 'mReturnFeeLayout'", LinearLayout.class);
    target.mReturnFee = Utils.findRequiredViewAsType(source, R.id.return_fee, "field 'mReturnFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A binding that has already been unbound ends here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    // Nulling each view reference stops the activity from holding the old view tree after
    // unbinding.
    target.backBtn = null;
    target.titleTv = null;
    target.toolbar = null;
    target.mPayIcon = null;
    target.mPayName = null;
    target.mPayMoney = null;
    target.mTotalMoney = null;
    target.mBusinessMoney = null;
    target.mServiceMoney = null;
    target.mDiscountMoney = null;
    target.mReturnMitao = null;
    target.mRealMoney = null;
    target.mOrderNum = null;
    target.mOrderTime = null;
    target.mDiscountType = null;
    target.mDescription = null;
    target.mReturnFeeLayout = null;
    target.mReturnFee = null;
  }
}
