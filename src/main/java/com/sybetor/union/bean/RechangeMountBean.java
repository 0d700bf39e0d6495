/*
 * Describes one recharge offer with a recharge amount, gift amount, activity number and
 * explanation, all Strings. Numeric work needs parsing first: adding the sample's 2000 and 1000 as
 * text gives 20001000, not 3000.
 */
package com.sybetor.union.bean;

public class RechangeMountBean {

    /**
     * RechargeAmount : 2000
     * GiftAmount : 1000
     * ActivityNum : 1
     * Explain : 充值赠送说明
     */

    public String RechargeAmount;
    public String GiftAmount;
    public String ActivityNum;
    public String Explain;

    public String getRechargeAmount() {
        return RechargeAmount;
    }

    public void setRechargeAmount(String RechargeAmount) {
        this.RechargeAmount = RechargeAmount;
    }

    public String getGiftAmount() {
        return GiftAmount;
    }

    public void setGiftAmount(String GiftAmount) {
        this.GiftAmount = GiftAmount;
    }

    public String getActivityNum() {
        return ActivityNum;
    }

    public void setActivityNum(String ActivityNum) {
        this.ActivityNum = ActivityNum;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }
}
