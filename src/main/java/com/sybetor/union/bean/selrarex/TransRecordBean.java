/*
 * Holds a page of transaction records: a total count and a list of entries, each with an order id,
 * an in type, an operation type, an amount and a time, all as strings. Unlike the reservation
 * beans it does not implement Serializable, so it cannot travel as a Serializable extra the way
 * they can.
 */
package com.sybetor.union.bean.selrarex;

import java.util.List;

//交易记录
public class TransRecordBean {

    /**
     * TotalCount is a string and need not match the list size, since nothing here links the two.
     */
    public String TotalCount;
    public List<URecordListBean> URecordList;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<URecordListBean> getURecordList() {
        return URecordList;
    }

    public void setURecordList(List<URecordListBean> URecordList) {
        this.URecordList = URecordList;
    }

    public static class URecordListBean {

        public String intype;
        public String orderid;
        public String opertype;
        /**
         * money is text, so sums and signs are left to callers to parse.
         */
        public String money;
        public String opertime;

        public String getIntype() {
            return intype;
        }

        public void setIntype(String intype) {
            this.intype = intype;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOpertype() {
            return opertype;
        }

        public void setOpertype(String opertype) {
            this.opertype = opertype;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOpertime() {
            return opertime;
        }

        public void setOpertime(String opertime) {
            this.opertime = opertime;
        }
    }
}
