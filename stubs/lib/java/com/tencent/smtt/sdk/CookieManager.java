// Stand-in for Tencent X5 (TBS) CookieManager: the web view's cookie store, handed on to the
// system android.webkit.CookieManager that the stand-in WebView uses.
package com.tencent.smtt.sdk;

/**
 * Unlike X5's, has no setCookie or removal calls.
 */
public class CookieManager {

    private static CookieManager instance;

    private final android.webkit.CookieManager system;

    private CookieManager(android.webkit.CookieManager system) {
        this.system = system;
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager(android.webkit.CookieManager.getInstance());
        }
        return instance;
    }

    public void setAcceptCookie(boolean accept) {
        system.setAcceptCookie(accept);
    }

    public String getCookie(String url) {
        return system.getCookie(url);
    }

    public void flush() {
        system.flush();
    }
}
