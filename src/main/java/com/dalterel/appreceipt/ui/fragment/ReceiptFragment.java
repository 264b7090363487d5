/*
 * Drives the merchant's payment QR screen. It asks the presenter for QR info, enabled payment
 * types, identity-review status and authentication, and the View callbacks (getShopInfo,
 * getPayTypeInfo, getStoreShopInfo, getAuthenticate, getShareInfo) switch layouts and labels on or
 * off. The requests go out in initData and again on every onResume, which also hides the three
 * payment labels so only types from the latest response reappear. mQrCodeBean, set by getShopInfo,
 * is the shared state that saving, discount setup and the share image rely on; until it arrives
 * those actions only show a toast.
 */
package com.dalterel.appreceipt.ui.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appreceipt.R;
import com.dalterel.appreceipt.bean.AuthBean;
import com.dalterel.appreceipt.bean.PayTypeBean;
import com.dalterel.appreceipt.bean.QrCodeBean;
import com.dalterel.appreceipt.di.componet.DaggerReceiptFragmentComponent;
import com.dalterel.appreceipt.di.componet.ReceiptFragmentComponent;
import com.dalterel.appreceipt.di.module.ReceiptFragmentModule;
import com.dalterel.appreceipt.mvp.ReceiptPresenter;
import com.dalterel.appreceipt.mvp.contract.ReceiptContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.bean.IDCardEvent;
import com.dalterel.libbase.bean.MessageEvent;
import com.dalterel.libbase.bean.ShareInfoBean;
import com.dalterel.libbase.bean.StoreShopBean;
import com.dalterel.libbase.dialog.ShareDialog;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.mvp.BaseMvpFragment;
import com.dalterel.libbase.ui.dialog.WarningDialog;
import com.dalterel.libbase.util.DataUtils;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.libbase.util.PermissionsTool;
import com.dalterel.libbase.util.RxBus;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbase.util.ZxxSPTool;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @description 收款
 */

