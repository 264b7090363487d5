/*
 * Wraps one list of DayRecordBean; the setter keeps the passed reference uncopied, and null is
 * allowed.
 */
package com.dalterel.appdata.bean;

import java.util.List;

public class CollectionRecordBean {


    private List<DayRecordBean> list;

    public List<DayRecordBean> getList() {
        return list;
    }

    public void setList(List<DayRecordBean> list) {
        this.list = list;
    }
}
