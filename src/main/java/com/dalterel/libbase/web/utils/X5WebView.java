/*
 * WebView subclass built on the Tencent X5 SDK. It turns on JavaScript, storage and caching, adds
 * a thin progress bar, and routes all navigation through one client. The four-argument constructor
 * stores the URL and dialog before initWebViewSettings, because that method reads both when
 * deciding whether to add the X5AppInterface bridge; it then installs the progress bar and the two
 * clients. The AttributeSet constructor runs only the settings step, with no URL, dialog, progress
 * bar or clients. Nothing here loads mUrl; it is read only by the bridge check.
 */
package com.dalterel.libbase.web.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalterel.libbase.R;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.web.service.X5WebViewClient;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 二次封装X5WebView
 */
public class X5WebView extends WebView {


    /**
     * Created in initProgressBar, so it stays null on the AttributeSet constructor path.
     */
    private ProgressBar mProgressBar;

    /**
     * 页面加载的url
     */
    private String mUrl;
    /**
     * 当前的Activity
     */
    private Activity mContext;

    private JsDialog mJsDialog;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Activity context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // mUrl is still null here, so isShopUrl fails and no JavaScript bridge is added on this
        // path.
        initWebViewSettings(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Activity context, JsDialog dialog, TextView title, String url) {
        super(context);
        // 初始化上下文
        mContext = context;
        mJsDialog = dialog;
        mUrl = url;
        // Must follow the field assignments above, because initWebViewSettings reads mUrl and
        // mJsDialog.
        initWebViewSettings(context);

        // Must run before the chrome client is created, since that client captures mProgressBar.
        initProgressBar();
        // 设置WebViewClient
        this.setWebViewClient(mWebViewClient);
        // 设置WebChromeClient
        this.setWebChromeClient(new X5WebViewClient(mProgressBar, title));
    }

