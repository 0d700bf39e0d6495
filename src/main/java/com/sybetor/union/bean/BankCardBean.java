/*
 * Models a page of bank cards: a page count and a list of cards, each with an id, bank name, card
 * number and bank image. Both levels are Serializable, so the list can move between screens
 * intact.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

public class BankCardBean implements Serializable {

    /**
     * The page count is a string, so parse it before comparing it with a page index.
     */
    public String page_count;
    /**
     * Null when absent, so check it before iterating.
     */
    public List<BankCardListBean> bankCardList;

    public List<BankCardListBean> getBankCardList() {
        return bankCardList;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setBankCardList(List<BankCardListBean> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public static class BankCardListBean implements Serializable {

        public String id;
        public String bank_name;
        /**
         * Stored exactly as given; nothing here masks the number.
         */
        public String card_number;
        public String bank_img;

        public String getBank_img() {
            return bank_img;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getId() {
            return id;
        }

        public void setBank_img(String bank_img) {
            this.bank_img = bank_img;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
