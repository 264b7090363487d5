// Stand-in for RxEasyHttp's DeleteRequest (not served by the registry): DELETE with a form or multipart body.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder, HttpUrl url) {
        return builder.url(url).delete(body());
    }
}
