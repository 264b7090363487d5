// Stand-in for Tencent X5 (TBS) WebResourceResponse: what WebViewClient.shouldInterceptRequest
// answers instead of loading; the stand-in WebView hands it on to the system web view as an
// android.webkit.WebResourceResponse.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/**
 * Unlike X5's, has no getters, setters, status code or headers.
 */
public class WebResourceResponse {

    private final String mimeType;
    private final String encoding;
    private final InputStream data;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    /** The system web view's form of this response. */
    public android.webkit.WebResourceResponse toSystem() {
        return new android.webkit.WebResourceResponse(mimeType, encoding, data);
    }
}
