/*
 * Holds one map point for a branch as ten public Strings: id, name, address, a coordinate string,
 * the points, Polygon, Circle and OverLays texts, a SurplusNum count and an IsRemoteCar flag. Each
 * getter returns its field unchanged and each setter overwrites it.
 */
package com.sybetor.union.bean;

public class NetPointBean {
    public String BranchID;
    public String GPSCoords;
    public String BranchName;
    public String BranchAddress;
    /**
     * points is the only lower-case field, yet its accessors are getPoints and setPoints, so the
     * field and property names differ only in case.
     */
    public String points;
    /**
     * Polygon, Circle and OverLays hold raw text; nothing here parses them.
     */
    public String Polygon;
    public String Circle;
    public String OverLays;
    /**
     * SurplusNum is a String here but an int in MarkerItemBean, so copying it across needs
     * Integer.parseInt, which turns "3" into 3 but throws NumberFormatException on null or text
     * such as "abc".
     */
    public String SurplusNum;
    /**
     * IsRemoteCar is a String flag, so its getter is getIsRemoteCar and callers must compare the
     * text themselves.
     */
    public String IsRemoteCar;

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

    public String getBranchAddress() {
        return BranchAddress;
    }

    public void setBranchAddress(String BranchAddress) {
        this.BranchAddress = BranchAddress;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPolygon() {
        return Polygon;
    }

    public void setPolygon(String Polygon) {
        this.Polygon = Polygon;
    }

    public String getCircle() {
        return Circle;
    }

    public void setCircle(String Circle) {
        this.Circle = Circle;
    }

    public String getOverLays() {
        return OverLays;
    }

    public void setOverLays(String OverLays) {
        this.OverLays = OverLays;
    }

    public String getSurplusNum() {
        return SurplusNum;
    }

    public void setSurplusNum(String SurplusNum) {
        this.SurplusNum = SurplusNum;
    }

    public String getIsRemoteCar() {
        return IsRemoteCar;
    }

    public void setIsRemoteCar(String IsRemoteCar) {
        this.IsRemoteCar = IsRemoteCar;
    }
}
