/*
 * Java object exposed to page scripts. Its @JavascriptInterface methods run on the WebView's
 * bridge thread, not the UI thread. Methods either post an event on RxBus for the hosting screen
 * (close, close-before, title), drive the shared JsDialog, or forward a network request to
 * IApiRequest. Several of them answer the page by loading a JsCallBack script on the UI thread.
 * The activity and WebView are held weakly, while the dialog is held strongly. lastClickTime is
 * the only mutable state and is shared across repeated closeWindowBefore calls.
 */
package com.dalterel.libbase.web.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.util.RxBus;
import com.dalterel.libbase.web.model.JsCloseEven;
import com.dalterel.libbase.web.model.JsCloseWindowBeforeEven;
import com.dalterel.libbase.web.model.JsDownLoadBean;
import com.dalterel.libbase.web.model.JsOpenDialogBean;
import com.dalterel.libbase.web.model.JsTitleEven;
import com.dalterel.libbase.web.service.IApiRequest;
import com.dalterel.libbase.web.service.IDownload;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.List;

import me.leefeng.promptlibrary.Builder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * X5JsInterface
 * X5内核JavaScript与Android原生交互接口
 */
public class X5AppInterface {

    /**
     * 当前的Activity
     */
    private WeakReference<Activity> mContext;

    /**
     * Weak reference, so the bridge does not keep the view alive; the UI-thread tasks call get()
     * on it when they run.
     */
    private WeakReference<WebView> mWebView;

    private JsDialog mJsDialog;

    /**
     * Calls within 500 ms of the previous one count as repeats.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    private long lastClickTime = 0;

    public X5AppInterface(Activity context, WebView webView, JsDialog dialog) {
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        mJsDialog = dialog;
    }

    /**
     * JavaScript调用Android打开页面，直接回调成功
     */
    @JavascriptInterface
    public void openWindow(String data) {
        // The data argument is not read, and the page always receives an ok callback for
        // openWindow.
        callBackOnUiThread("openWindow");
    }

    /**
     * JavaScript调用Android退出页面
     */
    @JavascriptInterface
    public void closeWindow() {
        // No callback script is sent to the page; closing is left to whatever receives JsCloseEven
        // on RxBus.
        RxBus.getInstance().post(new JsCloseEven());
    }

    /**
     * JavaScript调用Android准备完成
     */
    @JavascriptInterface
    public void ready(String data) {
        System.out.println(data+"=====readyready==");
    }

    /**
     * JavaScript调用Android关闭提示框
     */
    @JavascriptInterface
    public void closeDialog(String data) {
        // The dialog is optional; without one, only the ok callback is sent.
        if (mJsDialog != null) {
            mJsDialog.disMiss();
        }
        callBackOnUiThread("closeDialog");
    }

