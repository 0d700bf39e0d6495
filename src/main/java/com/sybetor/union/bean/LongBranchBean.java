/*
 * Describes one long-rental branch: id, name, address, a single GPS coordinate string, opening
 * time, and the boolean flags IsEnabled and IsRemoteCar. Accessors read and write the public
 * fields directly, with no parsing of the coordinates or opening time.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed id, and previously
 * serialized branches no longer read back.
 */
public class LongBranchBean implements Serializable {
    public String BranchAddress;
    public String BranchID;
    public String BranchName;
    public String GPSCoords;
    /**
     * Both flags are primitives, so an unset value reads false rather than null.
     */
    public boolean IsEnabled;
    public boolean IsRemoteCar;
    public String OpeningTime;

    public String getBranchAddress() {
        return BranchAddress;
    }

    public String getBranchID() {
        return BranchID;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getGPSCoords() {
        return GPSCoords;
    }

    public String getOpeningTime() {
        return OpeningTime;
    }

    /**
     * The fields already start with "Is", so the getters are named isIsEnabled and isIsRemoteCar,
     * while the setters take the plain parameters enabled and remoteCar.
     */
    public boolean isIsEnabled() {
        return IsEnabled;
    }

    public boolean isIsRemoteCar() {
        return IsRemoteCar;
    }

    public void setBranchAddress(String branchAddress) {
        BranchAddress = branchAddress;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public void setGPSCoords(String GPSCoords) {
        this.GPSCoords = GPSCoords;
    }

    public void setIsEnabled(boolean enabled) {
        IsEnabled = enabled;
    }

    public void setIsRemoteCar(boolean remoteCar) {
        IsRemoteCar = remoteCar;
    }

    public void setOpeningTime(String openingTime) {
        OpeningTime = openingTime;
    }
}
