/*
 * Holds the url string from an upload reply, readable only through getUrl.
 */
package com.dalterel.libbridge.router.bean;

/**
 * 图片上传（/up/img）的返回：url 为图片地址
 */
public class UpLoadBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
