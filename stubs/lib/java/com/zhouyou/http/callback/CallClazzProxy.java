// Stand-in for RxEasyHttp's CallClazzProxy (not served by the registry): the data type of an
// Observable request; used as an anonymous subclass whose first type argument names the envelope
// class (e.g. {@code new CallClazzProxy<BaseApiResult<T>, T>(type) {}}).
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
