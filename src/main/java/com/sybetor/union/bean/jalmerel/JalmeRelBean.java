/*
 * Wraps a list result as a total count plus a list of nested item beans. The count and the list
 * are set separately, so nothing keeps TotalCount equal to the list size; a count of 40 beside a
 * list of 10 items is stored as given. The getter returns the stored list reference itself, so
 * changes made through it show up in this bean.
 */
package com.sybetor.union.bean.jalmerel;

import java.io.Serializable;
import java.util.List;

public class JalmeRelBean {


    /**
     * Defaults to 0 when never set; use it for the overall count rather than JalmeRelList.size(),
     * which may differ.
     */
    public int TotalCount;
    /**
     * Stays null until a list is set, so callers must check for null before iterating; a null list
     * and an empty list are different states here.
     */
    public List<JalmeRelListBean> JalmeRelList;


    public List<JalmeRelListBean> getJalmeRelList() {
        return JalmeRelList;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setJalmeRelList(List<JalmeRelListBean> jalmeRelList) {
        JalmeRelList = jalmeRelList;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Only this nested item type implements Serializable; the outer JalmeRelBean does not, so
     * serializing the outer bean fails, while single items can be serialized.
     */
    public static class JalmeRelListBean implements Serializable {

        /**
         * Every item field is a String, including minutes, mileage and reward values, so any
         * numeric comparison or arithmetic needs parsing by the caller first.
         */
        public String GetBranchId;
        public String BackBranchName;
        public String BackBranchId;
        /**
         * Coordinates are kept as one String, and this class neither splits nor checks their
         * content.
         */
        public String GPSCoords;
        public String GetBranchName;
        public String RuleMinutes;
        public String RuleMileage;
        public String RedPackReward;
        public String CouponReward;
        public String RedPackId;

        public String getBackBranchId() {
            return BackBranchId;
        }

        public String getBackBranchName() {
            return BackBranchName;
        }

        public String getCouponReward() {
            return CouponReward;
        }

        public String getGPSCoords() {
            return GPSCoords;
        }

        /**
         * The first get is the accessor prefix and the second belongs to the field name
         * GetBranchId.
         */
        public String getGetBranchId() {
            return GetBranchId;
        }

        public String getGetBranchName() {
            return GetBranchName;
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

        public void setBackBranchId(String backBranchId) {
            BackBranchId = backBranchId;
        }

        public void setBackBranchName(String backBranchName) {
            BackBranchName = backBranchName;
        }

        public void setCouponReward(String couponReward) {
            CouponReward = couponReward;
        }

        public void setGPSCoords(String GPSCoords) {
            this.GPSCoords = GPSCoords;
        }

        public void setGetBranchId(String getBranchId) {
            GetBranchId = getBranchId;
        }

        public void setGetBranchName(String getBranchName) {
            GetBranchName = getBranchName;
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
}
