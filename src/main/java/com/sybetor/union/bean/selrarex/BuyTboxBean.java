/*
 * Holds a page count and a list of record objects, each record a flat set of text fields. Every
 * field is public and also reachable through a plain getter and setter pair, so callers may use
 * either route, and neither route checks or converts anything. All values, counts and amounts
 * included, are kept as String, so readers must parse them, and any field never set stays null.
 */
package com.sybetor.union.bean.selrarex;

import java.util.List;

public class BuyTboxBean {

    /**
     * Kept as text, so a caller needing a number parses it: Integer.parseInt("3") gives 3, while a
     * null value makes that call throw NumberFormatException.
     */
    public String page_count;
    /**
     * Null until set, not an empty list, so check for null before iterating.
     */
    public List<TboxBuyRecordListBean> tboxBuyRecordList;

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public List<TboxBuyRecordListBean> getTboxBuyRecordList() {
        return tboxBuyRecordList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list also show
     * through getTboxBuyRecordList.
     */
    public void setTboxBuyRecordList(List<TboxBuyRecordListBean> tboxBuyRecordList) {
        this.tboxBuyRecordList = tboxBuyRecordList;
    }

    /**
     * Static nested, so records can be built without a BuyTboxBean instance; each entry in the
     * list is one of these.
     */
    public static class TboxBuyRecordListBean {

        public String buy_method;
        public String buy_num;
        public String buy_term;
        public String id;
        public String order_id;
        public String order_status;
        public String order_statusname;
        public String pay_date;
        public String pay_methodname;
        /**
         * Amount kept as text; parse it with new BigDecimal before any arithmetic, since a double
         * cannot hold most decimal fractions exactly.
         */
        public String pay_money;
        public String tbox_pic;
        public String tboxgoods_id;

        public String getBuy_method() {
            return buy_method;
        }

        public void setBuy_method(String buy_method) {
            this.buy_method = buy_method;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public String getBuy_term() {
            return buy_term;
        }

        public void setBuy_term(String buy_term) {
            this.buy_term = buy_term;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_statusname() {
            return order_statusname;
        }

        public void setOrder_statusname(String order_statusname) {
            this.order_statusname = order_statusname;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getPay_methodname() {
            return pay_methodname;
        }

        public void setPay_methodname(String pay_methodname) {
            this.pay_methodname = pay_methodname;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getTbox_pic() {
            return tbox_pic;
        }

        public void setTbox_pic(String tbox_pic) {
            this.tbox_pic = tbox_pic;
        }

        public String getTboxgoods_id() {
            return tboxgoods_id;
        }

        public void setTboxgoods_id(String tboxgoods_id) {
            this.tboxgoods_id = tboxgoods_id;
        }
    }
}
