/*
 * Carries the store's payment methods as nested string lists, exactly as the response gives them.
 */
package com.dalterel.appreceipt.bean;

import java.util.List;

/**
 * 店铺支持的支付方式，每项第一个元素为编码：1 支付宝，2 微信，3 米桃
 */
public class PayTypeBean {

    private List<List<String>> list;

    public List<List<String>> getList() {
        return list;
    }
}
