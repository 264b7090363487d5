/*
 * Router service contract exposing initX5, which receives the Context to initialise with.
 */
package com.dalterel.libbridge.service;

import android.content.Context;

import com.dalterel.libbridge.router.base.BaseRouterIService;

public interface IX5Service extends BaseRouterIService {
    public void initX5(Context context);
}
