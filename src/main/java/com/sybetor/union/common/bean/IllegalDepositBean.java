/*
 * Carries a violation deposit summary: a total amount as text and a list of per-order entries,
 * each holding day, money, status, status name and pay mode as strings. Both the outer class and
 * the nested entry class implement Serializable. The whole object can therefore travel in an
 * Intent extra or Bundle, provided the list object itself is serializable, as ArrayList is.
 */
package com.sybetor.union.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明：违章押金
 */

public class IllegalDepositBean implements Serializable {

    /**
     * Amount as text; it is not recalculated from the entries' violation_money values.
     */
    public String violation_totalmoney;
    /**
     * May be null when no list was set, so callers iterating it must check first.
     */
    public List<ViolationCashListBean> violationCashList;

    public String getViolation_totalmoney() {
        return violation_totalmoney;
    }

    public void setViolation_totalmoney(String violation_totalmoney) {
        this.violation_totalmoney = violation_totalmoney;
    }

    public List<ViolationCashListBean> getViolationCashList() {
        return violationCashList;
    }

    public void setViolationCashList(List<ViolationCashListBean> violationCashList) {
        this.violationCashList = violationCashList;
    }

    /**
     * Static and Serializable, so it needs no outer instance and is serialized along with the
     * list.
     */
    public static class ViolationCashListBean implements Serializable {

        public String order_id;
        public String violation_day;
        public String violation_money;
        /**
         * Status value as text, held next to violation_statusname; both are stored exactly as
         * given.
         */
        public String violation_status;
        public String violation_statusname;
        public String violation_paymode;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getViolation_day() {
            return violation_day;
        }

        public void setViolation_day(String violation_day) {
            this.violation_day = violation_day;
        }

        public String getViolation_money() {
            return violation_money;
        }

        public void setViolation_money(String violation_money) {
            this.violation_money = violation_money;
        }

        public String getViolation_status() {
            return violation_status;
        }

        public void setViolation_status(String violation_status) {
            this.violation_status = violation_status;
        }

        public String getViolation_statusname() {
            return violation_statusname;
        }

        public void setViolation_statusname(String violation_statusname) {
            this.violation_statusname = violation_statusname;
        }

        public String getViolation_paymode() {
            return violation_paymode;
        }

        public void setViolation_paymode(String violation_paymode) {
            this.violation_paymode = violation_paymode;
        }
    }
}
