/*
 * OkHttp interceptor that proceeds with the original request and passes the resulting response
 * back without reading it.
 */
package com.dalterel.libbase.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 响应头拦截器。代码中看不到对响应的处理，响应原样返回。
 */
public class ResponseHeaders implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
