// Stand-in for Tencent X5 (TBS) QbSdk (the served tbssdk 44085 contacts tbsrecovery.imtt.qq.com
// and cfg.imtt.qq.com from every WebView and init call, so the app uses this stand-in): the X5
// environment set-up. There is no X5 core to download; pages run in the system web view, so the
// set-up loads that (through its cookie store) and reports "no X5 core" to the callback.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Unlike X5's, offers only initX5Environment.
 */
public class QbSdk {

    private static final String TAG = "QbSdk";

    public interface PreInitCallback {

        void onCoreInitFinished();

        /**
         * @param isX5Core true when pages run in an X5 core; always false here (system web view)
         */
        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    /**
     * Loads the system web view provider and then calls back on the main thread, as the real
     * set-up does once its work is over.
     */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        // The context argument goes unused here, while X5 uses it to find and load its core.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first use of the cookie store loads the web view provider.
                    android.webkit.CookieManager.getInstance();
                } catch (RuntimeException e) {
                    // A device without a web view package: pages cannot load, but nothing else breaks.
                    Log.w(TAG, "system web view unavailable", e);
                }
                if (callback != null) {
                    callback.onCoreInitFinished();
                    callback.onViewInitFinished(false);
                }
            }
        });
    }
}
