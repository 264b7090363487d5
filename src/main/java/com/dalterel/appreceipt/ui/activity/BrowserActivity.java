/*
 * Hosts an X5WebView under a toolbar title. initData injects the route extras, builds the web
 * view, subscribes to bridge events and then loads the page. onJsEvent answers API calls through
 * JsCallBack, updates the title, closes the page or turns on close interception, and onBackPressed
 * checks that interception flag before going back in history. onDestroy ends the subscription,
 * resets the shared flag and frees the dialog and the web view.
 */
package com.dalterel.appreceipt.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.appreceipt.R;
import com.dalterel.libbase.base.BaseActivity;
import com.dalterel.libbase.bean.MessageEvent;
import com.dalterel.libbase.util.RxBus;
import com.dalterel.libbase.web.model.JsApiEven;
import com.dalterel.libbase.web.model.JsCloseEven;
import com.dalterel.libbase.web.model.JsCloseWindowBeforeEven;
import com.dalterel.libbase.web.model.JsTitleEven;
import com.dalterel.libbase.web.utils.JsCallBack;
import com.dalterel.libbase.web.utils.JsDialog;
import com.dalterel.libbase.web.utils.X5WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 内置浏览器：加载url，标题栏显示title；网页通过window.mitao调用原生，
 * 桥接层经RxBus发出的事件在主线程处理，结果通过window.mitaoApi.callback回给网页
 */
@Route(path = "/app_receipt/activity_browser", name = "浏览器")
public class BrowserActivity extends BaseActivity {

    /**
     * Filled by ARouter.inject in initData from the Intent extras; null if the caller didn't pass
     * them.
     */
    @Autowired
    public String url, title;

    private TextView titleTv;
    private X5WebView webView;
    private JsDialog jsDialog;
    private Disposable disposable;

    @Override
    protected int getLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browser;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar.
        mImmersionBar.titleBar(findViewById(R.id.toolbar)).init();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before url and title are read below.
        ARouter.getInstance().inject(this);
        titleTv = findViewById(R.id.title_tv);
        titleTv.setText(title);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        jsDialog = new JsDialog(this);
        webView = new X5WebView(this, jsDialog, titleTv, url);
        ((FrameLayout) findViewById(R.id.web_container)).addView(webView);
        // 桥接层在JavaBridge线程发事件，切到主线程再操作页面
        disposable = RxBus.getInstance().toObservable(MessageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageEvent>() {
                    @Override
                    public void accept(MessageEvent event) {
                        onJsEvent(event);
                    }
                });
        // The page is loaded after the subscription exists, so events the page fires while loading
        // are not missed.
        webView.loadUrl(url);
    }

    private void onJsEvent(MessageEvent event) {
        if (event instanceof JsApiEven) {
            JsApiEven even = (JsApiEven) event;
            // The outcome becomes "ok" or "fail", and the JavaScript that JsCallBack builds,
            // naming the page's callback and carrying the data, is run through loadUrl.
            webView.loadUrl(JsCallBack.getInstance().callBack(even.isSuccess() ? "ok" : "fail",
                    even.getCallBackName(), even.getData()));
        } else if (event instanceof JsTitleEven) {
            titleTv.setText(((JsTitleEven) event).getTitle());
        } else if (event instanceof JsCloseEven) {
            finish();
        } else if (event instanceof JsCloseWindowBeforeEven) {
            // Only sets the flag; onBackPressed acts on it.
            JsCallBack.getInstance().setCloseWindowBefore(true);
        }
    }

    /**
     * 网页要求截获关闭时只回调closeWindowBefore，由网页决定是否closeWindow；否则先后退，再关闭
     */
    @Override
    public void onBackPressed() {
        // Checked first, so while interception is on this method neither goes back in history nor
        // finishes.
        if (JsCallBack.getInstance().isCloseWindowBefore()) {
            webView.loadUrl(JsCallBack.getInstance().callBack("ok", "closeWindowBefore", ""));
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops events from reaching a destroyed web view.
        disposable.dispose();
        // JsCallBack是单例，下一个页面重新由网页决定
        JsCallBack.getInstance().setCloseWindowBefore(false);
        jsDialog.destroyDialog();
        webView.destroy();
        super.onDestroy();
    }
}
