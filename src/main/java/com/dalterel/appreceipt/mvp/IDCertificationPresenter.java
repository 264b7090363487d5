/*
 * Drives the ID-card upload flow. An image path enters through getLunBanPath, which shows a
 * progress dialog and compresses the image on an IO thread. Back on the main thread, it passes the
 * first compressed file to uploadFile. uploadFile posts the file with the store token and reports
 * the returned URL to the view, together with the caller's type. addIdCardInfo later submits three
 * card image values and notifies the view on success. Every request is registered with
 * addDisposable, and the dialog field is shared between the compression and upload steps.
 */
package com.dalterel.appreceipt.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.dalterel.appreceipt.mvp.contract.IDCertificationContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.di.scope.ActivityScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.DialogUtil;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.UpLoadBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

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

@ActivityScope
public class IDCertificationPresenter extends RxPresenter<IDCertificationContract.View> implements IDCertificationContract.Presenter {

    private RetrofitHelper mHelper;
    private Activity mActivity;
    /**
     * Created lazily by getLunBanPath and reused. It stays null if uploadFile is called directly,
     * which is why its callbacks check for null.
     */
    private DialogUtil dialog;

    @Inject
    public IDCertificationPresenter(Activity activity, RetrofitHelper helper) {
        mHelper = helper;
        mActivity = activity;
    }

    /**
     * 上传文件
     *
     * @param path 文件路径
     */
    @Override
    public void uploadFile(int type, String path) {
        // The type argument is not sent in the request; it is only handed back to
        // getView().getFile together with the returned URL.
        addDisposable(mHelper.postRequest("/up/img")
                .params("type", "store").params("file", new File(path), null)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<UpLoadBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage() + ",请重新选择上传");
                        // Dismisses the dialog on failure so it does not stay on screen; the
                        // message asks the user to pick the image again.
                        if (dialog != null) {
                            dialog.cancelDialog();
                        }
                    }

                    @Override
                    public void onSuccess(UpLoadBean bean) {
                        if (dialog != null) {
                            dialog.cancelDialog();
                        }
                        Toastor.showToast("上传成功！");
                        // getView() is used without a null check, so this assumes the view is
                        // still attached when the response arrives.
                        getView().getFile(type, bean.getUrl());
                    }
                }));
    }

    @Override
    public void addIdCardInfo(String front, String back, String handheld) {
        // Sends the three image values as given. This request shows no dialog and only shows a
        // toast on failure.
        addDisposable(mHelper.postRequest("/store/patchCard")
                .params("card_front", front).params("card_back", back)
                .params("card_handheld", handheld)
                .headers("Authorization", BaseUserManager.getInstance().getStoreToken())
                .execute(new SimpleCallBack<UpLoadBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(UpLoadBean bean) {
                        Toastor.showToast("上传成功！");
                        getView().success();
                    }
                }));

    }


    /**
     * Shows the progress dialog, compresses the image with Luban, then uploads it. The dialog is
     * created once and reused; a failed compression or the upload callbacks dismiss it.
     */
    public void getLunBanPath(final int type, String path) {
        if (dialog == null) {
            dialog = new DialogUtil(mActivity, "正在上传中...");
        }
        if (!dialog.isShowing()) {
            dialog.showDialog();
        }
        // The target directory for compressed output is computed on the calling thread, before the
        // background work starts.
        final String newPath = FileUtil.createFile(BaseApp.getInstance());
        final List<String> imagePaths = new ArrayList<>();
        imagePaths.add(path);
        // Wraps the single path in a list because the compressor loads a list. The success
        // consumer reads the result list at index 0.
        addDisposable(Flowable.just(imagePaths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        // 同步方法直接返回压缩后的文件
                        return Luban.with(mActivity)
                                .load(list)
                                .setTargetDir(newPath)
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) {
                        // Runs on the main thread. With one input path, index 0 is that path's
                        // compressed file. The dialog stays visible here and is dismissed later by
                        // uploadFile's callbacks.
                        uploadFile(type, list.get(0).getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Toastor.showToast("图片压缩失败,请重新选择上传");
                        // dialog is non-null here because this method creates it before starting.
                        dialog.cancelDialog();
                    }
                }));
    }
}
