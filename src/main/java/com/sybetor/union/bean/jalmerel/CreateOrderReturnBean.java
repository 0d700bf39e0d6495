/*
 * Holds the result of creating an order: an ID, a status string, an agreement flag, a layer code
 * and a violation ID. Each is a public field with an accessor pair, and there is no validation or
 * default beyond Java's own.
 */
package com.sybetor.union.bean.jalmerel;

public class CreateOrderReturnBean {

    public String OrderID;
    public String OrderStatus;
    /**
     * A boolean field defaults to false, so a response that never sets it reads the same as an
     * explicit false.
     */
    public boolean IsAgreeJalmeRelProtocol;
    public String JalmeRelLayerCode;
    public String ViolationID;

    /**
     * The accessor is named getIs... rather than is..., so tools that pair accessors by name see
     * the property as IsAgreeJalmeRelProtocol.
     */
    public boolean getIsAgreeJalmeRelProtocol() {
        return IsAgreeJalmeRelProtocol;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getJalmeRelLayerCode() {
        return JalmeRelLayerCode;
    }

    public String getViolationID() {
        return ViolationID;
    }

    public void setIsAgreeJalmeRelProtocol(boolean isAgreeJalmeRelProtocol) {
        IsAgreeJalmeRelProtocol = isAgreeJalmeRelProtocol;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setJalmeRelLayerCode(String jalmeRelLayerCode) {
        JalmeRelLayerCode = jalmeRelLayerCode;
    }

    public void setViolationID(String violationID) {
        ViolationID = violationID;
    }
}
