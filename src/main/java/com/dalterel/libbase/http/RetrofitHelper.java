/*
 * Implements HttpHelper by constructing a new request object on every call. Nothing is kept
 * between calls, so two requests never share state through this class.
 */
package com.dalterel.libbase.http;

import com.dalterel.libbase.http.api.AppDeleteRequest;
import com.dalterel.libbase.http.api.AppGetRequest;
import com.dalterel.libbase.http.api.AppPostRequest;

public class RetrofitHelper implements HttpHelper {

    @Override
    public AppGetRequest getRequest(String url) {
        return new AppGetRequest(url);
    }

    @Override
    public AppPostRequest postRequest(String url) {
        return new AppPostRequest(url);
    }

    @Override
    public AppDeleteRequest deleteRequest(String url) {
        return new AppDeleteRequest(url);
    }
}
