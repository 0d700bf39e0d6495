/*
 * Holds one page of owner income records: a page_count and a list of OwnerIncomeListBean entries.
 * Each entry has an order id, an amount, a flow time, a flow status code and that code's display
 * name. Everything is stored as text, so the page count and amounts must be parsed before any
 * arithmetic.
 */
package com.sybetor.union.bean;

import java.util.List;

public class IncomeBean {

    /**
     * page_count : 1
     * ownerIncomeList : [{"order_id":"17011014584861","amount":8000,"flow_time":"2017-01-10 14:58","flow_status":"0","flow_statusname":"提车使用"},{"order_id":"17022022461233","amount":5000,"flow_time":"2017-02-20 22:46","flow_status":"0","flow_statusname":"提车使用"},{"order_id":"17031612542109","amount":5000,"flow_time":"2017-03-16 12:54","flow_status":"0","flow_statusname":"提车使用"},{"order_id":"17031710143518","amount":300000,"flow_time":"2017-03-17 10:14","flow_status":"0","flow_statusname":"提车使用"},{"order_id":"17031710453027","amount":5000,"flow_time":"2017-03-17 10:45","flow_status":"0","flow_statusname":"提车使用"},{"order_id":"17031911495599","amount":500,"flow_time":"2017-03-19 11:49","flow_status":"0","flow_statusname":"提车使用"},{"order_id":"17032021534271","amount":70,"flow_time":"2017-03-20 21:53","flow_status":"1","flow_statusname":"已发货"}]
     */

    public String page_count;
    /**
     * The list is null until it is set, so an unset list is null rather than empty, and callers
     * should check it before iterating.
     */
    public List<OwnerIncomeListBean> ownerIncomeList;

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public List<OwnerIncomeListBean> getOwnerIncomeList() {
        return ownerIncomeList;
    }

    public void setOwnerIncomeList(List<OwnerIncomeListBean> ownerIncomeList) {
        this.ownerIncomeList = ownerIncomeList;
    }

    /**
     * Declared static, so entries can be built without an enclosing IncomeBean instance.
     */
    public static class OwnerIncomeListBean {
        /**
         * order_id : 17011014584861
         * amount : 8000
         * flow_time : 2017-01-10 14:58
         * flow_status : 0
         * flow_statusname : 提车使用
         */

        public String order_id;
        /**
         * In the sample, amount is a bare whole number such as 8000 or 70. This class states no
         * unit for it and keeps it as text.
         */
        public String amount;
        /**
         * flow_time holds a date and a minute as text in the sample, and nothing here parses it.
         */
        public String flow_time;
        /**
         * flow_status is a code and flow_statusname is its label. In the sample, "0" and "1" each
         * appear with their own label, but this class does not tie the two fields together or
         * check that they agree.
         */
        public String flow_status;
        public String flow_statusname;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFlow_time() {
            return flow_time;
        }

        public void setFlow_time(String flow_time) {
            this.flow_time = flow_time;
        }

        public String getFlow_status() {
            return flow_status;
        }

        public void setFlow_status(String flow_status) {
            this.flow_status = flow_status;
        }

        public String getFlow_statusname() {
            return flow_statusname;
        }

        public void setFlow_statusname(String flow_statusname) {
            this.flow_statusname = flow_statusname;
        }
    }
}
