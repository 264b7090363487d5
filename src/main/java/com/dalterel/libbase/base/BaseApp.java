/*
 * Application subclass that publishes itself through a static getter, builds the single
 * BaseAppComponent in onCreate and then registers with the WeChat SDK. Until onCreate runs,
 * getInstance and getBaseAppComponent both return null.
 */
package com.dalterel.libbase.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dalterel.libbase.di.component.BaseAppComponent;
import com.dalterel.libbase.di.component.DaggerBaseAppComponent;
import com.dalterel.libbase.di.module.UtilsModule;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Describe: Application基类
 * 1、保存唯一的Application实例
 * 2、构建唯一的BaseAppComponent（提供全局单例对象）
 * 3、注册微信API（分享用）
 */
public class BaseApp extends Application implements IBaseApp {

    /**
     * 代码中没有微信AppID，这里是占位值；注册不成功时分享请求不会到达微信，应用本身不受影响。
     */
    private static final String WX_APP_ID = "wx0000000000000000";

    private static BaseApp instance;

    public static IWXAPI mWxApi;

    private BaseAppComponent mBaseAppComponent;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so code that runs during the build can already call
        // getInstance.
        instance = this;
        mBaseAppComponent = DaggerBaseAppComponent.builder()
                .utilsModule(new UtilsModule(this))
                .build();
        registerToWX();
    }

    /**
     * 注册到微信
     */
    private void registerToWX() {
        // Callers read mWxApi directly as a public static field, and it stays null until this line
        // runs.
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
    }

    @NonNull
    @Override
    public BaseAppComponent getBaseAppComponent() {
        return mBaseAppComponent;
    }
}
