/*
 * Immutable event carrying a request outcome, the raw reply text and the JavaScript callback name;
 * values are set once in the constructor and only read afterwards.
 */
package com.dalterel.libbase.web.model;

import com.dalterel.libbase.bean.MessageEvent;

/**
 * JavaScript调用Android发起的网络请求结果，由承载网页的页面回调给JS
 */

public class JsApiEven implements MessageEvent {

    private boolean isSuccess;

    /**
     * 接口返回的原始数据
     */
    private String data;

    /**
     * JS回调名
     */
    private String callBackName;

    public JsApiEven(boolean isSuccess, String data, String callBackName) {
        this.isSuccess = isSuccess;
        this.data = data;
        this.callBackName = callBackName;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getData() {
        return data;
    }

    public String getCallBackName() {
        return callBackName;
    }
}
