/*
 * Binds 38 views of the store verification form to fields of StoreVerifyInfoActivity and sends
 * clicks on ten of them to its onViewClicked. The constructor looks every view up once, and an id
 * missing from the layout or a view of the wrong class throws there. unbind reverses both steps.
 * It nulls every field and removes each click listener through the View references this object
 * keeps, and after that the binding cannot be used again.
 */
package com.dalterel.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.business.R;

public class StoreVerifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already released.
   */
  private StoreVerifyInfoActivity target;

  /**
   * This and the nine fields below keep the clickable views themselves, apart from the typed
   * fields on the activity, so unbind can still remove the listeners after it has nulled the
   * activity fields.
   */
  private View backBtnView;

  private View shopNameView;

  private View chooseAddressView;

  private View addressDetailView;

  private View shopperIdentityView;

  private View mSubmitInfoView;

  private View mBusinessSelectTimeView;

  private View mCompanySelectAddressView;

  private View mLegalSelectTimeView;

  private View mPersonSelectAddressView;

  /**
   * Looks ids up from the window's decor view, so the activity's content view must be set before
   * this is called.
   */
  @UiThread
  public StoreVerifyInfoActivity_ViewBinding(StoreVerifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. They call the activity directly,
   * not through this.target, so clearing that field alone would not stop them, and unbind also
   * removes the listeners.
   */
  @UiThread
  public StoreVerifyInfoActivity_ViewBinding(final StoreVerifyInfoActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is fetched as a plain View, cast to its
    // field type, stored, then given a listener.
    View view;
    // Throws at once if back_btn is absent; the description string names the field and the handler
    // in the exception.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws here if the view is not an ImageView, instead of letting a
    // ClassCastException surface later.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that comes before a reset posted to the main thread
    // has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the one handler serves all ten views and has to tell them
        // apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'titleRightTv'", TextView.class);
    // Typed as the support v7 Toolbar, so the layout must use that class and not the platform
    // Toolbar, or the cast fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inviterId = Utils.findRequiredViewAsType(source, R.id.inviter_id, "field 'inviterId'", EditText.class);
    // Although shop_name is an EditText, it is wired like the buttons; address_detail and
    // shopper_identity below get the same treatment.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shopName' and method 'onViewClicked'");
    target.shopName = Utils.castView(view, R.id.shop_name, "field 'shopName'", EditText.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_address, "field 'chooseAddress' and method 'onViewClicked'");
    target.chooseAddress = Utils.castView(view, R.id.choose_address, "field 'chooseAddress'", TextView.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_detail, "field 'addressDetail' and method 'onViewClicked'");
    target.addressDetail = Utils.castView(view, R.id.address_detail, "field 'addressDetail'", EditText.class);
    addressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopper_identity, "field 'shopperIdentity' and method 'onViewClicked'");
    target.shopperIdentity = Utils.castView(view, R.id.shopper_identity, "field 'shopperIdentity'", EditText.class);
    shopperIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener: only the activity field holds these views, and unbind just
    // nulls them.
    target.shopperName = Utils.findRequiredViewAsType(source, R.id.shopper_name, "field 'shopperName'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.shopper_phone_num, "field 'phoneNum'", EditText.class);
    // The submit button also goes to onViewClicked, and debouncing keeps a quick double tap from
    // reaching the handler twice.
    view = Utils.findRequiredView(source, R.id.submit_info, "field 'mSubmitInfo' and method 'onViewClicked'");
    target.mSubmitInfo = Utils.castView(view, R.id.submit_info, "field 'mSubmitInfo'", Button.class);
    mSubmitInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RadioGroup and two RadioButtons are bound as separate fields; nothing here links them to
    // each other.
    target.mBusinessType = Utils.findRequiredViewAsType(source, R.id.business_type, "field 'mBusinessType'", RadioGroup.class);
    target.mBusiness = Utils.findRequiredViewAsType(source, R.id.business, "field 'mBusiness'", RadioButton.class);
    target.mPerson = Utils.findRequiredViewAsType(source, R.id.person, "field 'mPerson'", RadioButton.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", EditText.class);
    target.mBindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'mBindPhone'", EditText.class);
    target.mContactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'", EditText.class);
    target.mBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.business_license_number, "field 'mBusinessLicenseNumber'", EditText.class);
    // This and the next three clickable TextViews follow the same pattern as back_btn, each with
    // its own stored reference.
    view = Utils.findRequiredView(source, R.id.business_select_time, "field 'mBusinessSelectTime' and method 'onViewClicked'");
    target.mBusinessSelectTime = Utils.castView(view, R.id.business_select_time, "field 'mBusinessSelectTime'", TextView.class);
    mBusinessSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_select_address, "field 'mCompanySelectAddress' and method 'onViewClicked'");
    target.mCompanySelectAddress = Utils.castView(view, R.id.company_select_address, "field 'mCompanySelectAddress'", TextView.class);
    mCompanySelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mDetailAddress'", EditText.class);
    target.mBusinessScope = Utils.findRequiredViewAsType(source, R.id.business_scope, "field 'mBusinessScope'", EditText.class);
    target.mLegalPerson = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'mLegalPerson'", EditText.class);
    target.mBankPhone = Utils.findRequiredViewAsType(source, R.id.bank_phone, "field 'mBankPhone'", EditText.class);
    target.mLegalIdnumber = Utils.findRequiredViewAsType(source, R.id.legal_id_number, "field 'mLegalIdnumber'", EditText.class);
    target.mBankCardNum = Utils.findRequiredViewAsType(source, R.id.bank_card_num, "field 'mBankCardNum'", EditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", EditText.class);
    // Another RadioGroup bound apart from its two buttons, like business_type.
    target.mLegalCertificateIslong = Utils.findRequiredViewAsType(source, R.id.legal_certificate_islong, "field 'mLegalCertificateIslong'", RadioGroup.class);
    target.mShortTime = Utils.findRequiredViewAsType(source, R.id.short_time, "field 'mShortTime'", RadioButton.class);
    target.mLongTime = Utils.findRequiredViewAsType(source, R.id.long_time, "field 'mLongTime'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.legal_select_time, "field 'mLegalSelectTime' and method 'onViewClicked'");
    target.mLegalSelectTime = Utils.castView(view, R.id.legal_select_time, "field 'mLegalSelectTime'", TextView.class);
    mLegalSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the ten clickable views; mPersonSelectAddressView keeps it so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.person_select_address, "field 'mPersonSelectAddress' and method 'onViewClicked'");
    target.mPersonSelectAddress = Utils.castView(view, R.id.person_select_address, "field 'mPersonSelectAddress'", TextView.class);
    mPersonSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPersonDetailAddress = Utils.findRequiredViewAsType(source, R.id.person_detail_address, "field 'mPersonDetailAddress'", EditText.class);
    // Layout containers are bound like any other view, so a different class in the XML fails the
    // cast here.
    target.mPersonAddressLayout = Utils.findRequiredViewAsType(source, R.id.person_address_layout, "field 'mPersonAddressLayout'", LinearLayout.class);
    target.mTypeHint = Utils.findRequiredViewAsType(source, R.id.type_hint, "field 'mTypeHint'", TextView.class);
    target.mStoreNameLayout = Utils.findRequiredViewAsType(source, R.id.store_name_layout, "field 'mStoreNameLayout'", LinearLayout.class);
    target.mBusinessInfoLayout = Utils.findRequiredViewAsType(source, R.id.business_info_layout, "field 'mBusinessInfoLayout'", LinearLayout.class);
  }

  /**
   * Must run at most once per binding, because target is cleared first and the check below turns a
   * repeat call into an IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreVerifyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, and any later use of
    // them in the activity meets null.
    target.backBtn = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.toolbar = null;
    target.inviterId = null;
    target.shopName = null;
    target.chooseAddress = null;
    target.addressDetail = null;
    target.shopperIdentity = null;
    target.shopperName = null;
    target.phoneNum = null;
    target.mSubmitInfo = null;
    target.mBusinessType = null;
    target.mBusiness = null;
    target.mPerson = null;
    target.mStoreName = null;
    target.mBindPhone = null;
    target.mContactName = null;
    target.mBusinessLicenseNumber = null;
    target.mBusinessSelectTime = null;
    target.mCompanySelectAddress = null;
    target.mDetailAddress = null;
    target.mBusinessScope = null;
    target.mLegalPerson = null;
    target.mBankPhone = null;
    target.mLegalIdnumber = null;
    target.mBankCardNum = null;
    target.mBankName = null;
    target.mLegalCertificateIslong = null;
    target.mShortTime = null;
    target.mLongTime = null;
    target.mLegalSelectTime = null;
    target.mPersonSelectAddress = null;
    target.mPersonDetailAddress = null;
    target.mPersonAddressLayout = null;
    target.mTypeHint = null;
    target.mStoreNameLayout = null;
    target.mBusinessInfoLayout = null;

    // Each anonymous listener holds the activity; taking it off the view breaks that link, and
    // then the stored View is cleared too.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    addressDetailView.setOnClickListener(null);
    addressDetailView = null;
    shopperIdentityView.setOnClickListener(null);
    shopperIdentityView = null;
    mSubmitInfoView.setOnClickListener(null);
    mSubmitInfoView = null;
    mBusinessSelectTimeView.setOnClickListener(null);
    mBusinessSelectTimeView = null;
    mCompanySelectAddressView.setOnClickListener(null);
    mCompanySelectAddressView = null;
    mLegalSelectTimeView.setOnClickListener(null);
    mLegalSelectTimeView = null;
    mPersonSelectAddressView.setOnClickListener(null);
    mPersonSelectAddressView = null;
  }
}
