/*
 * Plain holder that is only read through getters; it has no setters or constructor, so nothing in
 * this file assigns the fields. If a response leaves a field out, the counts stay 0 and the money
 * strings stay null, by Java defaults.
 */
package com.dalterel.appdata.bean;

/**
 * The figures of the data tab (/store/data/index); money as yuan strings.
 */
public class DataIndexBean {

    private String today_money;//今日收款
    private int today_num;//今日笔数
    private String total_cash;//累计收款
    private String commission_money;//累计佣金
    private int team_num;//团队人数

    public String getToday_money() {
        return today_money;
    }

    public int getToday_num() {
        return today_num;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public int getTeam_num() {
        return team_num;
    }
}
