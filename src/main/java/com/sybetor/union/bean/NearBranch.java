/*
 * Holds one branch as four Strings (an id, a coordinate string, a name and an address), with
 * accessors that only read or overwrite the public fields.
 */
package com.sybetor.union.bean;

public class NearBranch {

    public String BranchID;
    /**
     * Kept as a single String; nothing here splits or validates it.
     */
    public String GPSCoords;
    public String BranchName;
    public String BranchAddr;

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String BranchID) {
        this.BranchID = BranchID;
    }

    public String getGPSCoords() {
        return GPSCoords;
    }

    public void setGPSCoords(String GPSCoords) {
        this.GPSCoords = GPSCoords;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String BranchName) {
        this.BranchName = BranchName;
    }

    public String getBranchAddr() {
        return BranchAddr;
    }

    public void setBranchAddr(String BranchAddr) {
        this.BranchAddr = BranchAddr;
    }
}
