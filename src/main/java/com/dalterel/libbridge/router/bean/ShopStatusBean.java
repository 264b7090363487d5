package com.dalterel.libbridge.router.bean;

/**
 * 大商家店铺状态（/shop/status）的返回；代码中没有读取任何字段
 */
public class ShopStatusBean {
}
