/*
 * A GET request whose three execute forms all declare the response as BaseApiResult<T> and the
 * caller's result as T. The Type and Class forms return an Observable<T>, and the CallBack form
 * returns a Disposable.
 */
package com.dalterel.libbase.http.api;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

public class AppGetRequest extends GetRequest {

    public AppGetRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(Type type) {
        // The empty braces create an anonymous subclass, so BaseApiResult<T> and T stay recorded
        // in its generic superclass, where reflection can read them.
        return super.execute(new CallClazzProxy<BaseApiResult<T>, T>(type) {
        });
    }

    @Override
    public <T> Observable<T> execute(Class<T> clazz) {
        return super.execute(new CallClazzProxy<BaseApiResult<T>, T>(clazz) {
        });
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return super.execute(new CallBackProxy<BaseApiResult<T>, T>(callBack) {
        });
    }
}
