/*
 * Holds one order as twenty-one string fields. They describe the car (id, plate, type name,
 * picture URL, gearbox, seats, power, power type, structure), the pickup branch (id, name,
 * address, GPS) and the trip figures (mileage, times, amounts, status). The accessors read and
 * write the public fields directly, so numbers, times and coordinates arrive as text and are never
 * parsed or checked here. Each field stays null until it is set.
 */
package com.sybetor.union.bean;

public class HomeOrderBean {
    public String CarID;
    /**
     * DriveMileage and Mileage are separate fields, and this class does not relate one to the
     * other.
     */
    public String DriveMileage;
    public String GearBox;
    public String GetBranchAddr;
    /**
     * GetBranchGPS holds the branch position as one string, so the caller must split it into
     * latitude and longitude.
     */
    public String GetBranchGPS;
    public String GetBranchID;
    public String GetBranchName;
    /**
     * LeftTime and TotalTime are text, and this class enforces no time unit or format on them.
     */
    public String LeftTime;
    public String LicencePlate;
    public String Mileage;
    /**
     * MileageAmount and TimeAmount are kept apart, and this class holds no total of the two.
     */
    public String MileageAmount;
    public String OrderID;
    public String PicURL;
    public String Power;
    public String PowerType;
    public String Seats;
    /**
     * Status is a raw string with no mapping to named states, so callers compare its text
     * directly.
     */
    public String Status;
    public String Structure;
    public String TimeAmount;
    public String TotalTime;
    public String TypeName;

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public String getDriveMileage() {
        return DriveMileage;
    }

    public void setDriveMileage(String driveMileage) {
        DriveMileage = driveMileage;
    }

    public String getGearBox() {
        return GearBox;
    }

    public void setGearBox(String gearBox) {
        GearBox = gearBox;
    }

    /**
     * The field name already starts with Get, so its accessors become getGetBranchAddr and
     * setGetBranchAddr. The same holds for the other GetBranch fields.
     */
    public String getGetBranchAddr() {
        return GetBranchAddr;
    }

    public void setGetBranchAddr(String getBranchAddr) {
        GetBranchAddr = getBranchAddr;
    }

    public String getGetBranchGPS() {
        return GetBranchGPS;
    }

    public void setGetBranchGPS(String getBranchGPS) {
        GetBranchGPS = getBranchGPS;
    }

    public String getGetBranchID() {
        return GetBranchID;
    }

    public void setGetBranchID(String getBranchID) {
        GetBranchID = getBranchID;
    }

    public String getGetBranchName() {
        return GetBranchName;
    }

    public void setGetBranchName(String getBranchName) {
        GetBranchName = getBranchName;
    }

    public String getLeftTime() {
        return LeftTime;
    }

    public void setLeftTime(String leftTime) {
        LeftTime = leftTime;
    }

    public String getLicencePlate() {
        return LicencePlate;
    }

    public void setLicencePlate(String licencePlate) {
        LicencePlate = licencePlate;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getMileageAmount() {
        return MileageAmount;
    }

    public void setMileageAmount(String mileageAmount) {
        MileageAmount = mileageAmount;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getPicURL() {
        return PicURL;
    }

    public void setPicURL(String picURL) {
        PicURL = picURL;
    }

    public String getPower() {
        return Power;
    }

    public void setPower(String power) {
        Power = power;
    }

    public String getPowerType() {
        return PowerType;
    }

    public void setPowerType(String powerType) {
        PowerType = powerType;
    }

    public String getSeats() {
        return Seats;
    }

    public void setSeats(String seats) {
        Seats = seats;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStructure() {
        return Structure;
    }

    public void setStructure(String structure) {
        Structure = structure;
    }

    public String getTimeAmount() {
        return TimeAmount;
    }

    public void setTimeAmount(String timeAmount) {
        TimeAmount = timeAmount;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
