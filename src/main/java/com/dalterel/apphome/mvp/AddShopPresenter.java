/*
 * Drives the add-goods screen: it loads supplier data, posts the goods form, and compresses and
 * uploads images, handing results to the view through getView(). Multi-image uploads run in three
 * steps: requestMoreImg picks each non-empty list, onLuBanImage compresses it through LuBanUtils,
 * and requestLoadUp starts a thread that posts the files to "/up/imgs". A single image goes
 * through getLunBanPath, which shows a progress dialog and compresses on the io scheduler;
 * uploadFile then posts it and closes the dialog. Requests go through addDisposable, while list
 * compressions sit in a local CompositeDisposable that detachView disposes.
 */
package com.dalterel.apphome.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.dalterel.apphome.bean.AddShopBean;
import com.dalterel.apphome.bean.MoreUplLoadBean;
import com.dalterel.apphome.mvp.contract.AddShopContract;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.di.scope.ActivityScope;
import com.dalterel.libbase.http.RetrofitHelper;
import com.dalterel.libbase.http.api.BaseApiResult;
import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.mvp.RxPresenter;
import com.dalterel.libbase.util.DialogUtil;
import com.dalterel.libbase.util.FileUtil;
import com.dalterel.libbase.util.LuBanUtils;
import com.dalterel.libbase.util.Toastor;
import com.dalterel.libbridge.router.bean.UpLoadBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;

@ActivityScope
public class AddShopPresenter extends RxPresenter<AddShopContract.View> implements AddShopContract.Presenter {

    private RetrofitHelper mHelper;
    private Activity mActivity;
    /**
     * Created lazily by getLunBanPath and reused for later uploads; uploadFile closes it only when
     * it exists.
     */
    private DialogUtil dialog;
    /**
     * Holds the LuBanUtils compression work started by onLuBanImage. It is kept apart from the
     * disposables given to addDisposable and is disposed in detachView.
     */
    private CompositeDisposable mDisposable;

    @Inject
    public AddShopPresenter(Activity mActivity, RetrofitHelper mHelper) {
        this.mHelper = mHelper;
        this.mActivity = mActivity;
        // Created in the constructor so onLuBanImage can pass it before any upload starts. Once it
        // is disposed, RxJava disposes anything added to it later right away.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void requestGys() {
        // On success the parsed AddShopBean goes straight to the view's getGys. On failure only
        // the error message is toasted and the view is not told.
        addDisposable(mHelper.postRequest("/goods/getSupplierShop")
                .headers("Authorization", BaseUserManager.getInstance().getToken())
                .execute(new SimpleCallBack<AddShopBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(AddShopBean bean) {
                        getView().getGys(bean);
                    }
                }));
    }


    @Override
    public void requestAdd(HttpParams params) {
        // The params are sent as supplied. On success it shows a confirmation toast and finishes
        // the activity, so the screen closes only after the server accepts the goods.
        addDisposable(mHelper.postRequest("/goods/add")
                .params(params)
                .headers("Authorization", BaseUserManager.getInstance().getToken())
                .execute(new SimpleCallBack<BaseApiResult>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseApiResult bean) {
                        Toastor.showToast("添加商品成功");
                        mActivity.finish();
                    }
                }));
    }

    @Override
    public void detachView() {
        // The parent detaches first, then the local disposable is disposed; the null and
        // isDisposed checks make a second detach call do nothing.
        super.detachView();
        /*注销Disposable*/
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Type 1 marks mFiles and type 2 marks mGoodsFiles, and the number travels unchanged to
     * getMoreImg so the view can tell which list the URLs belong to. Empty lists are skipped: with
     * 3 files in mFiles and an empty mGoodsFiles, only the type 1 upload runs. Both lists must be
     * non-null, since size() is called on each.
     */
    public void requestMoreImg(List<File> mFiles, List<File> mGoodsFiles) {
        if (mFiles.size() > 0) {
            onLuBanImage(1, mFiles);
        }
        if (mGoodsFiles.size() > 0) {
            onLuBanImage(2, mGoodsFiles);
        }
    }

    /**
     * Passing mDisposable lets detachView stop the compression. The finish callback hands the
     * compressed files to requestLoadUp with the same type.
     */
    public void onLuBanImage(final int type, List<File> list) {
        LuBanUtils.getInstance()
                .withRx(mDisposable, list, new LuBanUtils.OnLFinishListener() {
                    @Override
                    public void luBanFinish(List<File> fileList) {
                        requestLoadUp(type, fileList);
                    }
                });
    }

    /**
     * An empty compressed list stops here and sends no request; otherwise the upload runs on a new
     * thread.
     */
    public void requestLoadUp(final int type, final List<File> mFiles) {
        if (mFiles.size() > 0) {
            new Thread() {
                public void run() {
                    upLoadUrl(type, mFiles);
                }
            }.start();
        }
    }

    public void upLoadUrl(final int type, List<File> fileList) {
        HttpParams params = new HttpParams();
        // Every file goes under the same "file[]" key, so three files become three parts under one
        // array name.
        for (File file : fileList) {
            params.put("file[]", file, null);
        }
        // This "goods" value is a fixed upload category, separate from the int type, which only
        // goes back to the view.
        params.put("type", "goods");
        addDisposable(mHelper.postRequest("/up/imgs")
                .params(params)
                .headers("Authorization", BaseUserManager.getInstance().getToken())
                .execute(new SimpleCallBack<MoreUplLoadBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Toastor.showToast(e.getMessage() + ",请重新选择上传");
                    }

                    @Override
                    public void onSuccess(MoreUplLoadBean bean) {
                        getView().getMoreImg(type, bean);
                    }
                }));
    }

    /**
     * Uploads one file under the "shop" category. Both callbacks close the progress dialog if it
     * exists, and on success the returned URL goes to getFmFile.
     */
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
                        getView().getFmFile(bean.getUrl());
                    }
                }));
    }

    /**
     * Shows the shared dialog only if it is not already showing, gets a target directory from
     * FileUtil, and compresses the one path with Luban off the main thread. A compression failure
     * shows a toast and closes the dialog, which is non-null here because it is created at the
     * top.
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
        // Flowable.just emits the one-element list once, so map runs once and files.get(0) is the
        // compressed version of path, uploaded back on the main thread.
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
                        uploadFile(files.get(0).getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toastor.showToast("图片压缩失败,请重新选择上传");
                        dialog.cancelDialog();
                    }
                }));
    }
}
