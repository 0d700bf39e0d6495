/*
 * Holds one order's detail for display, including branch IDs along with names and GPS strings, an
 * audit result, times, penalty values, over-limit amounts and rewards. All values but one are
 * public Strings, stored as set with no parsing, validation or derivation. The lone boolean,
 * IsShowCancel, defaults to false when never set. Several names overlap JalmeRelOrderDetailBean,
 * but the two types share no parent and nothing converts between them.
 */
package com.sybetor.union.bean.jalmerel;

public class OrderDetailBean {

    /**
     * Stored as text, with no set of allowed results defined in this class.
     */
    public String AuditResult;
    public String BackBranchGPS;
    /**
     * Spelled with a capital ID here, while JalmeRelListBean uses BackBranchId and GetBranchId, so
     * mapping by name sees different names.
     */
    public String BackBranchID;
    public String BackBranchName;
    public String CarID;
    public String CouponReward;
    public String DelayStatus;
    public String DriveMileage;
    public String GetBranchGPS;
    public String GetBranchID;
    public String GetBranchName;
    /**
     * LeftTime and TotalTime are independent strings, and nothing computes one from the other or
     * from the rule minutes.
     */
    public String LeftTime;
    public String LicencePlate;
    public String OrderID;
    public String OutMileBranchPunish;
    public String OutMileRulePunish;
    public String OutMinBranchPunish;
    public String OutMinRulePunish;
    /**
     * Held apart from the rule and penalty fields; no code here derives these amounts from
     * RuleMileage, DriveMileage, RuleMinutes or the Out punish values.
     */
    public String OverMileAmount;
    public String OverTimeAmount;
    public String RedPackReward;
    public String RuleMileage;
    public String RuleMinutes;
    public String Status;
    public String TotalTime;
    public String TypeName;
    public boolean IsShowCancel;

    public String getAuditResult() {
        return AuditResult;
    }

    public String getBackBranchGPS() {
        return BackBranchGPS;
    }

    public String getBackBranchID() {
        return BackBranchID;
    }

    public String getBackBranchName() {
        return BackBranchName;
    }

    public String getCarID() {
        return CarID;
    }

    public String getCouponReward() {
        return CouponReward;
    }

    public String getDelayStatus() {
        return DelayStatus;
    }

    public String getDriveMileage() {
        return DriveMileage;
    }

    public String getGetBranchGPS() {
        return GetBranchGPS;
    }

    public String getGetBranchID() {
        return GetBranchID;
    }

    public String getGetBranchName() {
        return GetBranchName;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public String getLicencePlate() {
        return LicencePlate;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getOutMileBranchPunish() {
        return OutMileBranchPunish;
    }

    public String getOutMileRulePunish() {
        return OutMileRulePunish;
    }

    public String getOutMinBranchPunish() {
        return OutMinBranchPunish;
    }

    public String getOutMinRulePunish() {
        return OutMinRulePunish;
    }

    public String getOverMileAmount() {
        return OverMileAmount;
    }

    public String getOverTimeAmount() {
        return OverTimeAmount;
    }

    public String getRedPackReward() {
        return RedPackReward;
    }

    public String getRuleMileage() {
        return RuleMileage;
    }

    public String getRuleMinutes() {
        return RuleMinutes;
    }

    public String getStatus() {
        return Status;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public String getTypeName() {
        return TypeName;
    }

    /**
     * The getter keeps the Is from the field name after the is prefix, so name-based tools derive
     * the property from isIsShowCancel rather than from a plain isShowCancel.
     */
    public boolean isIsShowCancel() {
        return IsShowCancel;
    }

    public void setAuditResult(String auditResult) {
        AuditResult = auditResult;
    }

    public void setBackBranchGPS(String backBranchGPS) {
        BackBranchGPS = backBranchGPS;
    }

    public void setBackBranchID(String backBranchID) {
        BackBranchID = backBranchID;
    }

    public void setBackBranchName(String backBranchName) {
        BackBranchName = backBranchName;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public void setCouponReward(String couponReward) {
        CouponReward = couponReward;
    }

    public void setDelayStatus(String delayStatus) {
        DelayStatus = delayStatus;
    }

    public void setDriveMileage(String driveMileage) {
        DriveMileage = driveMileage;
    }

    public void setGetBranchGPS(String getBranchGPS) {
        GetBranchGPS = getBranchGPS;
    }

    public void setGetBranchID(String getBranchID) {
        GetBranchID = getBranchID;
    }

    public void setGetBranchName(String getBranchName) {
        GetBranchName = getBranchName;
    }

    public void setIsShowCancel(boolean isShowCancel) {
        IsShowCancel = isShowCancel;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }

    public void setLicencePlate(String licencePlate) {
        LicencePlate = licencePlate;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setOutMileBranchPunish(String outMileBranchPunish) {
        OutMileBranchPunish = outMileBranchPunish;
    }

    public void setOutMileRulePunish(String outMileRulePunish) {
        OutMileRulePunish = outMileRulePunish;
    }

    public void setOutMinBranchPunish(String outMinBranchPunish) {
        OutMinBranchPunish = outMinBranchPunish;
    }

    public void setOutMinRulePunish(String outMinRulePunish) {
        OutMinRulePunish = outMinRulePunish;
    }

    public void setOverMileAmount(String overMileAmount) {
        OverMileAmount = overMileAmount;
    }

    public void setOverTimeAmount(String overTimeAmount) {
        OverTimeAmount = overTimeAmount;
    }

    public void setRedPackReward(String redPackReward) {
        RedPackReward = redPackReward;
    }

    public void setRuleMileage(String ruleMileage) {
        RuleMileage = ruleMileage;
    }

    public void setRuleMinutes(String ruleMinutes) {
        RuleMinutes = ruleMinutes;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
