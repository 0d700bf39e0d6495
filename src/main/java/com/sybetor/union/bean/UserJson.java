/*
 * Bundles identifiers and request metadata as public strings with accessors, and checks neither
 * their format nor whether they are present.
 */
package com.sybetor.union.bean;

public class UserJson {
    /**
     * Every identifier, numeric-looking ones included, is a String, so callers format and compare
     * them as text; each starts as null.
     */
    public String UserID;
    public String CarID;
    public String OrderID;
    public String CompID;
    public String CityName;
    public String BranchID;
    public String Type;

    // json
    public String action;
    public String timestamp;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCompID() {
        return CompID;
    }

    public void setCompID(String compID) {
        CompID = compID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    /**
     * getCarId and setCarId read and write the same CarID field as getCarID and setCarID, so each
     * pair sees the other's writes. A serializer working from accessors may list the value twice,
     * as carID and as carId.
     */
    public String getCarId() {
        return CarID;
    }

    public void setCarId(String carId) {
        CarID = carId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


}
