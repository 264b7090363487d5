// Stand-in for RxEasyHttp's GetRequest (not served by the registry): GET with the params in the query.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(Request.Builder builder, HttpUrl url) {
        HttpUrl.Builder withQuery = url.newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            withQuery.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.url(withQuery.build()).get();
    }
}
