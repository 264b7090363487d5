// Stand-in for RxEasyHttp's DownloadRequest (not served by the registry): GET of a file, written to
// savePath/saveName on Schedulers.io(); progress (each whole percent, or each chunk when the length
// is unknown), completion with the file's path and errors reach the callback on the main thread.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder, HttpUrl url) {
        return builder.url(url).get();
    }

    /** The callback must be a DownloadProgressCallBack, as in the library. */
    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        final DownloadProgressCallBack<T> progress = (DownloadProgressCallBack<T>) callBack;
        final File file = new File(savePath, saveName);
        return retrying(Observable.<long[]>create(emitter -> {
            try {
                Call call = EasyHttp.getOkHttpClient().newCall(newRequest());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw httpError(response);
                    }
                    file.getParentFile().mkdirs();
                    ResponseBody body = response.body();
                    long total = body.contentLength();
                    long read = 0;
                    long reported = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            long percent = total > 0 ? read * 100 / total : read;
                            if (percent != reported) {
                                reported = percent;
                                emitter.onNext(new long[]{read, total});
                            }
                        }
                    }
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<long[]>() {
                    @Override
                    protected void onStart() {
                        progress.onStart();
                    }

                    @Override
                    public void onNext(long[] p) {
                        progress.update(p[0], p[1], p[0] == p[1]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        progress.onComplete(file.getAbsolutePath());
                    }
                });
    }
}
