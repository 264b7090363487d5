/*
 * Read-only holder for the update-check reply; all five fields, even the integer version and the
 * force flag, are Strings, so callers parse or compare the text themselves.
 */
package com.dalterel.libbase.bean;

/**
 * /version 的返回：version 为整数版本号，is_force 为 "1" 时强制更新
 */
public class UpdateBean {

    private String version;
    private String is_force;
    private String titel;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getTitel() {
        return titel;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
