/*
 * Links an AddShopActivity's annotated fields and click handling to its layout. The constructor
 * looks up every required view, stores it in the target's fields and sends five views' clicks to
 * target.onClick: the back button, the three layout rows and the commit button. The clickable
 * views are kept in this object so that unbind can detach their listeners later. unbind must be
 * called exactly once, after which the activity's view fields are null.
 */
package com.dalterel.apphome.ui.activity;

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

import com.dalterel.apphome.R;

public class AddShopActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as cleared.
   */
  private AddShopActivity target;

  /**
   * Each of these view fields keeps one clicked view so unbind can remove its listener, including
   * views that have no field on the activity.
   */
  private View view2131492909;

  private View view2131493160;

  private View view2131493132;

  private View view2131493131;

  private View view2131492929;

  @UiThread
  public AddShopActivity_ViewBinding(AddShopActivity target) {
    // Using the window's decor view as the search root lets lookups reach any view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes Utils throw during construction, naming the field in
    // the message, so the layout must contain every bound id.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The back button is both stored in a field and wired to onClick, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view2131492909 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFmtPic = Utils.findRequiredViewAsType(source, R.id.fmt_pic, "field 'mFmtPic'", BGASortableNinePhotoLayout.class);
    target.mMainPic = Utils.findRequiredViewAsType(source, R.id.main_pic, "field 'mMainPic'", BGASortableNinePhotoLayout.class);
    target.mNinePic = Utils.findRequiredViewAsType(source, R.id.nine_pic, "field 'mNinePic'", BGASortableNinePhotoLayout.class);
    target.mReturnedGoodsTv = Utils.findRequiredViewAsType(source, R.id.returned_goods_tv, "field 'mReturnedGoodsTv'", TextView.class);
    target.mShopClassTv = Utils.findRequiredViewAsType(source, R.id.shop_class_tv, "field 'mShopClassTv'", TextView.class);
    target.mGysTv = Utils.findRequiredViewAsType(source, R.id.gys_tv, "field 'mGysTv'", TextView.class);
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'mShopAddressTv'", TextView.class);
    target.goodsNameEt = Utils.findRequiredViewAsType(source, R.id.goods_name_et, "field 'goodsNameEt'", EditText.class);
    target.goodsDescEt = Utils.findRequiredViewAsType(source, R.id.goods_desc_et, "field 'goodsDescEt'", EditText.class);
    target.barCodeEt = Utils.findRequiredViewAsType(source, R.id.bar_code_et, "field 'barCodeEt'", EditText.class);
    target.shopPriceEt = Utils.findRequiredViewAsType(source, R.id.shop_price_et, "field 'shopPriceEt'", EditText.class);
    target.marketPriceEt = Utils.findRequiredViewAsType(source, R.id.market_price_et, "field 'marketPriceEt'", EditText.class);
    target.goodsNumberEt = Utils.findRequiredViewAsType(source, R.id.goods_number_et, "field 'goodsNumberEt'", EditText.class);
    target.goodsWeightEt = Utils.findRequiredViewAsType(source, R.id.goods_weight_et, "field 'goodsWeightEt'", EditText.class);
    target.huo_hao_et = Utils.findRequiredViewAsType(source, R.id.huo_hao_et, "field 'huo_hao_et'", EditText.class);
    // These four views are found only for their clicks; the activity holds no field for them, and
    // it tells them apart by the id in onClick.
    view = Utils.findRequiredView(source, R.id.thh_lay, "method 'onClick'");
    view2131493160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_fl_lay, "method 'onClick'");
    view2131493132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_dw_lay, "method 'onClick'");
    view2131493131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comit_btn, "method 'onClick'");
    view2131492929 = view;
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
    AddShopActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind attempt hits the check
    // above.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mBackBtn = null;
    target.mFmtPic = null;
    target.mMainPic = null;
    target.mNinePic = null;
    target.mReturnedGoodsTv = null;
    target.mShopClassTv = null;
    target.mGysTv = null;
    target.mShopAddressTv = null;
    target.goodsNameEt = null;
    target.goodsDescEt = null;
    target.barCodeEt = null;
    target.shopPriceEt = null;
    target.marketPriceEt = null;
    target.goodsNumberEt = null;
    target.goodsWeightEt = null;
    target.huo_hao_et = null;

    // Removing the listeners breaks the link from the views back to the activity held by each
    // anonymous listener.
    view2131492909.setOnClickListener(null);
    view2131492909 = null;
    view2131493160.setOnClickListener(null);
    view2131493160 = null;
    view2131493132.setOnClickListener(null);
    view2131493132 = null;
    view2131493131.setOnClickListener(null);
    view2131493131 = null;
    view2131492929.setOnClickListener(null);
    view2131492929 = null;
  }
}
