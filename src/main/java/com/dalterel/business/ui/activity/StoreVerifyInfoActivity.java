/*
 * Lets a merchant review, complete and submit verification details for either a business ("2") or
 * an individual ("3") account. It can also show the same data read-only when the routed
 * "isEnabled" extra is true. initData runs the router injection, asks the presenter for stored
 * status and wires the listeners. The presenter answers through storeInfo, which fills the form in
 * initView. State shared between loading, pickers and submit lives in fields: mShopType,
 * legalValidityFlag, and the province/city/area names and codes. initView, the radio listeners and
 * areaDialog write them; onViewClicked reads them to pick and fill submitBusinesses or
 * submitPerson. isEnabled is package-visible because the generated injector in the same package
 * writes it directly.
 */
package com.dalterel.business.ui.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.dalterel.business.R;
import com.dalterel.business.di.componet.DaggerStoreVerifyInfoComponent;
import com.dalterel.business.di.componet.StoreVerifyInfoComponent;
import com.dalterel.business.di.module.StoreVerifyInfoModule;
import com.dalterel.business.mvp.StoreVerifyPresenter;
import com.dalterel.business.mvp.contract.StoreVerityContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.bean.AreaBean;
import com.dalterel.libbase.manager.UserManager;
import com.dalterel.libbase.mvp.BaseMvpActivity;
import com.dalterel.libbase.ui.dialog.AreaDialogFragment;
import com.dalterel.libbase.ui.dialog.WarningDialog;
import com.dalterel.libbase.util.DataCleanManager;
import com.dalterel.libbase.util.DataRuleTool;
import com.dalterel.libbase.util.TextTool;
import com.dalterel.libbase.util.TimeUtils;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.StoreStatusBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The generated injector for this route reads the "isEnabled" extra, so callers opening the
 * read-only view pass it as a boolean.
 */
