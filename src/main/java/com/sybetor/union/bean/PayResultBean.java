/*
 * Carries an order id and a pay amount, both as text; the accessors read and write the public
 * fields directly, with no parsing or checks.
 */
package com.sybetor.union.bean;

public class PayResultBean {
    public String order_id,pay_amount;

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
