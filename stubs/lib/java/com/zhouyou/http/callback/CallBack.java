// Stand-in for RxEasyHttp's CallBack (not served by the registry): the request callback; the
// data type T is read from the caller's (anonymous) subclass's generic superclass.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The T of e.g. {@code new SimpleCallBack<UpLoadBean>() {}}; Object when no subclass names it. */
    public Type getType() {
        for (Class<?> c = getClass(); c != CallBack.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type t = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(t instanceof TypeVariable)) {
                    return t;
                }
            }
        }
        return Object.class;
    }
}
