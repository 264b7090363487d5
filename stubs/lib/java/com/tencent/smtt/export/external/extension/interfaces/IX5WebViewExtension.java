// Stand-in for Tencent X5 (TBS) IX5WebViewExtension (the served tbssdk contacts Tencent's servers
// whenever a WebView is built, so the app uses this stand-in): the extra controls an X5 core
// offers. There is no X5 core here, so WebView.getX5WebViewExtension() returns null, as the real
// SDK does when it runs on the system web view.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {

    void setScrollBarFadingEnabled(boolean enabled);
}
