// Stand-in for Tencent X5 (TBS) WebChromeClient: page title, progress and JavaScript alert
// callbacks of the stand-in WebView, handed on from the system web view.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Unlike X5's, only these three callbacks exist.
 */
public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** @return false to let the web view show the alert itself */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
