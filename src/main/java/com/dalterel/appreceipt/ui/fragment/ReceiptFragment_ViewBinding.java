/*
 * Wires a ReceiptFragment's fields to views found under the source view and routes clicks on six
 * of those views to the fragment's onViewClicked. The constructor looks up each id, casts the view
 * to the field's type and, for clickable views, keeps the view in a matching field so unbind can
 * later detach its listener. unbind reverses that work: it clears the fragment's view fields and
 * the listeners, and it may run only once per binding.
 */
package com.dalterel.appreceipt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.appreceipt.R;

public class ReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null value marks this binding as already cleared.
   */
  private ReceiptFragment target;

  /**
   * Kept only so unbind can remove the listener; there is one such field for each of the six
   * clickable views.
   */
  private View refreshTvClickView;

  private View setSubsidyClickView;

  private View saveQrClickView;

  private View shareLinkClickView;

  private View addIdentityClickView;

  private View authenticateClickView;

  @UiThread
  public ReceiptFragment_ViewBinding(final ReceiptFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, and the quoted text names the field
    // in that error.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    // Looked up as a plain View first because the same object serves both the cast field below and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.refresh_tv, "field 'refreshTv' and method 'onViewClicked'");
    target.refreshTv = Utils.castView(view, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
    refreshTvClickView = view;
    // The debouncing listener ignores further clicks until the UI thread re-enables it after the
    // accepted one, so a rapid double tap reaches onViewClicked once; all six listeners pass the
    // clicked view to this same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_subsidy, "field 'setSubsidy' and method 'onViewClicked'");
    target.setSubsidy = Utils.castView(view, R.id.set_subsidy, "field 'setSubsidy'", TextView.class);
    setSubsidyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a cast, so this field takes the view as a plain View.
    target.qrCodeCover = Utils.findRequiredView(source, R.id.qr_code_cover, "field 'qrCodeCover'");
    target.authenticateLayout = Utils.findRequiredViewAsType(source, R.id.authenticate_layout, "field 'authenticateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_qr, "field 'saveQR' and method 'onViewClicked'");
    target.saveQR = Utils.castView(view, R.id.save_qr, "field 'saveQR'", LinearLayout.class);
    saveQrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_link, "field 'shareLink' and method 'onViewClicked'");
    target.shareLink = Utils.castView(view, R.id.share_link, "field 'shareLink'", LinearLayout.class);
    shareLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPayXmt = Utils.findRequiredViewAsType(source, R.id.pay_xmt, "field 'mPayXmt'", TextView.class);
    target.mPayWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'mPayWx'", TextView.class);
    target.mPayAli = Utils.findRequiredViewAsType(source, R.id.pay_ali, "field 'mPayAli'", TextView.class);
    target.mCoverLayout = Utils.findRequiredViewAsType(source, R.id.cover_layout, "field 'mCoverLayout'", FrameLayout.class);
    target.mAddIdentityLayout = Utils.findRequiredViewAsType(source, R.id.add_identity_layout, "field 'mAddIdentityLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_identity, "field 'mAddIdentity' and method 'onViewClicked'");
    target.mAddIdentity = Utils.castView(view, R.id.add_identity, "field 'mAddIdentity'", TextView.class);
    addIdentityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mStatusHint = Utils.findRequiredViewAsType(source, R.id.status_hint, "field 'mStatusHint'", TextView.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", LinearLayout.class);
    // This view has no field on the fragment; authenticateClickView is its only reference here,
    // kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.authenticate, "method 'onViewClicked'");
    authenticateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second call fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    target.shopName = null;
    target.codeIv = null;
    target.refreshTv = null;
    target.setSubsidy = null;
    target.qrCodeCover = null;
    target.authenticateLayout = null;
    target.saveQR = null;
    target.shareLink = null;
    target.mPayXmt = null;
    target.mPayWx = null;
    target.mPayAli = null;
    target.mCoverLayout = null;
    target.mAddIdentityLayout = null;
    target.mAddIdentity = null;
    target.mStatusHint = null;
    target.mButtonLayout = null;

    // The anonymous listeners capture the fragment, so leaving them on the views would keep it
    // reachable from the view tree after unbind.
    refreshTvClickView.setOnClickListener(null);
    refreshTvClickView = null;
    setSubsidyClickView.setOnClickListener(null);
    setSubsidyClickView = null;
    saveQrClickView.setOnClickListener(null);
    saveQrClickView = null;
    shareLinkClickView.setOnClickListener(null);
    shareLinkClickView = null;
    addIdentityClickView.setOnClickListener(null);
    addIdentityClickView = null;
    authenticateClickView.setOnClickListener(null);
    authenticateClickView = null;
  }
}
