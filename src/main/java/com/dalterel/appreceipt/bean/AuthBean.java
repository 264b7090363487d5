/*
 * Holds the verification flag read from the auth-status response.
 */
package com.dalterel.appreceipt.bean;

/**
 * 实名认证状态：is_renzheng 0 未认证
 */
public class AuthBean {

    private int is_renzheng;

    public int getIs_renzheng() {
        return is_renzheng;
    }
}
