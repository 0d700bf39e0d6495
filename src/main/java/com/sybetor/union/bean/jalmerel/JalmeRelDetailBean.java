/*
 * Holds the detail values for one item: names and GPS strings for two branches, car identity,
 * minute and mileage rules, four penalty values and rewards. Every field is a public String with a
 * plain accessor pair. Nothing converts, validates or cross-checks values, so RuleMinutes and
 * OutMinRulePunish, for example, sit side by side with no link kept between them. Field names
 * match those in JalmeRelListBean where the two overlap, which lets values be carried across field
 * for field.
 */
package com.sybetor.union.bean.jalmerel;

/**
 * Detail view of one item; the field set overlaps JalmeRelListBean but adds GPS, car and penalty
 * fields, and the two types are not related by inheritance.
 */
public class JalmeRelDetailBean {
    /**
     * GPSCoords is stored beside GetBranchGPS and BackBranchGPS; it is a separate String, and none
     * of the three is derived from another.
     */
    public String GPSCoords;
    public String BackBranchName;
    public String GetBranchGPS;
    public String BackBranchGPS;
    public String GetBranchName;
    public String CarId;
    public String RuleMinutes;
    public String RuleMileage;
    public String CarTypeName;
    /**
     * The four penalty fields pair Min or Mile with Rule or Branch; each is independent, so
     * setting one leaves the other three unchanged.
     */
    public String OutMinRulePunish;
    public String OutMinBranchPunish;
    public String OutMileRulePunish;
    public String OutMileBranchPunish;
    public String RedPackReward;
    public String CouponReward;
    /**
     * The field and its accessors are spelled LicnecePlate, while the order beans use
     * LicencePlate, so any mapping keyed on field or property name must use each spelling exactly
     * where it appears.
     */
    public String LicnecePlate;
    public String RedPackId;

    public String getBackBranchGPS() {
        return BackBranchGPS;
    }

    public String getBackBranchName() {
        return BackBranchName;
    }

    public String getCarId() {
        return CarId;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public String getCouponReward() {
        return CouponReward;
    }

    public String getGPSCoords() {
        return GPSCoords;
    }

    public String getGetBranchGPS() {
        return GetBranchGPS;
    }

    public String getGetBranchName() {
        return GetBranchName;
    }

    public String getLicnecePlate() {
        return LicnecePlate;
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

    public String getRedPackId() {
        return RedPackId;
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

    public void setBackBranchGPS(String backBranchGPS) {
        BackBranchGPS = backBranchGPS;
    }

    public void setBackBranchName(String backBranchName) {
        BackBranchName = backBranchName;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public void setCouponReward(String couponReward) {
        CouponReward = couponReward;
    }

    public void setGPSCoords(String GPSCoords) {
        this.GPSCoords = GPSCoords;
    }

    public void setGetBranchGPS(String getBranchGPS) {
        GetBranchGPS = getBranchGPS;
    }

    public void setGetBranchName(String getBranchName) {
        GetBranchName = getBranchName;
    }

    public void setLicnecePlate(String licnecePlate) {
        LicnecePlate = licnecePlate;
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

    public void setRedPackId(String redPackId) {
        RedPackId = redPackId;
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
}
