/*
 * Holds the store's collection-code response. All four values stay strings, so the discounts must
 * be parsed before any arithmetic.
 */
package com.dalterel.appreceipt.bean;

/**
 * 店铺收款码：店名、收款链接、新用户(first_discount)/老用户(new_discount)折扣（100为不打折）
 */
public class QrCodeBean {

    private String store_name;
    private String url;
    private String first_discount;
    private String new_discount;

    public String getStore_name() {
        return store_name;
    }

    public String getUrl() {
        return url;
    }

    public String getFirst_discount() {
        return first_discount;
    }

    public String getNew_discount() {
        return new_discount;
    }
}
