// Stand-in for RxEasyHttp's DownloadProgressCallBack (not served by the registry): download
// callback; update(..) reports progress and onComplete(path) the saved file, on the main thread.
package com.zhouyou.http.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onCompleted() {
    }
}
