/*
 * Chrome client that mirrors page load state into two views supplied by the caller: the page
 * title, shortened for display, and a progress bar that stays visible until loading reaches 100.
 * JavaScript alerts fall through to the default handling.
 */
package com.dalterel.libbase.web.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 对TbsWebChromeClient二次封装
 */

public class X5WebViewClient extends WebChromeClient {

    /**
     * 显示标题最大长度
     */
    private static final int MAX_LENGTH = 8;

    /**
     * Progress value at which the bar is hidden.
     */
    private static final int MAX_PROGRESS = 100;

    /**
     * ProgressBar进度条
     */
    private ProgressBar progressBar;

    private TextView mTitle;

    /**
     * 构造器
     *
     * @param progressBar 进度条
     * @param mTitle      标题
     */
    public X5WebViewClient(ProgressBar progressBar, TextView mTitle) {
        this.progressBar = progressBar;
        this.mTitle = mTitle;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // Titles longer than MAX_LENGTH are cut to eight characters plus "...", so a 12-character
        // title shows its first 8 characters followed by three dots. An empty title leaves the
        // current text in place.
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            if (title != null && title.length() > MAX_LENGTH) {
                mTitle.setText(title.subSequence(0, MAX_LENGTH) + "...");
            } else {
                mTitle.setText(title);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        progressBar.setProgress(newProgress);
        // Any progress other than 100 shows the bar. Exactly 100 hides it with GONE, so it takes
        // no layout space.
        if (progressBar != null && newProgress != MAX_PROGRESS) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 支持javascript的警告框
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
