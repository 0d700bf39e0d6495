/*
 * Carries a deduction warning for one order: the order id, a HavaMsg value kept as text, and the
 * warning text. Its accessors only read and write the public fields.
 */
package com.sybetor.union.bean;

public class DeductionWarningBean {

    /**
     * OrderId : string
     * HavaMsg : string
     * WarningText : string
     */

    public String OrderId;
    /**
     * HavaMsg is a string, not a boolean, so callers must compare its text themselves.
     */
    public String HavaMsg;
    public String WarningText;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getHavaMsg() {
        return HavaMsg;
    }

    public void setHavaMsg(String havaMsg) {
        HavaMsg = havaMsg;
    }

    public String getWarningText() {
        return WarningText;
    }

    public void setWarningText(String warningText) {
        WarningText = warningText;
    }
}
