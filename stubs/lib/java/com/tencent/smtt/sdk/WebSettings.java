// Stand-in for Tencent X5 (TBS) WebSettings: the settings of the stand-in WebView, handed on to
// the system android.webkit.WebSettings. The app-cache and plug-in settings left the system web
// view (app cache in API 33, plug-ins in API 24), so those calls change nothing.
package com.tencent.smtt.sdk;

/**
 * Unlike X5's, offers no getters, so values set here cannot be read back.
 */
public class WebSettings {

    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;

    /**
     * Unlike X5's, lacks NORMAL.
     */
    public enum LayoutAlgorithm {
        SINGLE_COLUMN, NARROW_COLUMNS
    }

    /**
     * Unlike X5's, lacks ON and OFF; the value is ignored anyway.
     */
    public enum PluginState {
        ON_DEMAND
    }

    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        system.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        system.setDomStorageEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        system.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    /** No application cache in the system web view since API 33. */
    public void setAppCachePath(String path) {
    }

    /** No application cache in the system web view since API 33. */
    public void setAppCacheEnabled(boolean enabled) {
    }

    /** No application cache in the system web view since API 33. */
    public void setAppCacheMaxSize(long size) {
    }

    /** No plug-ins in the system web view since API 24. */
    public void setPluginState(PluginState state) {
    }

    @SuppressWarnings("deprecation")
    public void setDatabasePath(String path) {
        system.setDatabasePath(path);
    }

    @SuppressWarnings("deprecation")
    public void setGeolocationDatabasePath(String path) {
        system.setGeolocationDatabasePath(path);
    }

    public void setLoadWithOverviewMode(boolean enabled) {
        system.setLoadWithOverviewMode(enabled);
    }

    public void setAllowFileAccess(boolean allow) {
        system.setAllowFileAccess(allow);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        system.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setSupportZoom(boolean support) {
        system.setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        system.setBuiltInZoomControls(enabled);
    }

    public void setUseWideViewPort(boolean use) {
        system.setUseWideViewPort(use);
    }

    public void setSupportMultipleWindows(boolean support) {
        system.setSupportMultipleWindows(support);
    }

    public void setCacheMode(int mode) {
        system.setCacheMode(mode);
    }

    public void setDatabaseEnabled(boolean enabled) {
        system.setDatabaseEnabled(enabled);
    }

    public void setGeolocationEnabled(boolean enabled) {
        system.setGeolocationEnabled(enabled);
    }

    public void setBlockNetworkImage(boolean block) {
        system.setBlockNetworkImage(block);
    }

    public void setUserAgentString(String agent) {
        system.setUserAgentString(agent);
    }
}
