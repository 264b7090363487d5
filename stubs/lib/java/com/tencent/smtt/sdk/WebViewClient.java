// Stand-in for Tencent X5 (TBS) WebViewClient: page-loading callbacks of the stand-in WebView.
// The WebView hands the system web view's callbacks on to these methods; their defaults behave
// like android.webkit.WebViewClient's.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Unlike X5's, has no onPageStarted, onLoadResource or request-form shouldInterceptRequest, so a
 * subclass method of those names is never called.
 */
public class WebViewClient {

    /** @return true when the app handles the url itself; the web view then does not load it */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** By default the same answer as the url form. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, String.valueOf(request.getUrl()));
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** By default the page with the bad certificate is not loaded. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** @return a response to use instead of loading the url, or null to load it */
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