@Route(path = "/app_receipt/fragment_receipt",name = "收款")
public class ReceiptFragment extends BaseMvpFragment<ReceiptPresenter>
        implements ReceiptContract.View  {

    @BindView(R.id.authenticate_layout) LinearLayout authenticateLayout;
    @BindView(R.id.code_iv) ImageView codeIv;
    @BindView(R.id.status_hint) TextView mStatusHint;
    @BindView(R.id.add_identity_layout) LinearLayout mAddIdentityLayout;
    @BindView(R.id.add_identity) TextView mAddIdentity;
    @BindView(R.id.button_layout) LinearLayout mButtonLayout;
    @BindView(R.id.share_link) LinearLayout shareLink;
    /**
     * Bus subscription made in initData, held so onDestroy can dispose it.
     */
    private Disposable subscribe;
    Unbinder unbinder;
    @Override
    protected int getLayout() {
        return R.layout.fragment_receipt;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // shopName is handed to the immersion bar as its title view, so it must already be bound
        // when this runs.
        mImmersionBar.titleBar(shopName).init();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Builds a new component on each call from the app-wide base component plus a module holding
     * this fragment; initInject uses it to fill mPresenter through
     * ReceiptFragment_MembersInjector.
     */
    protected ReceiptFragmentComponent getFragmentComponent() {
        return DaggerReceiptFragmentComponent.builder()
                .baseAppComponent(BaseApp.getInstance().getBaseAppComponent())
                .receiptFragmentModule(new ReceiptFragmentModule(this))
                .build();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.requestInfo();
        mPresenter.requestType();
        mPresenter.requestStoreInfo();
        // Every MessageEvent on the bus reaches this consumer, but only an IDCardEvent triggers a
        // store-status refresh.
        subscribe = RxBus.getInstance().toObservable(MessageEvent.class)
                .subscribe(new Consumer<MessageEvent>() {
                    @Override
                    public void accept(MessageEvent messageEvent) throws Exception {
                        if (messageEvent instanceof IDCardEvent){
                            mPresenter.requestStoreInfo();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestInfo();
        mPresenter.requestType();
        mPresenter.requestStoreInfo();
        mPresenter.isAuthenticate();
        // getPayTypeInfo only ever makes labels visible, so without this reset a type dropped from
        // the list would stay on screen.
        mPayAli.setVisibility(View.GONE);
        mPayXmt.setVisibility(View.GONE);
        mPayWx.setVisibility(View.GONE);
    }

    @BindView(R.id.shop_name) TextView shopName;
    @BindView(R.id.save_qr) LinearLayout saveQR;
    @BindView(R.id.refresh_tv) TextView refreshTv;
    @BindView(R.id.cover) FrameLayout mCoverLayout;
    @BindView(R.id.qr_code_cover) View qrCodeCover;
    /**
     * Last QR bitmap made by setCode; each call replaces it, including the one made for the share
     * image.
     */
    private Bitmap mBitmap;
    /**
     * Null until getShopInfo runs; the save and discount clicks check it before use.
     */
    private QrCodeBean mQrCodeBean;

    @Override
    public void getShopInfo(QrCodeBean qrCodeBean) {
        mQrCodeBean = qrCodeBean;
        shopName.setText(qrCodeBean.getStore_name());
        // An empty value and "100" both mean no discount is set, so the label invites the user to
        // set one.
        if (TextUtils.isEmpty(qrCodeBean.getFirst_discount())||qrCodeBean.getFirst_discount().equals("100")){
            setSubsidy.setText("设置用户折扣");
        }else {
            String format = "新用户首次支付享";
            // Zero gives the free-order text; otherwise the value is divided by 10, so "85"
            // becomes 8.5 before removeLastZero formats it into the 折 text. parseDouble throws on
            // a non-numeric value.
            if (Double.parseDouble(qrCodeBean.getFirst_discount())==0){
                format = "新用户首次支付享免单优惠";
            }else {
                format += DataUtils.removeLastZero(Double.parseDouble(qrCodeBean.getFirst_discount()) / 10) + "折优惠";
            }
            setSubsidy.setText(format);
        }
        setCode(qrCodeBean.getUrl(), codeIv);
        // Fades the code image in from transparent over 500 ms each time shop info arrives.
        ObjectAnimator animator = ObjectAnimator.ofFloat(codeIv, "alpha", 0f, 1f);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void getShareInfo(ShareInfoBean shareInfoBean) {
        ShareDialog dialog = new ShareDialog(getContext(),shareInfoBean);
        // The dialog's QR action reuses the save-QR click path, with its null and permission
        // checks.
        dialog.setQRListener(new ShareDialog.CreateQRListener() {
            @Override
            public void onQRListener() {
                onViewClicked(saveQR);
            }
        });
        dialog.show();
    }

    @Override
    public void getAuthenticate(AuthBean authBean) {
        // is_renzheng 0 shows the authenticate prompt and the cover over the code and hides
        // sharing and saving; any other value reverses all four.
        if (authBean.getIs_renzheng()==0){
            authenticateLayout.setVisibility(View.VISIBLE);
            qrCodeCover.setVisibility(View.VISIBLE);
            shareLink.setVisibility(View.GONE);
            saveQR.setVisibility(View.GONE);
        }else {
            authenticateLayout.setVisibility(View.GONE);
            qrCodeCover.setVisibility(View.GONE);
            shareLink.setVisibility(View.VISIBLE);
            saveQR.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.set_subsidy) TextView setSubsidy;
    @BindView(R.id.pay_ali) TextView mPayAli;
    @BindView(R.id.pay_wx) TextView mPayWx;
    @BindView(R.id.pay_xmt) TextView mPayXmt;

    @Override
    public void getPayTypeInfo(PayTypeBean payTypeBean) {
        // The first element of each entry is parsed as an int: 1, 2 and 3 show mPayAli, mPayWx and
        // mPayXmt, other codes are ignored, and a non-numeric one throws NumberFormatException.
        for (int i = 0;i<payTypeBean.getList().size();i++){
            switch (Integer.parseInt(payTypeBean.getList().get(i).get(0))){
                case 1:
                    mPayAli.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mPayWx.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mPayXmt.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void getStoreShopInfo(StoreShopBean storeShopBean) {
        // backStatus 1 shows the under-review text, 3 the review-failed text with a resubmit
        // button, 2 removes the cover and shows the buttons, and any other value asks the user to
        // add identity info.
        if (storeShopBean.getBackStatus() == 1){
            mButtonLayout.setVisibility(View.GONE);
            mAddIdentityLayout.setVisibility(View.VISIBLE);
            mAddIdentity.setVisibility(View.GONE);
            mCoverLayout.setVisibility(View.VISIBLE);
            mStatusHint.setText("身份证审核中");
        }else if (storeShopBean.getBackStatus() == 3){
            mButtonLayout.setVisibility(View.GONE);
            mAddIdentityLayout.setVisibility(View.VISIBLE);
            mAddIdentity.setVisibility(View.VISIBLE);
            mCoverLayout.setVisibility(View.VISIBLE);
            mStatusHint.setText("身份证审核失败");
            mAddIdentity.setText("重新提交");
        }else if (storeShopBean.getBackStatus() == 2){
            mButtonLayout.setVisibility(View.VISIBLE);
            mCoverLayout.setVisibility(View.GONE);
            mAddIdentityLayout.setVisibility(View.GONE);
            // Once the isHint flag is stored as true right after showing, later approved responses
            // skip this dialog.
            if (!ZxxSPTool.getBoolean("isHint")){
                final WarningDialog dialog = new WarningDialog.Builder(getContext())
                        .setCancelGone(true)
                        .setCommitColor(R.color.main_yellow)
                        .setContent(getResources().getString(R.string.qr_hint))
                        .builder();
                dialog.setCommitClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                ZxxSPTool.putBoolean("isHint",true);
            }
        }else {
            mButtonLayout.setVisibility(View.GONE);
            mCoverLayout.setVisibility(View.VISIBLE);
            mAddIdentityLayout.setVisibility(View.VISIBLE);
            mAddIdentity.setVisibility(View.VISIBLE);
            mStatusHint.setText("补充身份信息，开启收款\n功能");
            mAddIdentity.setText("立即补充");
        }
    }

    /**
     * Dispatches on view id; the share dialog also calls it directly with saveQR.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.save_qr, R.id.share_link,R.id.set_subsidy,R.id.authenticate,R.id.refresh_tv,R.id.add_identity})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.save_qr) {
            if (mQrCodeBean==null){
                Toastor.showToast("数据异常，请重新刷新数据");
                return;
            }
            // If the write-permission check fails, the toast points the user to system settings
            // and nothing is saved.
            boolean check = PermissionsTool.checkPermissions(getActivity(), PermissionsTool.WRITE_Permissions);
            if (!check){
                Toastor.showToast("请打开设置-->应用管理-->应用权限-->示例应用 开启权限");
                return;
            }
            final WarningDialog dialog = new WarningDialog.Builder(getContext())
                    .setCancelGone(true)
                    .setCommitColor(R.color.main_yellow)
                    .setContent(getResources().getString(R.string.qr_hint))
                    .builder();
            dialog.setCommitClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //防止暴力点击
                    saveQR.setClickable(false);
                    // The share image is built on the io scheduler and written on the main thread;
                    // both the success and error consumers re-enable saveQR.
                    Observable
                            .create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                                    e.onNext(transBitmap());
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    // Without external storage nothing is written and no toast
                                    // shows, but saveQR is still re-enabled below.
                                    if (FileUtil.isSDCardEnable()) {
                                        // Millisecond timestamps keep repeated saves from sharing
                                        // a name; dir is joined with no separator, so createFile's
                                        // path must end with one.
                                        String name = System.currentTimeMillis() + ".png";
                                        String dir = FileUtil.createFile(getContext());
                                        File file = new File(dir + name);
                                        FileOutputStream stream = new FileOutputStream(file);
                                        // PNG is lossless, so the quality argument of 90 has no
                                        // effect here.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                                        stream.flush();
                                        stream.close();

                                        //回收图片
                                        mShareView.destroyDrawingCache();

                                        //保存图片后发送广播通知更新数据库
                                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                        Toastor.showToast("保存成功，请去相册查看");
                                    }
                                    saveQR.setClickable(true);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors from building the image or writing the file end here.
                                    Toastor.showToast("保存失败");
                                    saveQR.setClickable(true);
                                }
                            });
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.share_link) {
            mPresenter.requestShareInfo();
        }else if (view.getId() == R.id.set_subsidy){
            if (mQrCodeBean==null){
                Toastor.showToast("数据异常，请重新刷新数据");
                return;
            }
            // Passes both discount strings unchanged to the reward settings screen.
            ARouter.getInstance().build(Uri.parse("/app_my/activity_novices_reward"))
                    .withString("new_discount",mQrCodeBean.getNew_discount())
                    .withString("first_discount",mQrCodeBean.getFirst_discount())
                    .navigation();
        }else if (view.getId() == R.id.refresh_tv){
            // Refresh re-requests only QR info, not pay types or store status.
            mPresenter.requestInfo();
        }else if (view.getId() == R.id.authenticate){
            ARouter.getInstance().build(Uri.parse("/app_receipt/activity_browser"))
                    .withString("url", HttpConfig.AUTH)
                    .withString("title","认证").navigation();
        }else if (view.getId() == R.id.add_identity){
            ARouter.getInstance().build(Uri.parse("/app_receipt/activity_certification")).navigation();
        }
    }

    /**
     * Draws a 158dp square code for url into imageView; a null or empty url leaves both the image
     * and mBitmap unchanged.
     */
    public void setCode(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            mBitmap = CodeUtils.createImage(url, UIUtil.dip2px(getContext(), 158), UIUtil.dip2px(getContext(), 158), null);
            imageView.setImageBitmap(mBitmap);
        }
    }

    /**
     * Root of the most recently inflated share layout; transBitmap sets it and the save consumer
     * clears its drawing cache.
     */
    private LinearLayout mShareView;

    /**
     * Builds an offscreen share card with the shop name, the code and the payment labels currently
     * visible on screen, then renders it to a bitmap; mQrCodeBean must be non-null.
     */
    private Bitmap transBitmap() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.share_qr_code_layout, null);

        mShareView = inflate.findViewById(R.id.share_layout);
        TextView shopName = inflate.findViewById(R.id.share_shop_name);
        ImageView qrCode = inflate.findViewById(R.id.share_qr_code);
        TextView mTypeAli = inflate.findViewById(R.id.type_ali);
        TextView mTypeWx = inflate.findViewById(R.id.type_wx);
        TextView mTypeXmt = inflate.findViewById(R.id.type_xmt);

        shopName.setText(mQrCodeBean.getStore_name());
        setCode(mQrCodeBean.getUrl(), qrCode);

        // Each share label mirrors the on-screen label's visibility, so the card lists the same
        // payment types as the screen.
        if (mPayWx.getVisibility()==View.VISIBLE){
            mTypeWx.setVisibility(View.VISIBLE);
        }else {
            mTypeWx.setVisibility(View.GONE);
        }
        if (mPayXmt.getVisibility()==View.VISIBLE){
            mTypeXmt.setVisibility(View.VISIBLE);
        }else {
            mTypeXmt.setVisibility(View.GONE);
        }
        if (mPayAli.getVisibility()==View.VISIBLE){
            mTypeAli.setVisibility(View.VISIBLE);
        }else {
            mTypeAli.setVisibility(View.GONE);
        }

        mShareView.setDrawingCacheEnabled(true);

        // UNSPECIFIED lets the detached layout take its natural size, since no parent constrains
        // it.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        mShareView.measure(w, h);
        //  强制绘制
        mShareView.layout(0, 0, mShareView.getMeasuredWidth(), mShareView.getMeasuredHeight()); //布局

        mShareView.buildDrawingCache();

        // The cache is copied before caching is turned off, because disabling it releases the
        // cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mShareView.getDrawingCache());
        mShareView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed in onDestroy rather than onDestroyView, so the bus subscription lasts as long
        // as the fragment instance.
        if (subscribe != null&&!subscribe.isDisposed()){
            subscribe.dispose();
        }
    }
}
