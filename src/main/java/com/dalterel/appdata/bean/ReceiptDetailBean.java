/*
 * Holds one receipt's detail values as plain fields with getters and setters and no logic. The
 * money values (amount, back_fee, real_amount, manager_fee, reward_mitao) are kept as text, while
 * the two discounts are doubles and is_first is an int, so callers convert types themselves before
 * computing or comparing.
 */
package com.dalterel.appdata.bean;

public class ReceiptDetailBean {


    private String order_sn;
    private String amount;
    private String back_fee;
    private String real_amount;
    /**
     * A double, unlike the String money fields; an unset value reads as 0.0, which cannot be told
     * apart from a real zero discount.
     */
    private double new_discount;
    private String manager_fee;
    private double first_discount;
    private String reward_mitao;//获得米桃
    /**
     * An int flag rather than a boolean; when it is never set it reads as 0.
     */
    private int is_first;
    /**
     * Text here, unlike the int add_time in DayDetailRecordBean.StoreCash.
     */
    private String add_time;
    private String service_message;

    public String getService_message() {
        return service_message;
    }

    public void setService_message(String service_message) {
        this.service_message = service_message;
    }

    public String getBack_fee() {
        return back_fee;
    }

    public void setBack_fee(String back_fee) {
        this.back_fee = back_fee;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getNew_discount() {
        return new_discount;
    }

    public void setNew_discount(double new_discount) {
        this.new_discount = new_discount;
    }

    public String getManager_fee() {
        return manager_fee;
    }

    public void setManager_fee(String manager_fee) {
        this.manager_fee = manager_fee;
    }

    public double getFirst_discount() {
        return first_discount;
    }

    public void setFirst_discount(double first_discount) {
        this.first_discount = first_discount;
    }

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getReward_mitao() {
        return reward_mitao;
    }

    public void setReward_mitao(String reward_mitao) {
        this.reward_mitao = reward_mitao;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }
}
