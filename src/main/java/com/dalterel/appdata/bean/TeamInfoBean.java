/*
 * One page of team rows, held as nested ListBean items that TeamAdapter turns into one row each.
 * Neither class has setters, so nothing in this file assigns their values.
 */
package com.dalterel.appdata.bean;

import java.util.List;

/**
 * One page of the team list.
 */
public class TeamInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One team member. created_at is shown as the raw string, without formatting, in the team_time
     * view.
     */
    public static class ListBean {

        private String name;
        private String phone;
        private String created_at;//加入时间

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
