/*
 * Write side of the login store: both login beans are turned into JSON with the inherited GSON and
 * saved under BaseUserManager's LOGIN_KEY and STORE_LOGIN_KEY. This singleton is a different
 * object from BaseUserManager.getInstance, but neither keeps state in the instance, so both always
 * see the same saved data.
 */
package com.dalterel.libbase.manager;

import com.dalterel.libbase.manager.app.BaseUserManager;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.LoginBean;
import com.dalterel.libbridge.router.bean.StoreLoginBean;

/**
 * Describe: 登录信息的保存
 * 与BaseUserManager共用同一份存储：这里保存的米店登录，就是BaseUserManager.getStoreToken读取的
 */
public class UserManager extends BaseUserManager {

    private static UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存大商家登录信息
     */
    public void setLogin(LoginBean bean) {
        // Replaces any earlier merchant login; getToken reads its token back from this key.
        ZxxSPTool.putJSONCache(LOGIN_KEY, GSON.toJson(bean));
    }

    /**
     * 保存米店登录信息
     */
    public void setStoreLogin(StoreLoginBean bean) {
        ZxxSPTool.putJSONCache(STORE_LOGIN_KEY, GSON.toJson(bean));
    }

    /**
     * 米店登录信息，未登录时为null
     */
    public StoreLoginBean getStoreLogin() {
        return readStoreLogin();
    }

    /**
     * 清除米店登录，与BaseUserManager.setStoreLoginOut相同
     */
    public void clearStoreLogin() {
        setStoreLoginOut();
    }
}
