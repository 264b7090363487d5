/*
 * Compresses one chosen image and uploads it for the apply-shop screen, returning the server URL
 * with an int type so the view knows which image slot it fills. lubanPic calls getLunBanPath,
 * which shows a progress dialog, compresses with Luban on the io scheduler, then calls uploadFile
 * on the main thread. uploadFile closes the dialog on success and on error, and all work is
 * registered with addDisposable.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.dalterel.apphome.mvp.contract.ApplyShopContract;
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
public class ApplyShopPresenter extends RxPresenter<ApplyShopContract.View> implements ApplyShopContract.Presenter {

    private RetrofitHelper mHelper;
    private Activity mActivity;
    /**
     * Created on the first compression and reused, so every later upload shows this same dialog
     * instance.
     */
    private DialogUtil dialog;

    @Inject
    public ApplyShopPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
    }

    @Override
    public void requestPic() {

    }

    @Override
    public void lubanPic(int type, String path) {
        // Only passes the call on; type reaches getFile unchanged.
        getLunBanPath(type, path);
    }

    /**
     * The upload category is always "shop", whatever type is. If this is called directly without a
     * prior compression, dialog may still be null, which the null checks allow.
     */
    @Override
    public void uploadFile(final int type, final String path) {
        addDisposable(mHelper.postRequest("/up/img")
                .params("type", "shop")
                .params("file", new File(path), null)
                .headers("Authorization", BaseUserManager.getInstance().getToken())
                .execute(new SimpleCallBack<UpLoadBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage() + ",请重新选择上传");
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
                        getView().getFile(type, bean.getUrl());
                    }
                }));
    }

    /**
     * The dialog is shown only when it is not already showing, so two quick picks share one
     * dialog, and the first upload to finish closes it.
     */
    public void getLunBanPath(final int type, String path) {
        if (dialog == null) {
            dialog = new DialogUtil(mActivity, "正在上传中...");
        }
        if (!dialog.isShowing()) {
            dialog.showDialog();
        }
        final String newPath = FileUtil.createFile(BaseApp.getInstance());
        List<String> paths = new ArrayList<>();
        paths.add(path);
        addDisposable(Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        return Luban.with(mActivity)
                                .load(list)
                                .setTargetDir(newPath)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // Only the first compressed file is uploaded; with one path in, the list
                        // holds just that one result.
                        uploadFile(type, files.get(0).getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog cannot be null here because the method creates it before
                        // compressing.
                        Toastor.showToast("图片压缩失败,请重新选择上传");
                        dialog.cancelDialog();
                    }
                }));
    }

}
