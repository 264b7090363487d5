/*
 * Takes the Uri an external link delivers in the launching intent, hands it to ARouter for
 * navigation, and then finishes. It finishes whether the target was found or not, so it never
 * stays on the back stack.
 */
package com.dalterel.libbridge.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 此类用于中间跳转页,将收到的链接转交给路由
 */
public class MainUriFilterActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // Passing this activity as the context means the target page starts from it. The callback
        // fires after navigation resolves, so finish() runs only after the start attempt.
        ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // 路由到目标,销毁占位页面
                finish();
            }

            @Override
            public void onLost(Postcard postcard) {
                // 找不到页面:传了回调时路由不调用降级策略,由这里转交,并销毁占位页面
                ARouter.getInstance().navigation(DegradeService.class).onLost(MainUriFilterActivity.this, postcard);
                finish();
            }
        });
    }
}
