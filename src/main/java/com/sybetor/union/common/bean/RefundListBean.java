/*
 * Holds a count and a list of cash flow entries. Each entry carries money, order id, account type,
 * operation time, status, status name and pay mode name as strings. Unlike IllegalDepositBean, it
 * does not implement Serializable.
 */
package com.sybetor.union.common.bean;

import java.util.List;

public class RefundListBean {

    /**
     * A String, so it must be parsed before it can be compared with the list size. It is not
     * derived from the list.
     */
    public String TotalCount;
    public List<UCashFlowResponse> UCashFlowList;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<UCashFlowResponse> getUCashFlowList() {
        return UCashFlowList;
    }

    public void setUCashFlowList(List<UCashFlowResponse> UCashFlowList) {
        this.UCashFlowList = UCashFlowList;
    }

    /**
     * A non-static inner class: each instance holds a reference to an enclosing RefundListBean, so
     * code outside must create it as outer.new UCashFlowResponse().
     */
    public class UCashFlowResponse {

        /**
         * Amount as text; it is never parsed here.
         */
        public String money;
        public String orderid;
        public String acctype;
        public String opertime;
        public String status;
        public String statusname;
        public String paymodename;

        public String getAcctype() {
            return acctype;
        }

        public void setAcctype(String acctype) {
            this.acctype = acctype;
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

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPaymodename() {
            return paymodename;
        }

        public void setPaymodename(String paymodename) {
            this.paymodename = paymodename;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }
    }
}
