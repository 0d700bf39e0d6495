/*
 * Holds the current trip as six string fields: start time, status, order id, car id, GPS
 * coordinates and order type. The getters and setters read and write the public fields directly,
 * so values pass through with no parsing or checking.
 */
package com.sybetor.union.bean;

public class CurrentTripBean {

    /**
     * RealStartTime : string
     * Status : string
     * OrderId : string
     * CarId : string
     * OrderType
     */

    public String RealStartTime;
    public String Status;
    public String OrderId;
    public String CarId;
    /**
     * GPSCoords is a single string, so the caller must split it into latitude and longitude. The
     * field list in the comment above leaves this field out.
     */
    public String GPSCoords;
    /**
     * OrderType stays raw text, and this class does not map it to any layout or enum.
     */
    public String OrderType;

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getRealStartTime() {
        return RealStartTime;
    }

    public void setRealStartTime(String RealStartTime) {
        this.RealStartTime = RealStartTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String CarId) {
        this.CarId = CarId;
    }

    public String getGPSCoords() {
        return GPSCoords;
    }

    public void setGPSCoords(String GPSCoords) {
        this.GPSCoords = GPSCoords;
    }
}
