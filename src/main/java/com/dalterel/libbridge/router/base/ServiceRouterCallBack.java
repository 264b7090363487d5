/*
 * Callback passed to BaseRouterIService.getDataBack that receives a value of type T.
 */
package com.dalterel.libbridge.router.base;

public interface ServiceRouterCallBack<T> {
    void callBack(T t);
}
