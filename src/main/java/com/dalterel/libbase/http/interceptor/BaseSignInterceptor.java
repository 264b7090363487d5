/*
 * OkHttp interceptor whose intercept hands the untouched request to the next link and returns that
 * response as it is.
 */
package com.dalterel.libbase.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求签名拦截器。代码中看不到签名规则（sign、timestamp），请求原样放行。
 */
public class BaseSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
