/*
 * Reads both saved logins out of ZxxSPTool and deletes the store login. Each login sits under its
 * own key as JSON, and every read parses the stored text afresh, so nothing is cached and a write
 * through UserManager shows up on the next call.
 */
package com.dalterel.libbase.manager.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalterel.libbase.http.appinterface.HttpInter;
import com.dalterel.libbase.util.ZxxSPTool;
import com.dalterel.libbridge.router.bean.LoginBean;
import com.dalterel.libbridge.router.bean.StoreLoginBean;

/**
 * Describe: 登录信息的读取与退出
 * 登录信息以JSON保存在ZxxSPTool里（UserManager负责写入），这里只读取token和删除
 */
public class BaseUserManager {

    /**
     * 大商家登录信息（LoginBean）
     */
    protected static final String LOGIN_KEY = HttpInter.Login.LOGIN_MANAGER;

    /**
     * 米店登录信息（StoreLoginBean）
     */
    protected static final String STORE_LOGIN_KEY = "store_" + HttpInter.Login.LOGIN_MANAGER;

    /**
     * One Gson shared with UserManager, so writing and reading use the same settings and the
     * stored format stays consistent.
     */
    protected static final Gson GSON = new Gson();

    private static BaseUserManager instance;

    protected BaseUserManager() {
    }

    public static BaseUserManager getInstance() {
        if (instance == null) {
            synchronized (BaseUserManager.class) {
                if (instance == null) {
                    instance = new BaseUserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 米店token，未登录时为空字符串
     */
    public String getStoreToken() {
        StoreLoginBean bean = readStoreLogin();
        // No saved login and a saved login whose token is null both yield an empty string, so
        // callers test for emptiness, not null.
        return bean == null || bean.getToken() == null ? "" : bean.getToken();
    }

    /**
     * 大商家token，未登录时为空字符串
     */
    public String getToken() {
        String json = ZxxSPTool.readJSONCache(LOGIN_KEY);
        LoginBean bean = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, LoginBean.class);
        return bean == null || bean.getToken() == null ? "" : bean.getToken();
    }

    /**
     * 米店退出登录
     */
    public void setStoreLoginOut() {
        // Removes only the store key; the merchant login under LOGIN_KEY stays, so getToken keeps
        // returning its token.
        ZxxSPTool.remove(STORE_LOGIN_KEY);
    }

    /**
     * 已保存的米店登录信息，未登录时为null
     */
    protected StoreLoginBean readStoreLogin() {
        String json = ZxxSPTool.readJSONCache(STORE_LOGIN_KEY);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, StoreLoginBean.class);
    }
}
