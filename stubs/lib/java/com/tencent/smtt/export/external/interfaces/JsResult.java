// Stand-in for Tencent X5 (TBS) JsResult: the pending answer to a JavaScript alert passed to
// WebChromeClient.onJsAlert. The app only hands it on to super, which returns false so that the
// system web view shows its own alert and answers it; so the app needs no members here.
package com.tencent.smtt.export.external.interfaces;

/**
 * Empty here, while the SDK's JsResult has confirm() and cancel().
 */
public interface JsResult {
}
