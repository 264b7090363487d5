/*
 * Presenter for the store verification flow. It loads the current store record, compresses and
 * uploads ID and licence photos, and submits the verification form in one of three shapes to the
 * same bindSuper endpoint. A picked image goes through getLunBanPath, which shows a shared
 * progress dialog, compresses the file with Luban on an IO thread and then calls uploadFile.
 * uploadFile closes that dialog and passes the returned URL to the view with the caller's type.
 * Every server call sends the store token as the Authorization header, and each successful
 * submission opens the apply-status screen and finishes the injected Activity.
 */
package com.dalterel.business.mvp;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.business.mvp.contract.StoreVerityContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.manager.StoreStatusManager;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.DialogUtil;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.StoreStatusBean;
import com.dalterel.libbridge.router.bean.UpLoadBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;

public class StoreVerifyPresenter extends RxPresenter<StoreVerityContract.View> implements StoreVerityContract.Presenter {
    private Activity mActivity;
    /**
     * Upload progress dialog, created lazily by getLunBanPath and reused across uploads.
     * uploadFile checks it for null because uploadFile can run without getLunBanPath having
     * created it.
     */
    private DialogUtil dialog;
    private RetrofitHelper mHelper;

    @Inject
    public StoreVerifyPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mActivity = mActivity;
        this.mHelper = mHelper;
    }

    /**
     * Loads the store record and always saves it to StoreStatusManager. It fills the view only
     * when getSubMerType() is above 0, so a store with type 0 leaves the form as it is.
     */
    @Override
    public void getStoreStatus() {
        addDisposable(mHelper.getRequest("/store/getSpStore")
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<StoreStatusBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StoreStatusBean data) {
                        StoreStatusManager.getInstance().setShopStatus(data);
                        if (data.getSubMerType() > 0) {
                            getView().storeInfo(data);
                        }
                    }
                }));
    }

    /**
     * Uploads the file at url as a store image. The dialog is closed on both outcomes. On success
     * the returned URL goes back to the view together with the unchanged type the caller passed
     * in.
     */
    @Override
    public void uploadFile(final int type, String url) {
        addDisposable(mHelper.postRequest("/up/img")
                .params("type", "store")
                .params("file", new File(url), null)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<UpLoadBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The server message is shown with an added prompt to choose the image
                        // again.
                        Toastor.showToast(e.getMessage() + ",请重新选择上传");
                        if (dialog != null) {
                            dialog.cancelDialog();
                        }
                    }

                    @Override
                    public void onSuccess(UpLoadBean data) {
                        if (dialog != null) {
                            dialog.cancelDialog();
                        }
                        Toastor.showToast("上传成功！");
                        getView().getFile(type, data.getUrl());
                    }
                }));
    }

    /**
     * Entry point for a picked image: it shows the upload dialog, compresses the image and uploads
     * the result. The dialog stays open across both steps and is closed either by uploadFile's
     * callbacks or by the compression error handler.
     */
    public void getLunBanPath(final int type, String url) {
        // Reused once created, so repeated picks share one dialog instance.
        if (dialog == null) {
            dialog = new DialogUtil(mActivity, "正在上传中...");
        }
        // Checked so that a second pick during an upload does not show the dialog again.
        if (!dialog.isShowing()) {
            dialog.showDialog();
        }
        // Directory from FileUtil into which Luban writes the compressed copy.
        final String newPath = FileUtil.createFile(BaseApp.getInstance());
        final List<String> paths = new ArrayList<>();
        paths.add(url);
        // The single path is wrapped in a list because Luban loads a list. observeOn then moves
        // the compression off the main thread onto the IO scheduler.
        addDisposable(Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> strings) throws Exception {
                        return Luban.with(mActivity)
                                .load(strings)
                                .setTargetDir(newPath)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // One input path gives one output file, so the first entry is the
                        // compressed image.
                        uploadFile(type, files.get(0).getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toastor.showToast("图片压缩失败,请重新选择上传");
                        // After a compression failure no upload starts, so the dialog has to be
                        // closed here.
                        dialog.cancelDialog();
                    }
                }));
    }

    /**
     * Posts the store details, region and four image URLs to bindSuper, sending person as
     * parent_user_no.
     */
    @Override
    public void submitInfo(
            String person,
            String storeName,
            String position,
            String addrees,
            String name,
            String idCard,
            String phone,
            String idCardFrontUrl,
            String idCardBackUrl,
            String idCardHandHeldUrl,
            String businessLicenseFrontImg) {
        // position must hold at least three parts separated by '-', read as province, city and
        // area; "A-B-C" sends A, B and C. With fewer parts the array indexing throws before any
        // request is sent.
        String[] region = position.split("-");
        String proviceName = region[0];
        String cityName = region[1];
        String townName = region[2];
        addDisposable(mHelper.postRequest("/bindSuper")
                .params("type", "store")
                .params("parent_user_no", person)
                .params("name", storeName)
                .params("province", proviceName)
                .params("city", cityName)
                .params("area", townName)
                .params("address", addrees)
                .params("real_name", name)
                .params("store_phone", phone)
                .params("id_card", idCard)
                .params("card_front", idCardFrontUrl)
                .params("card_back", idCardBackUrl)
                .params("card_handheld", idCardHandHeldUrl)
                .params("business_license", businessLicenseFrontImg)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<BaseApiResult>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseApiResult data) {
                        // A response can arrive without an error and still not be ok; then only
                        // its message is shown and the user stays on this screen.
                        if (data.isOk()) {
                            // On success the apply-status screen opens and this activity finishes,
                            // the same ending used by the other two submissions.
                            ARouter.getInstance().build(Uri.parse("/app_business/activity_apply_status")).greenChannel().navigation();
                            mActivity.finish();
                        } else {
                            Toastor.showToast(data.getMsg());
                        }
                    }
                }));
    }

    /**
     * Submits the sub-merchant form with region codes and names, legal person details, validity
     * and bank card. It omits the business licence fields that submitBusinesses adds.
     */
    @Override
    public void submitPerson(String parentUserNo,
                             String subMerType,
                             String province,
                             String city,
                             String area,
                             String address,
                             String provinceName,
                             String cityName,
                             String areaName,
                             String merMobile,
                             String legalName,
                             String legalMobile,
                             String legalIdNo,
                             String legalValidity,
                             String legalValidityFlag,
                             String legalBankCard,
                             String legalBankName) {
        // The request is kept in a variable so the optional parent user number can be added before
        // it is sent.
        PostRequest postRequest = mHelper.postRequest("/bindSuper")
                .params("subMerType", subMerType)
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("address", address)
                .params("province_name", provinceName)
                .params("city_name", cityName)
                .params("area_name", areaName)
                .params("legalName", legalName)
                .params("legalMobile", legalMobile)
                .params("legalIdNo", legalIdNo)
                .params("legalValidity", legalValidity.replace("-", ""))
                .params("legalValidityFlag", legalValidityFlag)
                .params("legalBankCard", legalBankCard)
                .params("legalBankName", legalBankName);
        // parent_user_no is sent only when a value was given; an empty or null value leaves the
        // key out entirely.
        if (!TextUtils.isEmpty(parentUserNo)) {
            postRequest.params("parent_user_no", parentUserNo);
        }
        addDisposable(postRequest.headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<BaseApiResult>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 500001){
                            Toastor.showToast(e.getMessage());
                            return;
                        }
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseApiResult data) {
                        if (data.isOk()) {
                            ARouter.getInstance().build(Uri.parse("/app_business/activity_apply_status")).greenChannel().navigation();
                            mActivity.finish();
                        } else {
                            Toastor.showToast(data.getMsg());
                        }
                    }
                }));
    }

    /**
     * Sends the same fields as submitPerson plus business fields: subMerName, merMobile from
     * merLicense_mobile, contacts from linkman, merLicense from idCard, licenseValidity from
     * idCardValidity and businessScope from businessLicense.
     */
    @Override
    public void submitBusinesses(
            String parentUserNo,
            String subMerType,
            String province,
            String city,
            String area,
            String address,
            String provinceName,
            String cityName,
            String areaName,
            String merMobile,
            String legalName,
            String legalMobile,
            String legalIdNo,
            String legalValidity,
            String legalValidityFlag,
            String legalBankCard,
            String legalBankName,
            String subMerName,
            String merLicense_mobile,
            String linkman,
            String idCard,
            String idCardValidity,
            String businessLicense) {
        // Dashes are removed from both validity dates, so "2030-01-01" is sent as "20300101".
        PostRequest postRequest = mHelper.postRequest("/bindSuper")
                .params("subMerType", subMerType)
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .params("address", address)
                .params("province_name", provinceName)
                .params("city_name", cityName)
                .params("area_name", areaName)
                .params("legalName", legalName)
                .params("legalMobile", legalMobile)
                .params("legalIdNo", legalIdNo.toLowerCase())
                .params("legalValidity", legalValidity.replace("-", ""))
                .params("legalValidityFlag", legalValidityFlag)
                .params("legalBankCard", legalBankCard)
                .params("legalBankName", legalBankName)
                .params("subMerName", subMerName)
                .params("merMobile", merLicense_mobile)
                .params("contacts", linkman)
                .params("merLicense", idCard)
                .params("licenseValidity", idCardValidity.replace("-", ""))
                .params("businessScope", businessLicense);
        // As in submitPerson, the parent user number is optional and is left out when empty.
        if (!TextUtils.isEmpty(parentUserNo)) {
            postRequest.params("parent_user_no", parentUserNo);
        }
        // The store token header is added last, after all optional parameters, just before the
        // request executes.
        addDisposable(postRequest.headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<BaseApiResult>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseApiResult data) {
                        if (data.isOk()) {
                            ARouter.getInstance().build(Uri.parse("/app_business/activity_apply_status")).greenChannel().navigation();
                            mActivity.finish();
                        } else {
                            Toastor.showToast(data.getMsg());
                        }
                    }
                }));
    }
}
