package com.dalterel.libbridge.router.base;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 自定义接口
 */
public interface BaseRouterIService<T> extends IProvider {

    /**
     * 设置返回值
     */
    void setDataBack(T t);

    /**
     * 设置返回接口
     */
    void getDataBack(ServiceRouterCallBack callBack);
}
