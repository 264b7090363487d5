/*
 * Holds the urls list of a JavaScript download request; getUrls hands back the stored list itself,
 * not a copy.
 */
package com.dalterel.libbase.web.model;

import java.util.List;

/**
 * JavaScript调用Android下载的参数 {"urls":[…]}
 */

public class JsDownLoadBean {

    private List<UrlsBean> urls;

    public List<UrlsBean> getUrls() {
        return urls;
    }

    /**
     * 下载项；代码中没有读取任何字段
     */
    public static class UrlsBean {
    }
}
