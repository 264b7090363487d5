/*
 * Router-provided contract for two separate login sessions. One is read through LoginBean and the
 * other through StoreLoginBean, and each has its own check and logout method.
 */
package com.dalterel.libbridge.router.service;

import com.dalterel.libbridge.router.base.BaseRouterIService;
import com.dalterel.libbridge.router.bean.LoginBean;
import com.dalterel.libbridge.router.bean.StoreLoginBean;

public interface ILoginInfoService extends BaseRouterIService{
    //获取大商家登陆信息
    LoginBean getLoginInfo();

    //是否登陆
    boolean isLogin();

    //删除登陆
    void setLoginOut();

    //获取小米店铺登陆信息
    StoreLoginBean getStoreLoginInfo();

    //是否登陆
    boolean isStoreLogin();

    //米店删除登陆
    void setStoreLoginOut();
}
