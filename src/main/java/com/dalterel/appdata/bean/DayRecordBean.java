/*
 * A day read from a response. Only list can change afterwards, through setList. A null list means
 * the day has no child rows yet, because ReceiptDetailAdapter counts zero children for it.
 */
package com.dalterel.appdata.bean;

import java.util.List;

/**
 * One day of records: the day, its total and count (the group row), and the day's records (the
 * child rows, filled from /store/data/dayCash when the day is expanded).
 */
public class DayRecordBean {

    private String date;//yyyy-MM-dd
    private String money;
    private int num;
    private List<DayDetailRecordBean> list;

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public List<DayDetailRecordBean> getList() {
        return list;
    }

    /**
     * Replaces the list rather than merging into it, so loading the same day a second time
     * overwrites the first result.
     */
    public void setList(List<DayDetailRecordBean> list) {
        this.list = list;
    }
}
