// Stand-in for RxEasyHttp's HttpLog (not served by the registry): info logging under the tag that
// EasyHttp.debug(tag, on) sets; debug(tag, false) silences it, as in the library.
package com.zhouyou.http.utils;

import android.util.Log;

public final class HttpLog {
    static String tag = "RxEasyHttp";
    static boolean enabled = true;

    private HttpLog() {
    }

    /** Called by EasyHttp.debug. */
    public static void setDebug(String customTag, boolean on) {
        tag = customTag;
        enabled = on;
    }

    public static void i(String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }
}
