/*
 * Immutable code-and-name pair set once in the constructor; neither part is checked, so either may
 * be null.
 */
package com.dalterel.libbase.bean;

/**
 * 省市区的一项：key 为地区编码，value 为地区名称
 */
public class AreaBean {

    private String key;
    private String value;

    public AreaBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
