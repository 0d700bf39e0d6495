/*
 * Carries an amount and an order ID as two strings through public fields with matching getters and
 * setters, with no validation or conversion.
 */
package com.sybetor.union.bean;

public class OrderPayResultBean {

    public String Amount;

    public String OrderID;

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getAmount() {
        return Amount;
    }

    public String getOrderID() {
        return OrderID;
    }

}
