/*
 * Model of the /getDiscount reply, a list of preset discount items. key can only be read, while
 * value and status have setters, so a screen can relabel an item or move the mark after the list
 * arrives without changing its key.
 */
package com.dalterel.appmy.bean;

import java.util.List;

/**
 * /getDiscount: the preset discounts. key is the discount on a 100 scale ("85" = 8.5折), value
 * its label, status 1 when the item is marked.
 */
public class DiscountListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String key;
        private String value;
        private int status;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
