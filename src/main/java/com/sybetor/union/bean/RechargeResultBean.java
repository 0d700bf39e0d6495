/*
 * Holds a recharge payment result: payment type, order number and money as text, plus Decrption
 * typed Object. Since Decrption is Object and the sample shows null, callers must check for null
 * and test its runtime type before casting.
 */
package com.sybetor.union.bean;

public class RechargeResultBean {

    /**
     * PaymentType : 1
     * OrderNumber : 5017222297
     * Money : 0.01
     * Decrption : null
     */

    public String PaymentType;
    public String OrderNumber;
    public String Money;
    public Object Decrption;

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String PaymentType) {
        this.PaymentType = PaymentType;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public Object getDecrption() {
        return Decrption;
    }

    public void setDecrption(Object Decrption) {
        this.Decrption = Decrption;
    }
}
