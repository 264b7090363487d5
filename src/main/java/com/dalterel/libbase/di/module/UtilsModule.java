/*
 * Dagger module that hands out the BaseApp given to its constructor and a RetrofitHelper; both
 * bindings are @Singleton, so one component creates each once and then shares it.
 */
package com.dalterel.libbase.di.module;

import com.dalterel.libbase.base.BaseApp;
import com.dalterel.libbase.http.RetrofitHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供基础服务的Module（Application、Http帮助类）
 */
@Module
public class UtilsModule {

    private final BaseApp mApplication;

    public UtilsModule(BaseApp application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    BaseApp provideBaseApp() {
        return mApplication;
    }

    @Provides
    @Singleton
    RetrofitHelper provideHttpHelper() {
        return new RetrofitHelper();
    }
}
