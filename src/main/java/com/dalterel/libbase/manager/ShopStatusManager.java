package com.dalterel.libbase.manager;

import com.google.gson.Gson;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.ShopStatusBean;

/**
 * Describe: 大商家店铺状态（以JSON保存在ZxxSPTool里）
 */
public class ShopStatusManager {

    private static final String SHOP_STATUS = "shop_status";

    private static ShopStatusManager instance;

    private ShopStatusManager() {
    }

    public static ShopStatusManager getInstance() {
        if (instance == null) {
            synchronized (ShopStatusManager.class) {
                if (instance == null) {
                    instance = new ShopStatusManager();
                }
            }
        }
        return instance;
    }

    public void setShopStatus(ShopStatusBean bean) {
        ZxxSPTool.putJSONCache(SHOP_STATUS, new Gson().toJson(bean));
    }
}
