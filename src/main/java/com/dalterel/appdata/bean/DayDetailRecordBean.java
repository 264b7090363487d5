/*
 * Carries one record row for a multi-type list as plain fields with getters and setters, plus a
 * nested StoreCash object for a linked store-cash entry. Every instance reports item type 1 to the
 * list adapter, so all rows of this class share one layout. Value types are mixed: some counts and
 * ids are ints, while money-like values are text that callers must parse before doing arithmetic.
 */
package com.dalterel.appdata.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DayDetailRecordBean implements MultiItemEntity {


    /**
     * An int, while change_cash and mitao_num below are Strings, so code that reads one row mixes
     * numeric reads with text parsing.
     */
    private int pay_num;
    private String pay_name;
    private String user_name;
    private String avatar;
    private int log_id;
    /**
     * Kept as text, not a number; parse it before any sum or comparison, and expect null when it
     * was never set.
     */
    private String change_cash;//充值余额
    private int relation_id;//订单id
    private String desc;
    /**
     * An int, so a fractional discount cannot be held here, unlike the double discounts in
     * ReceiptDetailBean.
     */
    private int dis_count;//折扣
    private String mitao_num;//米桃
    private String created_at;
    /**
     * Null until setGet_store_cash assigns it, so readers must check it before calling any
     * StoreCash getter.
     */
    private StoreCash get_store_cash;

    public int getPay_num() {
        return pay_num;
    }

    public void setPay_num(int pay_num) {
        this.pay_num = pay_num;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public String getChange_cash() {
        return change_cash;
    }

    public void setChange_cash(String change_cash) {
        this.change_cash = change_cash;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDis_count() {
        return dis_count;
    }

    public void setDis_count(int dis_count) {
        this.dis_count = dis_count;
    }

    public String getMitao_num() {
        return mitao_num;
    }

    public void setMitao_num(String mitao_num) {
        this.mitao_num = mitao_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public StoreCash getGet_store_cash() {
        return get_store_cash;
    }

    public void setGet_store_cash(StoreCash get_store_cash) {
        this.get_store_cash = get_store_cash;
    }

    /**
     * Static nested, so it can be created without an outer instance; its own id and order_sn are
     * separate from the outer relation_id.
     */
    public static class StoreCash {

        private int id;
        private String order_sn;
        private String amount;
        /**
         * An int here but a String in ReceiptDetailBean, so time-formatting code cannot be shared
         * between the two as is.
         */
        private int add_time;
        private String third_type;
        private String third_code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getThird_type() {
            return third_type;
        }

        public void setThird_type(String third_type) {
            this.third_type = third_type;
        }

        public String getThird_code() {
            return third_code;
        }

        public void setThird_code(String third_code) {
            this.third_code = third_code;
        }
    }

    /**
     * Fixed at 1 for every instance; the multi-type adapter picks the layout registered for this
     * value, so changing it must go together with that registration.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
