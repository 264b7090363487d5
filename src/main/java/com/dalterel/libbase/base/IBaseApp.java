package com.dalterel.libbase.base;

import android.support.annotation.NonNull;

import com.dalterel.libbase.di.component.BaseAppComponent;

/**
 * Describe: IBaseApp需要在Application中实现，方便以后获取AppComponent，单例也让保证只有唯一的AppComponent
 */

public interface IBaseApp {

    /**
     * 提供 AppComponent(提供所有的单例对象)给子类，以方便在子类中拓展
     */
    @NonNull
    BaseAppComponent getBaseAppComponent();
}
