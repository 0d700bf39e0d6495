/*
 * Carries the result of creating a long-rental order as six public string fields with matching
 * getters and setters. Values pass through unchanged, so amount, status and type keep the text
 * form they were given, and callers must parse them before comparing or calculating.
 */
package com.sybetor.union.bean;

/**
 * 创建长租订单接口返回结果
 */
public class CreateLongOrderResultBean {
    /**
     * Amount is stored as text, and this class enforces no numeric format or unit on it.
     */
    public String Amount;
    public String CarTypeName;
    public String OrderID;
    public String OrderStatus;
    public String OrderType;
    /**
     * ViolationID is null unless a value is set, like every other field here.
     */
    public String ViolationID;

    public String getAmount() {
        return Amount;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getViolationID() {
        return ViolationID;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public void setViolationID(String violationID) {
        ViolationID = violationID;
    }
}
