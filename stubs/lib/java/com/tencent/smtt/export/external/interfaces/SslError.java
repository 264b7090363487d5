// Stand-in for Tencent X5 (TBS) SslError: the certificate error passed to
// WebViewClient.onReceivedSslError; it carries the system web view's error.
package com.tencent.smtt.export.external.interfaces;

/**
 * Only toString is offered here, while the SDK's SslError also gives the certificate, URL and
 * error codes.
 */
public class SslError {

    private final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return String.valueOf(error);
    }
}
