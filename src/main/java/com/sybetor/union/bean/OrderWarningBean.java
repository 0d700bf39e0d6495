/*
 * Holds a warning for one order: a has-message flag, the order ID, the warning text and a
 * warning-type flag, exposed through public fields and accessors.
 */
package com.sybetor.union.bean;

public class OrderWarningBean {
    public boolean HavaMsg ;
    public String OrderId ;
    public String WarningText ;
    /**
     * Both booleans are primitives, so they read false until set. The accessor pair isWarningType
     * and setWarningType drops the field's Is prefix.
     */
    public boolean IsWarningType ;

    public boolean isHavaMsg() {
        return HavaMsg;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getWarningText() {
        return WarningText;
    }

    public boolean isWarningType() {
        return IsWarningType;
    }

    public void setHavaMsg(boolean havaMsg) {
        HavaMsg = havaMsg;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setWarningText(String warningText) {
        WarningText = warningText;
    }

    public void setWarningType(boolean warningType) {
        IsWarningType = warningType;
    }
}
