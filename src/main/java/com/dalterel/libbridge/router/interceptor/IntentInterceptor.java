/*
 * Global ARouter interceptor that every navigation passes through before it is carried out. All
 * branches end in onContinue, so no postcard is blocked or changed.
 */
package com.dalterel.libbridge.router.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.dalterel.libbridge.router.BridgeRouter;

/**
 * 过滤页面状态的拦截器
 */
@Interceptor(name = "拦截器", priority = 1)
public class IntentInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // A postcard with no path is passed on at once. This also keeps the String switch below
        // from throwing NullPointerException on a null path.
        if (TextUtils.isEmpty(path)) {
            callback.onContinue(postcard);
            return;
        }
        switch (path) {
            case BridgeRouter.PAGE_ACTIVITY_ADD_SHOP:

                break;
            //首页页面
            case BridgeRouter.PAGE_FRAGMENT_HOME:
                break;
            //VIP中心页面
            case BridgeRouter.PAGE_FRAGMENT_VIP:
                break;
            //发现页面
            case BridgeRouter.PAGE_FRAGMENT_FIND:
                break;
            //我的页面
            case BridgeRouter.PAGE_FRAGMENT_MINE:
                break;
        }
        // ARouter waits for each interceptor to call onContinue or onInterrupt. A missed call
        // leaves the navigation stalled until the interceptor timeout.
        callback.onContinue(postcard);
    }

    /**
     * Runs once when ARouter sets up its interceptors; nothing is prepared here.
     */
    @Override
    public void init(Context context) {
    }
}
