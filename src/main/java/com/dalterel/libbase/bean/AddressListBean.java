/*
 * Read-only holder for a map from region codes to names; nothing here sets the map, so getList may
 * return null.
 */
package com.dalterel.libbase.bean;

import java.util.Map;

/**
 * /addressWapList 的返回：list 为 {"地区编码":"地区名称", ...}
 */
public class AddressListBean {

    private Map<String, String> list;

    public Map<String, String> getList() {
        return list;
    }
}
