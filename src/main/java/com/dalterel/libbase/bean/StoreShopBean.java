/*
 * Serializable store profile. Some fields can be changed in place through setters, while name,
 * account, the _view fields, the review status, reason and the card images have only getters.
 */
package com.dalterel.libbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺信息（作为 "mShopBean" 序列化传给店铺中心）
 * backStatus 身份证审核状态：1 审核中，2 通过，3 驳回，其他 未提交
 */
public class StoreShopBean implements Serializable {

    /**
     * As an int, a missing value reads 0, which is none of 1, 2 or 3 and so counts as not
     * submitted.
     */
    private int backStatus;
    private String head_img;
    private String name;
    private String account;
    private String province;
    private String city;
    private String area;
    private String province_view;
    private String city_view;
    private String area_view;
    private String address;
    private String store_phone;
    /**
     * Must hold a serializable List such as ArrayList, or serializing the bean fails.
     */
    private List<String> store_img;
    // ID review (my tab -> ID status screen)
    private String reason;
    private String card_front;
    private String card_back;
    private String card_handheld;

    public int getBackStatus() {
        return backStatus;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Changes province alone; province_view keeps its old value, so after this call the two may no
     * longer match.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince_view() {
        return province_view;
    }

    public String getCity_view() {
        return city_view;
    }

    public String getArea_view() {
        return area_view;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public List<String> getStore_img() {
        return store_img;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in the
     * bean.
     */
    public void setStore_img(List<String> store_img) {
        this.store_img = store_img;
    }

    public String getReason() {
        return reason;
    }

    public String getCard_front() {
        return card_front;
    }

    public String getCard_back() {
        return card_back;
    }

    public String getCard_handheld() {
        return card_handheld;
    }
}
