/*
 * Read-only holder for a store login reply: token, store id and parent user number, with no
 * setters or constructor taking values.
 */
package com.dalterel.libbridge.router.bean;

/**
 * 米店登录（/loginRegist）的返回
 * parent_user_no 大于 0 表示是下级商户（邀请人编号）
 */
public class StoreLoginBean {

    private String token;
    private int store_id;
    private long parent_user_no;

    public String getToken() {
        return token;
    }

    public int getStore_id() {
        return store_id;
    }

    public long getParent_user_no() {
        return parent_user_no;
    }
}
