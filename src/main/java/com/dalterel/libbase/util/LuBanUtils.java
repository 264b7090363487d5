package com.dalterel.libbase.util;

import android.content.Context;

import com.dalterel.libbase.base.BaseApp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Luban图片压缩：在io线程压缩，压缩后的文件在主线程回调
 */
public class LuBanUtils {

    private static LuBanUtils instance;

    private LuBanUtils() {
    }

    public static LuBanUtils getInstance() {
        if (instance == null) {
            synchronized (LuBanUtils.class) {
                if (instance == null) {
                    instance = new LuBanUtils();
                }
            }
        }
        return instance;
    }

    /**
     * @param disposable 调用方的请求集合，页面销毁时一并取消
     * @param files      待压缩的图片
     * @param listener   压缩完成的回调（顺序与files相同）；压缩失败时不回调
     */
    public void withRx(CompositeDisposable disposable, List<File> files, final OnLFinishListener listener) {
        final Context context = BaseApp.getInstance();
        // The target directory is resolved on the calling thread, before the work moves to io.
        final String targetDir = FileUtil.createFile(context);
        disposable.add(Flowable.just(files)
                .observeOn(Schedulers.io())
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<File> list) throws Exception {
                        List<String> paths = new ArrayList<>();
                        for (File file : list) {
                            paths.add(file.getAbsolutePath());
                        }
                        // 同步方法直接返回压缩后的文件
                        return Luban.with(context)
                                .load(paths)
                                .setTargetDir(targetDir)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) {
                        listener.luBanFinish(fileList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public interface OnLFinishListener {
        void luBanFinish(List<File> fileList);
    }
}