@Route(path = "/app_business/activity_verify", name = "信息确认")
public class StoreVerifyInfoActivity extends BaseMvpActivity<StoreVerifyPresenter> implements StoreVerityContract.View {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_rightTv)
    TextView titleRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inviter_id)
    EditText inviterId;
    @BindView(R.id.shop_name)
    EditText shopName;
    @BindView(R.id.choose_address)
    TextView chooseAddress;
    @BindView(R.id.address_detail)
    EditText addressDetail;
    @BindView(R.id.shopper_identity)
    EditText shopperIdentity;
    @BindView(R.id.shopper_name)
    EditText shopperName;
    @BindView(R.id.shopper_phone_num)
    EditText phoneNum;
    @BindView(R.id.submit_info)
    Button mSubmitInfo;
    @BindView(R.id.business_type)
    RadioGroup mBusinessType;
    @BindView(R.id.business)
    RadioButton mBusiness;
    @BindView(R.id.person)
    RadioButton mPerson;
    @BindView(R.id.store_name)
    EditText mStoreName;
    @BindView(R.id.bind_phone)
    EditText mBindPhone;
    @BindView(R.id.contact_name)
    EditText mContactName;
    @BindView(R.id.business_license_number)
    EditText mBusinessLicenseNumber;
    @BindView(R.id.business_select_time)
    TextView mBusinessSelectTime;
    @BindView(R.id.company_select_address)
    TextView mCompanySelectAddress;
    @BindView(R.id.detail_address)
    EditText mDetailAddress;
    @BindView(R.id.business_scope)
    EditText mBusinessScope;
    @BindView(R.id.legal_person)
    EditText mLegalPerson;
    @BindView(R.id.bank_phone)
    EditText mBankPhone;
    @BindView(R.id.legal_id_number)
    EditText mLegalIdnumber;
    @BindView(R.id.bank_card_num)
    EditText mBankCardNum;
    @BindView(R.id.bank_name)
    EditText mBankName;
    @BindView(R.id.legal_certificate_islong)
    RadioGroup mLegalCertificateIslong;
    @BindView(R.id.short_time)
    RadioButton mShortTime;
    @BindView(R.id.long_time)
    RadioButton mLongTime;
    @BindView(R.id.legal_select_time)
    TextView mLegalSelectTime;
    // 经营者 当前选择的人非企业
    @BindView(R.id.person_select_address)
    TextView mPersonSelectAddress;
    @BindView(R.id.person_detail_address)
    EditText mPersonDetailAddress;
    // 商户详细地址
    @BindView(R.id.person_address_layout)
    LinearLayout mPersonAddressLayout;
    // 商户类型提示
    @BindView(R.id.type_hint)
    TextView mTypeHint;
    // 显示商户名称
    @BindView(R.id.store_name_layout)
    LinearLayout mStoreNameLayout;
    // 隐藏显示包含营业执照号码
    @BindView(R.id.business_info_layout)
    LinearLayout mBusinessInfoLayout;
    /**
     * Picks the validation and submit branch in onViewClicked. "2" leads to submitBusinesses, and
     * any other value leads to submitPerson. initView sets it from SubMerType, and the type radio
     * listener sets it on each change.
     */
    private String mShopType = "2";
    /**
     * Only the choose_address callback writes this. It holds each picked key followed by "-", so
     * keys 11 and 1101 give "11-1101-".
     */
    private String mAddressCode;
    /**
     * Region names sent with both submit calls. They come from the loaded bean in initView or from
     * the last areaDialog pick, whichever ran last.
     */
    private String province;
    private String city;
    private String area;

    /**
     * Region codes sent with both submit calls. initView fills them with String.valueOf of the
     * bean's numbers, and areaDialog fills them with picked keys. Until one of these runs they are
     * null.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    // 是否禁用编辑（查看模式）
    @Autowired
    boolean isEnabled;
    /**
     * "1" means the legal certificate is long-term and "2" means short-term. Only the certificate
     * radio listener changes it. The check() calls in initView also update it if the listener is
     * already registered when they run.
     */
    private String legalValidityFlag = "2";

    @Override
    protected void initImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            super.initImmersionBar();
            mImmersionBar.titleBar(toolbar).init();
        }
    }

    @Override
    protected void initInject() {
        getStoreVerifyInfoComponent().inject(this);
    }

    /**
     * Builds a fresh Dagger component on every call, joining the app-wide base component with a
     * module bound to this activity. initInject uses it to fill this activity's injected fields.
     */
    public StoreVerifyInfoComponent getStoreVerifyInfoComponent() {
        return DaggerStoreVerifyInfoComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .storeVerifyInfoModule(new StoreVerifyInfoModule(this))
                .build();
    }

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_verify_info;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Must run before isEnabled is read below. Without it the field stays false and the screen
        // opens in edit mode.
        ARouter.getInstance().inject(this);
        titleTv.setText(getString(R.string.info_confirm));
        backBtn.setVisibility(View.VISIBLE);
        // 请求接口获得用户导入的信息
        mPresenter.getStoreStatus();
        // A parent user number above zero marks a sub-merchant. The number fills the inviter field
        // and is locked, so it passes the inviter check in both submit branches unchanged.
        long parent_user_no = UserManager.getInstance().getStoreLogin().getParent_user_no();
        if (parent_user_no > 0) { // 是下级商户
            inviterId.setText(String.valueOf(parent_user_no));
            inviterId.setEnabled(false);
        }
        // Registers the type and certificate listeners and the Chinese-only filters. It runs after
        // the status request has been sent.
        listener();
        // Read-only mode hides both radio groups and the submit button, disables every editable
        // field and picker, and greys the picker text. initView later shows the radio groups again
        // with only the stored choice visible.
        if (isEnabled) { // 是查看页面
            mTypeHint.setVisibility(View.GONE);
            mBusinessType.setVisibility(View.GONE);
            mLegalCertificateIslong.setVisibility(View.GONE);
            shopName.setEnabled(false);
            shopperIdentity.setEnabled(false);
            shopperName.setEnabled(false);
            addressDetail.setEnabled(false);
            phoneNum.setEnabled(false);
            mStoreName.setEnabled(false);
            mBindPhone.setEnabled(false);
            mContactName.setEnabled(false);
            mBusinessLicenseNumber.setEnabled(false);
            mDetailAddress.setEnabled(false);
            mBusinessScope.setEnabled(false);
            mLegalPerson.setEnabled(false);
            mBankPhone.setEnabled(false);
            mLegalIdnumber.setEnabled(false);
            mBankCardNum.setEnabled(false);
            mBankName.setEnabled(false);
            mSubmitInfo.setVisibility(View.GONE);
            mBusinessSelectTime.setEnabled(false);
            mLegalSelectTime.setEnabled(false);
            mPersonDetailAddress.setEnabled(false);
            mPersonSelectAddress.setEnabled(false);
            mCompanySelectAddress.setEnabled(false);
            mCompanySelectAddress.setTextColor(getResources().getColor(R.color.gray_99));
            mPersonSelectAddress.setTextColor(getResources().getColor(R.color.gray_99));
            mBusinessSelectTime.setTextColor(getResources().getColor(R.color.gray_99));
            mLegalSelectTime.setTextColor(getResources().getColor(R.color.gray_99));

        }
    }

    @SuppressLint("SetTextI18n")
    private void initView(StoreStatusBean bean) {
        // mShopType takes SubMerType as text even when it is neither 2 nor 3. In that case neither
        // layout branch runs, and submit takes the person path.
        mShopType = String.valueOf(bean.getSubMerType());
        if (bean.getSubMerType() == 2) {
            mBusinessType.check(R.id.business);
            mStoreNameLayout.setVisibility(View.VISIBLE);
            // Business accounts show the store name and licence sections and hide the separate
            // person address row.
            mBusinessInfoLayout.setVisibility(View.VISIBLE);
            mPersonAddressLayout.setVisibility(View.GONE);
            mCompanySelectAddress.setText(bean.getProvince_name() + "-" + bean.getCity_name() + "-" + bean.getArea_name());
            mDetailAddress.setText(bean.getAddress());
            mBindPhone.setText(bean.getMerMobile());
            mBindPhone.setSelection(bean.getMerMobile().length());
            // The Chinese-only filter is for typing: the loaded name is set without it.
            mContactName.setFilters(new InputFilter[0]);
            mContactName.setText(bean.getContacts());
            mContactName.setSelection(bean.getContacts().length());
            // The filter is put back after the loaded name is set, so later typing is again
            // limited to Chinese.
            mContactName.setFilters(new InputFilter[]{filter});
            mBusinessLicenseNumber.setText(bean.getMerLicense());
            if (bean.getLicenseValidity() != null) { // 防止日期是null出现崩溃
                mBusinessSelectTime.setText(bean.getLicenseValidity());
            }
            mBusinessScope.setText(bean.getBusinessScope());
            // Reformats the licence date with the patterns yyyyMMdd and yyyy-MM-dd, so the text
            // matches what the date picker writes. This replaces the text set just above.
            String licenseDate = TimeUtils.formatExchange(bean.getLicenseValidity(), "yyyyMMdd", "yyyy-MM-dd");
            mBusinessSelectTime.setText(licenseDate);
            // The names are kept for submit, because the address text view only displays them
            // joined by "-".
            province = bean.getProvince_name();
            city = bean.getCity_name();
            area = bean.getArea_name();

            mTypeHint.setVisibility(View.VISIBLE);
            mTypeHint.setText(getResources().getString(R.string.business_hint));

        } else if (bean.getSubMerType() == 3) {
            mStoreNameLayout.setVisibility(View.GONE);
            mBusinessInfoLayout.setVisibility(View.GONE);
            // Person accounts hide the business sections and use the person address row instead.
            mPersonAddressLayout.setVisibility(View.VISIBLE);
            mBusinessType.check(R.id.person);
            mPersonSelectAddress.setText(bean.getProvince_name() + "-" + bean.getCity_name() + "-" + bean.getArea_name());
            mPersonDetailAddress.setText(bean.getAddress());
            mPersonDetailAddress.setSelection(bean.getAddress().length());
            province = bean.getProvince_name();
            city = bean.getCity_name();
            area = bean.getArea_name();
            mTypeHint.setVisibility(View.VISIBLE);
            mTypeHint.setText(getResources().getString(R.string.person_hint));
        }
        // 总是显示 1 长期  2 短期
        if (bean.getLegalValidityFlag() == 1) {
            mLegalCertificateIslong.check(R.id.long_time);
        } else {
            mLegalCertificateIslong.check(R.id.short_time);
        }
        // In view mode only the stored choice stays visible. Its radio circle is removed with
        // setButtonDrawable(null), so the option reads as a plain label. Type 2 keeps "business",
        // and type 3 keeps "person".
        if (isEnabled) { // 查看模式
            mTypeHint.setVisibility(View.GONE);
            mBusinessType.setVisibility(View.VISIBLE);
            mLegalCertificateIslong.setVisibility(View.VISIBLE);
            if (bean.getSubMerType() == 2) {
                mBusiness.setButtonDrawable(null);
                mPerson.setVisibility(View.GONE);
            } else if (bean.getSubMerType() == 3) {
                mBusiness.setVisibility(View.GONE);
                mPerson.setButtonDrawable(null);
            }
            if (bean.getLegalValidityFlag() == 1) {
                mShortTime.setVisibility(View.GONE);
                mLongTime.setButtonDrawable(null);
            } else {
                mLongTime.setVisibility(View.GONE);
                mShortTime.setButtonDrawable(null);
            }
        }
        // These codes overwrite any from an earlier areaDialog pick, because the presenter
        // callback can arrive at any time after initData.
        provinceCode = String.valueOf(bean.getProvince());
        cityCode = String.valueOf(bean.getCity());
        areaCode = String.valueOf(bean.getArea());
        // Same bypass as for the contact name, so a loaded legal name containing non-Chinese
        // characters is still shown.
        mLegalPerson.setFilters(new InputFilter[0]);
        mLegalPerson.setText(bean.getLegalName());
        mLegalPerson.setFilters(new InputFilter[]{filter});
        mBankPhone.setText(bean.getLegalMobile());
        mLegalIdnumber.setText(bean.getLegalIdNo());
        // Same date-pattern change as the licence date; the legal-certificate date is shown as
        // yyyy-MM-dd.
        String legalDate = TimeUtils.formatExchange(bean.getLegalValidity(), "yyyyMMdd", "yyyy-MM-dd");
        mLegalSelectTime.setText(legalDate);
        mBankName.setText(bean.getLegalBankName());
        mBankCardNum.setText(bean.getLegalBankCard());
    }

    private void listener() {
        // Each type change shows the hint and swaps the business and person sections. It keeps
        // mShopType in step, so the submit branch always matches the visible layout.
        mBusinessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mTypeHint.setVisibility(View.VISIBLE);
                if (checkedId == R.id.business) {
                    mStoreNameLayout.setVisibility(View.VISIBLE);
                    mBusinessInfoLayout.setVisibility(View.VISIBLE);
                    mPersonAddressLayout.setVisibility(View.GONE);
                    mShopType = "2";
                    mTypeHint.setText(getResources().getString(R.string.business_hint));
                } else if (checkedId == R.id.person) {
                    mStoreNameLayout.setVisibility(View.GONE);
                    mBusinessInfoLayout.setVisibility(View.GONE);
                    mPersonAddressLayout.setVisibility(View.VISIBLE);
                    mShopType = "3";
                    mTypeHint.setText(getResources().getString(R.string.person_hint));
                }
            }
        });
        // 法人证件是否长期
        mLegalCertificateIslong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The short_time option maps to "2" and the long_time option maps to "1". The flag is
            // sent unchanged with either submit call.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.short_time) {
                    legalValidityFlag = "2";
                } else if (checkedId == R.id.long_time) {
                    legalValidityFlag = "1";
                }
            }
        });
        // Both name fields get the same filter instance. initView removes and restores it around
        // programmatic setText calls.
        mContactName.setFilters(new InputFilter[]{filter});
        mLegalPerson.setFilters(new InputFilter[]{filter});
    }

    /**
     * Checks every character being inserted. If any one fails TextTool.isChinese, it shows a toast
     * and returns "", which drops the whole insertion. Pasting "张a" therefore inserts nothing.
     * Returning null keeps the input as typed. Deletions pass an empty range, so they are always
     * allowed.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            for (int i = start; i < end; i++) {

                if (!TextTool.isChinese(source.charAt(i))) {
                    Toastor.showToast("请输入中文");
                    return "";
                }
            }
            return null;
        }
    };

    @OnClick({R.id.submit_info, R.id.back_btn, R.id.choose_address,
            R.id.shopper_identity,R.id.shop_name,R.id.address_detail,R.id.business_select_time,R.id.company_select_address,
            R.id.legal_select_time,R.id.person_select_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit_info) {
            // Checks run in a fixed order, and only the first failure is toasted. submitBusinesses
            // runs only when every check passes. It receives the region codes and names from the
            // shared fields, not parsed from the address text.
            if (mShopType.equals("2")) {
                if (TextUtils.isEmpty(inviterId.getText().toString())) {
                    Toastor.showToast("请输入邀请码或手机号");
                } else if (TextUtils.isEmpty(mStoreName.getText().toString())) {
                    Toastor.showToast("请输入商户名称");
                } else if (TextUtils.isEmpty(mBindPhone.getText().toString()) || !DataRuleTool.isMobileSimple(mBindPhone.getText().toString())) {
                    Toastor.showToast("联系人手机号格式错误");
                } else if (TextUtils.isEmpty(mContactName.getText().toString())) {
                    Toastor.showToast("请输入联系人姓名");
                } else if (TextUtils.isEmpty(mBusinessLicenseNumber.getText().toString())) {
                    Toastor.showToast("请输入营业执照号码");
                } else if (TextUtils.isEmpty(mBusinessSelectTime.getText().toString())) {
                    Toastor.showToast("请选择截止日期");
                } else if (TextUtils.isEmpty(mCompanySelectAddress.getText().toString())) {
                    Toastor.showToast("请选择地址");
                } else if (TextUtils.isEmpty(mDetailAddress.getText().toString())) {
                    Toastor.showToast("请输入详细地址");
                } else if (TextUtils.isEmpty(mBusinessScope.getText().toString()) || mBusinessScope.getText().toString().length() < 5) {
                    Toastor.showToast("请输入主要经营内容，不得少于5个字");
                } else if (TextUtils.isEmpty(mLegalPerson.getText().toString())) {
                    Toastor.showToast("请输入经营者姓名");
                } else if (TextUtils.isEmpty(mLegalIdnumber.getText().toString()) || !DataRuleTool.isIDCard(mLegalIdnumber.getText().toString())) {
                    Toastor.showToast("身份证号码格式不正确");
                } else if (TextUtils.isEmpty(mLegalSelectTime.getText().toString())) {
                    Toastor.showToast("请选择日期");
                } else if (TextUtils.isEmpty(mBankCardNum.getText().toString()) || mBankCardNum.getText().toString().length() < 16) {
                    Toastor.showToast("银行卡号格式不正确");
                } else if (TextUtils.isEmpty(mBankName.getText().toString())) {
                    Toastor.showToast("请输入主流银行卡简称");
                } else if (TextUtils.isEmpty(mBankPhone.getText().toString()) || !DataRuleTool.isMobileSimple(mBankPhone.getText().toString())) {
                    Toastor.showToast("银行预留号码格式错误");
                } else {
                    // 营业号码 截止时间 经营范围
                    mPresenter.submitBusinesses(inviterId.getText().toString(), mShopType, provinceCode, cityCode,
                            areaCode, mDetailAddress.getText().toString(), province, city, area, mDetailAddress.getText().toString(),
                            mLegalPerson.getText().toString(), mBankPhone.getText().toString(),
                            mLegalIdnumber.getText().toString(), mLegalSelectTime.getText().toString()
                            , legalValidityFlag, mBankCardNum.getText().toString(), mBankName.getText().toString(),
                            mStoreName.getText().toString(), mBindPhone.getText().toString(), mContactName.getText().toString(),
                            mBusinessLicenseNumber.getText().toString(), mBusinessSelectTime.getText().toString(),
                            mBusinessScope.getText().toString());
                }
            } else {
                // The person branch checks fewer fields. Store name, contact, licence number,
                // licence date, scope and the company address are neither checked nor sent.
                if (TextUtils.isEmpty(inviterId.getText().toString())) {
                    Toastor.showToast("请输入邀请码或手机号");
                } else if (TextUtils.isEmpty(mLegalPerson.getText().toString())) {
                    Toastor.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(mLegalIdnumber.getText().toString()) || !DataRuleTool.isIDCard(mLegalIdnumber.getText().toString())) {
                    Toastor.showToast("身份证号码格式不正确");
                } else if (TextUtils.isEmpty(mLegalSelectTime.getText().toString())) {
                    Toastor.showToast("请选择日期");
                } else if (TextUtils.isEmpty(mPersonSelectAddress.getText().toString())) { // 经营者的地址
                    Toastor.showToast("请选择地址");
                } else if (TextUtils.isEmpty(mPersonDetailAddress.getText().toString())) {
                    Toastor.showToast("请输入详细地址");
                } else if (TextUtils.isEmpty(mBankCardNum.getText().toString()) || mBankCardNum.getText().toString().length() < 16) {
                    Toastor.showToast("银行卡号格式不正确");
                } else if (TextUtils.isEmpty(mBankName.getText().toString())) {
                    Toastor.showToast("请输入主流银行卡简称");
                } else if (TextUtils.isEmpty(mBankPhone.getText().toString()) || !DataRuleTool.isMobileSimple(mBankPhone.getText().toString())) {
                    Toastor.showToast("银行预留号码格式错误");
                } else {
                    // Sends the person detail address in both address positions, with the shared
                    // region codes and names and the current certificate flag.
                    mPresenter.submitPerson(inviterId.getText().toString(), mShopType, provinceCode, cityCode,
                            areaCode, mPersonDetailAddress.getText().toString(), province, city, area, mPersonDetailAddress.getText().toString(),
                            mLegalPerson.getText().toString(), mBankPhone.getText().toString(),
                            mLegalIdnumber.getText().toString(), mLegalSelectTime.getText().toString()
                            , legalValidityFlag, mBankCardNum.getText().toString(), mBankName.getText().toString());
                }
            }
        } else if (view.getId() == R.id.back_btn) {
            // View mode has nothing unsaved, so back closes the screen without asking.
            if (isEnabled) { // 查看模式可以直接关掉
                finish();
            } else {
                WarningDialog dialog = new WarningDialog(this);
                dialog.setContent("信息未保存，确认离开吗？");
                dialog.setCommitClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On confirm, the dialog closes, Glide's memory cache and the app's caches
                        // are cleared, and the login route opens with login_type 1. This activity
                        // finishes only in onArrival, so it stays open if navigation never
                        // arrives.
                        dialog.dismiss();
                        Glide.get(getApplicationContext()).clearMemory();// 清理内存缓存
                        DataCleanManager.clearAllCache(getApplicationContext());
                        ARouter.getInstance().build(Uri.parse("/app_business/activity_login"))
                                .withInt("login_type", 1)
                                .navigation(StoreVerifyInfoActivity.this, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        finish();
                                    }
                                });
                    }
                });
                dialog.show();
            }
        } else if (view.getId() == R.id.choose_address) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            AreaDialogFragment areaDialogFragment = new AreaDialogFragment();
            areaDialogFragment.setOnAreaCallBack(new AreaDialogFragment.AreaCallback() {
                @Override
                public void onAreaCallBack(List<AreaBean> tagList) {
                    // Joins the picked values with "-" and drops the last dash, so A, B, C becomes
                    // "A-B-C". It relies on the callback giving at least one area, because an
                    // empty list makes substring(0, -1) throw.
                    mAddressCode = "";
                    String name = "";
                    for (int i = 0; i < tagList.size(); i++) {
                        AreaBean bean = tagList.get(i);
                        name = name + bean.getValue() + "-";
                        mAddressCode = mAddressCode + bean.getKey() + "-";
                    }
                    // Clears the field's compound drawables once an address has been picked.
                    chooseAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    chooseAddress.setText(name.substring(0, name.length() - 1));

                }
            });
            areaDialogFragment.show(fragmentManager, "");
        } else if (view.getId() == R.id.business_select_time) {
            // The picked date is written as yyyy-MM-dd, the same format initView uses for loaded
            // dates, so submit always sends one format.
            new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    mBusinessSelectTime.setText(simpleDateFormat.format(date));
                }
            }).build().show();
        } else if (view.getId() == R.id.company_select_address) { // 营业执照上的地址
            // The company and person address pickers share areaDialog and therefore write the same
            // region fields.
            areaDialog(mCompanySelectAddress);
        } else if (view.getId() == R.id.legal_select_time) { // 操作人证件的截止日期
            new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    mLegalSelectTime.setText(simpleDateFormat.format(date));
                }
            }).build().show();
        } else if (R.id.person_select_address == view.getId()) { // 操作人 经营者选择的地址
            areaDialog(mPersonSelectAddress);
        }
    }

    /**
     * Index 0 sets the province and index 1 sets the city. Every later index overwrites the area,
     * so with four entries the last one wins. The company and person pickers share these fields,
     * so whichever was used last decides what submit sends. An empty list makes the final
     * substring throw, as in the choose_address callback.
     */
    private void areaDialog(TextView view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AreaDialogFragment areaDialogFragment = new AreaDialogFragment();
        areaDialogFragment.setOnAreaCallBack(new AreaDialogFragment.AreaCallback() {
            @Override
            public void onAreaCallBack(List<AreaBean> tagList) {
                String name = "";
                for (int i = 0; i < tagList.size(); i++) {
                    AreaBean bean = tagList.get(i);
                    name = name + bean.getValue() + "-";
                    if (i == 0) {
                        provinceCode = bean.getKey();
                        province = bean.getValue();
                    } else if (i == 1) {
                        cityCode = bean.getKey();
                        city = bean.getValue();
                    } else {
                        areaCode = bean.getKey();
                        area = bean.getValue();
                    }
                }
                view.setText(name.substring(0, name.length() - 1));
            }
        });
        areaDialogFragment.show(fragmentManager, "");
    }

    @Override
    public void storeInfo(StoreStatusBean info) {
        initView(info);
    }

    /**
     * Required by the view contract; this screen does nothing with it.
     */
    @Override
    public void getFile(int type, String path) {

    }
}
