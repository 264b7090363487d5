/*
 * Keeps the store review status as JSON in ZxxSPTool under HttpInter.Login.STORE_STATUS,
 * serializing on set and parsing on get, behind a lazily created singleton.
 */
package com.dalterel.libbase.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalterel.libbase.http.appinterface.HttpInter;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.StoreStatusBean;

/**
 * Describe: 米店审核状态（以JSON保存在ZxxSPTool里）
 */
public class StoreStatusManager {

    private static StoreStatusManager instance;

    private StoreStatusManager() {
    }

    public static StoreStatusManager getInstance() {
        if (instance == null) {
            synchronized (StoreStatusManager.class) {
                if (instance == null) {
                    instance = new StoreStatusManager();
                }
            }
        }
        return instance;
    }

    public void setShopStatus(StoreStatusBean bean) {
        // Each save replaces the previous value stored under the same key.
        ZxxSPTool.putJSONCache(HttpInter.Login.STORE_STATUS, new Gson().toJson(bean));
    }

    /**
     * 未保存过时为null
     */
    public StoreStatusBean getShopStatus() {
        String json = ZxxSPTool.readJSONCache(HttpInter.Login.STORE_STATUS);
        // TextUtils.isEmpty covers both a null and an empty stored string; text that is not valid
        // JSON makes Gson throw instead of returning null.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, StoreStatusBean.class);
    }
}
