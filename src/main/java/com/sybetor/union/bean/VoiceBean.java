/*
 * Carries an order ID, three status strings and a spoken prompt text, all plain strings with
 * accessors and no checks.
 */
package com.sybetor.union.bean;

public class VoiceBean {

    /**
     * B2pOrder  长租
     * Violation 违章
     * Deduction 扣款（不可还车）
     */
    public String OrderId;
    /**
     * The three status fields are strings with no encoding stated here, so code that acts on them
     * compares text; each stays null until set.
     */
    public String B2pOrder;
    public String Violation;
    public String Deduction;
    public String voiceText;// 语音提示

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }


    public String getVoiceText() {
        return voiceText;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public String getB2pOrder() {
        return B2pOrder;
    }

    public void setB2pOrder(String b2pOrder) {
        B2pOrder = b2pOrder;
    }

    public String getViolation() {
        return Violation;
    }

    public void setViolation(String violation) {
        Violation = violation;
    }

    public String getDeduction() {
        return Deduction;
    }

    public void setDeduction(String deduction) {
        Deduction = deduction;
    }
}
