/*
 * Compresses one chosen image and uploads it for the hand-held ID card screen, then passes the
 * server URL to the view's getFile. lubanPic calls getLunBanPath, which shows a progress dialog,
 * compresses with Luban on the io scheduler and calls uploadFile back on the main thread.
 * uploadFile closes the dialog on success and on error. The work is registered through
 * addDisposable.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.dalterel.apphome.mvp.contract.HandIdCardContract;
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
public class HandIdCardPresenter extends RxPresenter<HandIdCardContract.View>
        implements HandIdCardContract.Presenter {

    private RetrofitHelper mHelper;
    private Activity mActivity;
    /**
     * Created on first use in getLunBanPath and kept for the presenter's lifetime, so later
     * uploads reuse the same dialog.
     */
    private DialogUtil dialog;

    @Inject
    public HandIdCardPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
    }


    @Override
    public void requestPic() {

    }

    @Override
    public void lubanPic(String path) {
        // Only passes the path on to the compression step.
        getLunBanPath(path);
    }

    /**
     * Posts under the fixed "shop" category with the user's token. If it is called without a prior
     * compression, the dialog may be null, which both callbacks check for.
     */
    @Override
    public void uploadFile(final String path) {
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
                        getView().getFile(bean.getUrl());
                    }
                }));
    }

    /**
     * The dialog is shown only if not already showing. Compression writes into the directory path
     * that FileUtil returns, and one input path gives a one-element result list.
     */
    public void getLunBanPath(String path) {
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
                        // Only the first compressed file is sent, which is the result for the
                        // single input path.
                        uploadFile(files.get(0).getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toastor.showToast("图片压缩失败,请重新选择上传");
                        // The dialog is non-null here because it is created at the start of
                        // getLunBanPath.
                        dialog.cancelDialog();
                    }
                }));
    }
}
