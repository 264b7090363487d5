/*
 * A DELETE request that overrides only the CallBack form of execute. It wraps the callback in an
 * anonymous CallBackProxy that declares BaseApiResult<T> as the response type and T as the result
 * type.
 */
package com.dalterel.libbase.http.api;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.request.DeleteRequest;

import io.reactivex.disposables.Disposable;

public class AppDeleteRequest extends DeleteRequest {

    public AppDeleteRequest(String url) {
        super(url);
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return super.execute(new CallBackProxy<BaseApiResult<T>, T>(callBack) {
        });
    }
}
