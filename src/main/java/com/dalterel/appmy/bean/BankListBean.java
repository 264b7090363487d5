/*
 * Read-only model of the /getBankList reply: the bound cards, each with id, bank name, card number
 * and the default flag.
 */
package com.dalterel.appmy.bean;

import java.util.List;

/**
 * 银行卡列表（/getBankList）
 */
public class BankListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * BankListActivity sends getId as the bankId for delete and set-default, and it skips
     * set-default when is_default is already 1.
     */
    public static class ListBean {
        private int id;
        private String bank_name;
        private String bank_no;
        /**
         * 1 默认卡
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
