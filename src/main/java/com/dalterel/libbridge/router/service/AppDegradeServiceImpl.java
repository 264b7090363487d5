/*
 * Global degrade service registered under "/app/degrade". ARouter finds it by its DegradeService
 * type, as MainUriFilterActivity does, and onLost receives the postcard of a route that could not
 * be found.
 */
package com.dalterel.libbridge.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

/**
 * 全组件降级策略实现类
 */
@Route(path = "/app/degrade", name = "全局降级策略")
public class AppDegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
    }

    @Override
    public void init(Context context) {
    }
}
