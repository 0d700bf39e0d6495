/*
 * Describes one return branch: its id, name, address, GPS coordinates, coupon amount, remaining
 * count and a red-packet flag, all as strings with plain accessors.
 */
package com.sybetor.union.bean;

public class BackBranchBean {

    public String BranchID;
    public String CouponsAmount;
    public String BranchAddr;
    /**
     * The remaining count is a string, so numeric use needs parsing, and parsing throws on null or
     * non-numeric text.
     */
    public String SurplusNum;
    /**
     * A flag held as a string, so callers compare its text rather than test a boolean.
     */
    public String IsRedPackBranch;
    public String BranchName;
    /**
     * Both coordinates sit in one string, and nothing here fixes their separator or order. Any
     * split must match how the sender wrote them.
     */
    public String GPSCoords;

    public String getBranchAddr() {
        return BranchAddr;
    }

    public String getBranchID() {
        return BranchID;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getCouponsAmount() {
        return CouponsAmount;
    }

    public String getGPSCoords() {
        return GPSCoords;
    }

    public String getIsRedPackBranch() {
        return IsRedPackBranch;
    }

    public String getSurplusNum() {
        return SurplusNum;
    }

    public void setBranchAddr(String BranchAddr) {
        this.BranchAddr = BranchAddr;
    }

    public void setBranchID(String BranchID) {
        this.BranchID = BranchID;
    }

    public void setBranchName(String BranchName) {
        this.BranchName = BranchName;
    }

    public void setCouponsAmount(String CouponsAmount) {
        this.CouponsAmount = CouponsAmount;
    }

    public void setGPSCoords(String GPSCoords) {
        this.GPSCoords = GPSCoords;
    }

    public void setIsRedPackBranch(String IsRedPackBranch) {
        this.IsRedPackBranch = IsRedPackBranch;
    }

    public void setSurplusNum(String SurplusNum) {
        this.SurplusNum = SurplusNum;
    }
}
