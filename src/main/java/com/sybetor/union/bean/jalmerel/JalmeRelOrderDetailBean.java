/*
 * Holds one order's detail as flat values: two branch names with GPS strings, plate and car ID,
 * begin and end times beside rule start and end times, minute and mileage rules with their penalty
 * values, recorded minutes and mileage with punishment costs, several amounts, coupon and red-pack
 * values and status text. All time, distance and money values are Strings, so comparing RecMinutes
 * with RuleMinutes, for example, needs parsing by the caller first. Nothing here computes one
 * field from another; every value is stored exactly as set. The two booleans default to false when
 * never set.
 */
package com.sybetor.union.bean.jalmerel;

public class JalmeRelOrderDetailBean {

    public String OrderID;
    public String TotalTime;
    public String TypeName;
    public String StatusName;
    /**
     * Kept as a String next to StatusName; the class neither parses the color nor checks that it
     * matches the status.
     */
    public String StatusColor;
    public String BackBranchGPS;
    public String BackBranchName;
    public String GetBranchGPS;
    public String GetBranchName;
    public String LicencePlate;
    /**
     * BeginTime and EndTime are held apart from RuleStartTime and RuleEndTime, with no format
     * enforced and no comparison made between the two pairs.
     */
    public String BeginTime;
    public String EndTime;
    public String RuleMinutes;
    public String OutMinRulePunish;
    public String OutMinBranchPunish;
    /**
     * RecMinutes pairs with RuleMinutes and PunishTimeCost, but the three are stored
     * independently; a RecMinutes of 130 against a RuleMinutes of 120 leaves PunishTimeCost at
     * whatever was set, since nothing here derives the cost.
     */
    public String RecMinutes;
    public String PunishTimeCost;
    public String RuleMileage;
    public String OutMileRulePunish;
    public String OutMileBranchPunish;
    /**
     * DriveMileage and RecMileage are both held, and neither is copied from the other; RecMileage
     * is declared after the methods, which has no effect on how it is accessed.
     */
    public String DriveMileage;
    public String PunishMileCost;
    public String RuleStartTime;
    public String CarID;
    public String RuleEndTime;
    /**
     * DelayStatus and Status are free text with no allowed set defined here, unlike the int status
     * code in ApplyDelayBean.
     */
    public String DelayStatus;
    public String Status;
    /**
     * Both flags default to false, and their getters use the get prefix rather than is, which the
     * Java Beans convention also accepts for boolean properties.
     */
    public boolean IsShowlpq;
    public boolean IsShowyhq;
    /**
     * RealCoupon and RealRedPack sit beside the two flags, but no code here ties a flag to a
     * value, so a value can be present while its flag is false.
     */
    public String RealCoupon;
    public String RealRedPack;
    public String PunishRemark;

    /**
     * Amount12 and Amount13 are plain Strings with no tie to TotalAmount; nothing here sums them
     * or checks that TotalAmount, AmountForCoupon and AmountPay agree.
     */
    public String Amount12;
    public String Amount13;
    public String TotalAmount;
    public String AmountForCoupon;
    public String AmountPay;
    public String IOP;

    public String getAmount12() {
        return Amount12;
    }

    public String getAmount13() {
        return Amount13;
    }

    public String getAmountForCoupon() {
        return AmountForCoupon;
    }

    public String getAmountPay() {
        return AmountPay;
    }

    public String getBackBranchGPS() {
        return BackBranchGPS;
    }

    public String getBackBranchName() {
        return BackBranchName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getCarID() {
        return CarID;
    }

    public String getDelayStatus() {
        return DelayStatus;
    }

    public String getDriveMileage() {
        return DriveMileage;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getGetBranchGPS() {
        return GetBranchGPS;
    }

    public String getGetBranchName() {
        return GetBranchName;
    }

    public String getIOP() {
        return IOP;
    }

    public boolean getIsShowlpq() {
        return IsShowlpq;
    }

    public boolean getIsShowyhq() {
        return IsShowyhq;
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

    public String getPunishMileCost() {
        return PunishMileCost;
    }

    public String getPunishRemark() {
        return PunishRemark;
    }

    public String getPunishTimeCost() {
        return PunishTimeCost;
    }

    public String getRealCoupon() {
        return RealCoupon;
    }

    public String getRealRedPack() {
        return RealRedPack;
    }

    /**
     * Reads the field declared at the end of the class, and pairs with setRecMileage by name like
     * the other accessors.
     */
    public String getRecMileage() {
        return RecMileage;
    }

    public String getRecMinutes() {
        return RecMinutes;
    }

    public String getRuleEndTime() {
        return RuleEndTime;
    }

    public String getRuleMileage() {
        return RuleMileage;
    }

    public String getRuleMinutes() {
        return RuleMinutes;
    }

    public String getRuleStartTime() {
        return RuleStartTime;
    }

    public String getStatus() {
        return Status;
    }

    public String getStatusColor() {
        return StatusColor;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setAmount12(String amount12) {
        Amount12 = amount12;
    }

    public void setAmount13(String amount13) {
        Amount13 = amount13;
    }

    public void setAmountForCoupon(String amountForCoupon) {
        AmountForCoupon = amountForCoupon;
    }

    public void setAmountPay(String amountPay) {
        AmountPay = amountPay;
    }

    public void setBackBranchGPS(String backBranchGPS) {
        BackBranchGPS = backBranchGPS;
    }

    public void setBackBranchName(String backBranchName) {
        BackBranchName = backBranchName;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public void setDelayStatus(String delayStatus) {
        DelayStatus = delayStatus;
    }

    public void setDriveMileage(String driveMileage) {
        DriveMileage = driveMileage;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setGetBranchGPS(String getBranchGPS) {
        GetBranchGPS = getBranchGPS;
    }

    public void setGetBranchName(String getBranchName) {
        GetBranchName = getBranchName;
    }

    public void setIOP(String IOP) {
        this.IOP = IOP;
    }

    public void setIsShowlpq(boolean isShowlpq) {
        IsShowlpq = isShowlpq;
    }

    public void setIsShowyhq(boolean isShowyhq) {
        IsShowyhq = isShowyhq;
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

    public void setPunishMileCost(String punishMileCost) {
        PunishMileCost = punishMileCost;
    }

    public void setPunishRemark(String punishRemark) {
        PunishRemark = punishRemark;
    }

    public void setPunishTimeCost(String punishTimeCost) {
        PunishTimeCost = punishTimeCost;
    }

    public void setRealCoupon(String realCoupon) {
        RealCoupon = realCoupon;
    }

    public void setRealRedPack(String realRedPack) {
        RealRedPack = realRedPack;
    }

    public void setRecMileage(String recMileage) {
        RecMileage = recMileage;
    }

    public void setRecMinutes(String recMinutes) {
        RecMinutes = recMinutes;
    }

    public void setRuleEndTime(String ruleEndTime) {
        RuleEndTime = ruleEndTime;
    }

    public void setRuleMileage(String ruleMileage) {
        RuleMileage = ruleMileage;
    }

    public void setRuleMinutes(String ruleMinutes) {
        RuleMinutes = ruleMinutes;
    }

    public void setRuleStartTime(String ruleStartTime) {
        RuleStartTime = ruleStartTime;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusColor(String statusColor) {
        StatusColor = statusColor;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * An ordinary public instance field with a null default like the others; only its position
     * differs.
     */
    public String RecMileage;

}
