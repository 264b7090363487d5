// Stand-in for RxEasyHttp's PostRequest (not served by the registry): POST with a form or multipart body.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder, HttpUrl url) {
        return builder.url(url).post(body());
    }
}
