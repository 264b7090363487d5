// Stand-in for Tencent X5 (TBS) WebResourceRequest: the request handed to
// WebViewClient.shouldOverrideUrlLoading, read from the system web view's request.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/**
 * Only getUrl() here, unlike X5's.
 */
public interface WebResourceRequest {

    Uri getUrl();
}
