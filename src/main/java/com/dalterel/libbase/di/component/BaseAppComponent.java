package com.dalterel.libbase.di.component;

import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.di.module.UtilsModule;
import com.dalterel.libbase.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 管理基础服务的Component
 */
@Singleton
@Component(modules = {UtilsModule.class})
public interface BaseAppComponent {

    /**
     * 提供 BaseApplication
     */
    BaseApp getBaseApp();

    /**
     * 提供 Http 帮助类
     */
    RetrofitHelper retrofitHelper();
}
