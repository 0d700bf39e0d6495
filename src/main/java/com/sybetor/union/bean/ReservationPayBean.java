/*
 * Carries a reservation payment's order id and pay amount, both text; the sample amount 0.10 keeps
 * its trailing zero only because it is stored as a String.
 */
package com.sybetor.union.bean;

public class ReservationPayBean {


    /**
     * order_id : 2018062394411
     * pay_amount : 0.10
     */

    public String order_id;
    public String pay_amount;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
}
