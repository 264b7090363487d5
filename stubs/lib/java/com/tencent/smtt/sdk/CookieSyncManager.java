// Stand-in for Tencent X5 (TBS) CookieSyncManager: writes the cookie store to storage. The system
// web view's CookieManager.flush() does that job since API 21.
package com.tencent.smtt.sdk;

/**
 * Unlike X5's, has no createInstance, startSync or stopSync.
 */
public class CookieSyncManager {

    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
