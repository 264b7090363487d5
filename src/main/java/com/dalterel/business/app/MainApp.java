/*
 * Initializes process-wide libraries at startup: the HTTP client, the router, shared HTTP settings
 * with common request headers, a service that sets up the X5 browser core, and the
 * shared-preferences helper. MultiDex is installed in attachBaseContext, which runs before
 * onCreate.
 */
package com.dalterel.business.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.business.service.X5InitService;
import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.http.HttpConfig;
import com.dalterel.libbase.util.ZxxSPTool;
import com.zhouyou.http.EasyHttp;

public class MainApp extends BaseApp {

    @Override public void onCreate() {
        super.onCreate();

        //初始化网络
        EasyHttp.init(this);
        ARouter.init(this);
        HttpConfig.initConfig();
        HttpConfig.setHeaders(this);//公共请求头
        //初始化腾讯X5QB
        initX5Qb();
        ZxxSPTool.init(this);

    }

    public void initX5Qb() {
        // API 26 and later restrict starting services from the background, so the service is
        // started as a foreground service there. Only the older branch catches and logs start
        // failures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, X5InitService.class));
        } else {
            try {
                startService(new Intent(this, X5InitService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

}
