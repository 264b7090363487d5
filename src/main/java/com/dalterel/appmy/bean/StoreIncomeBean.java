/*
 * Plain holder for three money amounts of a store, each a double read and written through its own
 * getter and setter; the setters store any value as given, with no range or sign check.
 */
package com.dalterel.appmy.bean;

public class StoreIncomeBean {

    /**
     * total_income : 累计收益（元）
     * drz_income : 待入账金额
     * account_remain : 账户剩余的金额
     */

    private double total_income;

    private double drz_income;

    private double account_remain;

    public double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public double getDrz_income() {
        return drz_income;
    }

    public void setDrz_income(double drz_income) {
        this.drz_income = drz_income;
    }

    public double getAccount_remain() {
        return account_remain;
    }

    public void setAccount_remain(double account_remain) {
        this.account_remain = account_remain;
    }
}
