// Stand-in for RxEasyHttp's CallBackProxy (not served by the registry): wraps a CallBack; used as
// an anonymous subclass whose first type argument names the envelope class
// (e.g. {@code new CallBackProxy<BaseApiResult<T>, T>(callBack) {}}).
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

/**
 * Unlike the library's, has no getType().
 */
public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> callBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return callBack;
    }
}
