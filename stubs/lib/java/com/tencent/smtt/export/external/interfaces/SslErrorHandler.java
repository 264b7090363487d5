// Stand-in for Tencent X5 (TBS) SslErrorHandler: the answer to a certificate error. The stand-in
// WebView wraps the system handler so that a repeated cancel() is answered once.
package com.tencent.smtt.export.external.interfaces;

/**
 * No proceed() here, unlike X5's.
 */
public interface SslErrorHandler {

    void cancel();
}
