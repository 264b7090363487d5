/*
 * Holds the token from a login reply, readable only through getToken.
 */
package com.dalterel.libbridge.router.bean;

/**
 * 大商家登录（/auth/login）的返回
 */
public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