    /**
     * JavaScript调用Android显示提示框
     */
    @JavascriptInterface
    public void dialog(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JsOpenDialogBean mOpenDialogBean = new Gson().fromJson(data, JsOpenDialogBean.class);

                // 这里解析JSON
                JSONObject object = new JSONObject(data);
                // getString and getInt throw when type, text or autoCloseTime is missing or cannot
                // be coerced. That skips the dialog, but the ok callback below is still sent.
                String type = object.getString("type");
                String text = object.getString("text");
                int autoCloseTime = object.getInt("autoCloseTime");
                if (TextUtils.isEmpty(text)) {
                    text = "提示信息";
                }
                // mJsDialog must be non-null here. Otherwise the exception is caught like a parse
                // error and no dialog appears.
                Builder builder = mJsDialog.getDialog().getDefaultBuilder();
                // autoCloseTime is taken as seconds, so 2 gives 2000 ms, and 0 falls back to 3000
                // ms.
                builder.touchAble(true)
                        .round(3)
                        .stayDuration(autoCloseTime != 0 ? autoCloseTime * 1000 : 3000L);
                if (!TextUtils.isEmpty(type)) {
                    // Only info, error, success and loading are shown. Any other type shows
                    // nothing but still gets the ok callback.
                    switch (type) {
                        case "info":
                            mJsDialog.showInfo(text);
                            break;
                        case "error":
                            mJsDialog.showError(text);
                            break;
                        case "success":
                            mJsDialog.showSuccess(text);
                            break;
                        case "loading":
                            mJsDialog.showLoading(text);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        callBackOnUiThread("dialog");
    }

    /**
     * JavaScript调用Android关闭页面之前
     */
    @JavascriptInterface
    public void closeWindowBefore(String data) {
        long currentTime = System.currentTimeMillis();
        // Debounce example: calls at 0 ms and 300 ms post one event. A call at 900 ms posts again,
        // because it is measured from the 300 ms call. The timestamp updates on every call, so a
        // steady stream of calls under 500 ms apart posts only the first.
        boolean isFastClick = currentTime - lastClickTime < FAST_CLICK_DELAY_TIME;

        if (!isFastClick) {
            // No callback script is sent; handling is left to whatever receives
            // JsCloseWindowBeforeEven.
            RxBus.getInstance().post(new JsCloseWindowBeforeEven());
        }

        lastClickTime = System.currentTimeMillis();
    }

    /**
     * JavaScript调用设置标题
     *
     * @param data 设置标题
     */
    @JavascriptInterface
    public void setTitle(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                // optString gives an empty title when the key is missing, and an empty title is
                // still posted.
                String title = object.optString("title");
                System.out.println("title+++++>>" + title);
                RxBus.getInstance().post(new JsTitleEven(title));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The ok callback is sent even when data is empty or fails to parse.
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.get().loadUrl(JsCallBack.getInstance().callBack("ok", "setTitle", ""));
            }
        });
    }

    /**
     * JavaScript调用下载
     */
    @JavascriptInterface
    public void download(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JsDownLoadBean mDownload = new Gson().fromJson(data, JsDownLoadBean.class);
                List<JsDownLoadBean.UrlsBean> downList = mDownload.getUrls();
                IDownload mDownloader = new IDownload(mContext.get());
                if (downList != null && downList.size() > 0) {
                    for (JsDownLoadBean.UrlsBean down : downList) {
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * JavaScript调用Android发起网络请求，结果通过事件回调
     */
    @Keep
    @JavascriptInterface
    public void requestApi(String data) {
        // Fields are read with optString, so missing ones become empty strings. An empty apiPath
        // makes IApiRequest return without any callback.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                final String apiPath = object.optString("apiPath");
                final String method = object.optString("method");
                final String params = object.optString("params");
                final String callbackName = object.optString("callbackName");
                // Both references are read on the bridge thread and captured, so the UI-thread
                // task uses these objects even if the references are cleared in the meantime.
                final Activity activity = mContext.get();
                final WebView webView = mWebView.get();
                // A destroyed screen or view ends the call silently.
                if (activity == null || webView == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The host is checked again on every call, using the page's current URL.
                        // Only pages on shop.example, its subdomains or the app's H5 host can make
                        // native requests; other pages get no callback.
                        if (!isShopUrl(webView.getUrl())) {
                            return;
                        }
                        new IApiRequest().request(activity, apiPath, params, method, callbackName);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 回调成功；JS接口运行在JavaBridge线程，WebView只能在UI线程调用
     */
    private void callBackOnUiThread(final String apiName) {
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both weak references must still be set when the task runs. The status is always
                // ok and the data always empty.
                mWebView.get().loadUrl(JsCallBack.getInstance().callBack("ok", apiName, ""));
            }
        });
    }

    /**
     * Matches shop.example and any subdomain, ignoring case, and URLs under HttpConfig.H5_HOST.
     * "myshop.example" fails, because the suffix test needs the leading dot.
     */
    private static boolean isShopUrl(String url) {
        // A null or empty URL, as returned before any page has loaded, is rejected.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The H5_HOST test compares the raw URL string with that prefix plus "/", so the scheme
        // and case must match exactly.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase("shop.example")
                || host.toLowerCase().endsWith(".shop.example")
                || url.startsWith(HttpConfig.H5_HOST + "/"));
    }

    /**
     * JavaScript调用Android返回注入对象的标识
     *
     * @return 注入对象的标识
     */
    @JavascriptInterface
    public String toString1() {
        // Returns the fixed marker "injectedObject" to the calling script.
        return "injectedObject";
    }
}
