// Stand-in for RxEasyHttp's SimpleCallBack (not served by the registry): a CallBack whose callers
// only override onError and onSuccess.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