    /**
     * 初始化一个水平进度条在WebView顶部
     */
    private void initProgressBar() {
        // Horizontal style with a maximum of 100 matches the 0 to 100 range that onProgressChanged
        // reports.
        this.mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        this.mProgressBar.setMax(100);
        mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
        // The bar is 6 px tall at the top of the view.
        addView(mProgressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 6));
    }

    /**
     * 初始化WebView的属性、获取数据及处理的类
     */
    private void initWebViewSettings(Activity activity) {
        // Cache and history are wiped each time a view is built, so every instance starts with
        // nothing cached.
        clearCache(true);
        clearHistory();

        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // ========================================================================
        // 获取X5WebView扩展
        IX5WebViewExtension x5WebViewExtension = this.getX5WebViewExtension();
        // Null-checked because the extension may be absent; the scroll-bar fading setting is then
        // skipped.
        if (x5WebViewExtension != null) {
            // 关闭滚动条淡出
            x5WebViewExtension.setScrollBarFadingEnabled(false);
        }
        // webSetting设置
        WebSettings webSetting = this.getSettings();
        // 是否支持JavaScript
        webSetting.setJavaScriptEnabled(true);
        // 支持DOM存储
        webSetting.setDomStorageEnabled(true);

        // The bridge is exposed as window.mitao only when the initial URL is on shop.example or
        // the app's own H5 host.
        // Later navigation neither adds nor removes it, so requestApi checks the host again on
        // each call.
        if (isShopUrl(mUrl)) {
            // 为这个WebView添加一个Javascript到本地Java(Native)的桥梁,这个让Java作为JavaScript的对象
            this.addJavascriptInterface(new X5AppInterface(activity, this, mJsDialog), "mitao");
        }

        // 很重要：让JavaScript能自动弹窗
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // One directory under the app's private cache, <cacheDir>/dalterel_cache, serves the app
        // cache, the databases and geolocation data.
        String appCacheDir = activity.getCacheDir().getAbsolutePath() + "/dalterel_cache";
        // 设置AppCache缓存路径
        webSetting.setAppCachePath(appCacheDir);
        // 设置数据库缓存路径
        webSetting.setDatabasePath(appCacheDir);
        // 设置定位数据库路径
        webSetting.setGeolocationDatabasePath(appCacheDir);
        // 不显示滚动条
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // 设置适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        // 设置布局算法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }
        // 设置是否支持缩放
        webSetting.setSupportZoom(true);
        // 设置内置的缩放控件
        webSetting.setBuiltInZoomControls(false);
        // 支持viewport
        webSetting.setUseWideViewPort(true);
        // 多窗口
        webSetting.setSupportMultipleWindows(false);

        // ========================================================================
        // 设置当前网络状态下的缓存模式
        if (checkNetwork(activity)) {
            // Network state is checked once, at construction. Online, pages load normally.
            // Offline, cached copies are used even if stale, falling back to the network. The mode
            // does not change if connectivity changes later.
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置插件
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 是否加载页面阻塞网络图片
        webSetting.setBlockNetworkImage(false);

        // 设置请求头的User-Agent
        webSetting.setUserAgentString(getAgent());
    }

    /**
     * 获取User-Agent
     *
     * @return User-Agent
     */
    public String getAgent() {

        // Replaces the default User-Agent entirely, e.g. "Android/28 mitao-browser/-1" on API 28,
        // with none of the default browser or device details.
        return "Android/" + Build.VERSION.SDK_INT + " mitao-browser/-1";
    }

    public String getCookiesByUrl(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Returns null when no CookieManager instance is available; otherwise whatever cookies are
        // stored for the URL, which may also be null.
        if (cookieManager == null) {
            return null;
        }

        return cookieManager.getCookie(url);
    }

    /**
     * 检测网络
     */
    public boolean checkNetwork(Context context) {
        // Only the active network is checked, and a missing ConnectivityManager counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Client installed by the four-argument constructor. It keeps all navigation inside this view.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every link, whatever its scheme, is loaded in this same view, and returning true
            // suppresses the default handling.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // On Lollipop and above, the request's URL is passed to the string overload. Below
            // that, returning false lets the view load it itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return this.shouldOverrideUrlLoading(webView, webResourceRequest.getUrl() + "");
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // After an error, the page is replaced with an empty HTML document so no error content
            // stays on screen, and the view is made visible.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            view.setVisibility(View.VISIBLE);
        }

        /**
         * 加载网页发生SSL错误时被调用
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // 证书无效时不继续加载
            sslErrorHandler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            // A request whose URL contains any entry of the adBlockUrl array gets an empty
            // response, with null MIME type, encoding and body, instead of being fetched.
            if (hasAd(view.getContext(), url)) {
                return new WebResourceResponse(null, null, null);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                String cookieStr = cookieManager.getCookie(url);
                // Cookies are flushed to storage only when the finished page has some:
                // CookieSyncManager before Lollipop, flush() from then on.
                if (!TextUtils.isEmpty(cookieStr)) {
                    //LOLLIPOP(5.0)是WebView的重大更新
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        CookieSyncManager.getInstance().sync();
                    } else {
                        CookieManager.getInstance().flush();
                    }
                }
            } catch (Exception e) {
                // Cookie errors are only logged and do not stop the ready notification below.
                e.printStackTrace();
            }
            // 通知js页面已准备好
            if (isShopUrl(url)) {
                // ready goes only to allowed pages, and reaches only pages that defined
                // window.mitaoApi.
                view.loadUrl("javascript:if(window.mitaoApi!=undefined){try{window.mitaoApi.ready();}catch(e){console.log(e);}}");
            }
            // Runs after the ready script has been queued.
            super.onPageFinished(view, url);
        }
    };


    /**
     * Same rule as X5AppInterface.isShopUrl: shop.example or any subdomain, ignoring case, or a
     * URL starting with the H5_HOST prefix plus a slash.
     */
    private static boolean isShopUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase("shop.example")
                || host.toLowerCase().endsWith(".shop.example")
                || url.startsWith(HttpConfig.H5_HOST + "/"));
    }

    public boolean hasAd(Context context, String url) {
        // The array is read from resources on every intercepted request.
        String[] adUrls = context.getResources().getStringArray(R.array.adBlockUrl);
        for (String adUrl : adUrls) {
            // Plain substring match, so an entry "ads." would block any URL containing "ads."
            // anywhere, including in the path or query.
            if (url.contains(adUrl)) {
                return true;
            }
        }
        return false;
    }
}
