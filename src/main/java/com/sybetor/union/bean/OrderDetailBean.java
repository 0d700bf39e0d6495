/*
 * Models the details of one order as a flat set of public String fields with a plain getter and
 * setter for each. No method computes, validates or converts anything, so every amount, time,
 * count and location comes back exactly as it was assigned, and is null until then. Fields and
 * accessors share the same storage, so a direct field write and a setter call are interchangeable.
 */
package com.sybetor.union.bean;

/**
 * 订单详情
 */

public class OrderDetailBean {

    /**
     * Amount9 through Amount15 are numbered text fields with no grouping in code, so their order
     * in any display or sum is set by the caller; Amount9 is declared after Amount15, following
     * text order of the names rather than numeric order.
     */
    public String Amount10;
    public String Amount11;
    public String Amount12;
    public String Amount13;
    public String Amount14;
    public String Amount15;
    public String Amount9;
    /**
     * Stored as text; summing it with other amounts requires parsing each value first, and parsing
     * fails on null or non-numeric content.
     */
    public String AmountPay;
    /**
     * Back and Get fields form two parallel sets (address, GPS, ID, name, albums) with identical
     * String types, so mixing one set up with the other compiles without warning.
     */
    public String BackBranchAddr;
    public String BackBranchGPS;
    public String BackBranchID;
    public String BackBranchName;
    /**
     * Albums are held as one String, not a list; if it carries several entries, splitting them is
     * left to the caller.
     */
    public String BackOrderAlbums;
    public String CarID;
    /**
     * DispatchAmount pairs with DispatchAmountDes, and MileageAmount with MileageAmountDes and
     * MileageAmountDetail; the pairing exists only in the names, as nothing here ties their values
     * together.
     */
    public String DispatchAmount;
    public String DispatchAmountDes;
    public String GearBox;
    public String GetBranchAddr;
    public String GetBranchGPS;
    public String GetBranchID;
    public String GetBranchName;
    public String GetOrderAlbums;
    public String GrantWorkNo;
    public String IOP;
    /**
     * Held as text rather than a boolean, so whether a cancel option shows depends on how the
     * caller compares this string.
     */
    public String IsShowCancel;
    //    提车倒计时时间
    public String LeftTime;
    public String LicencePlate;
    public String Mileage;
    public String MileageAmount;
    public String MileageAmountDes;
    public String MileageAmountDetail;
    public String OrderID;
    /**
     * Each amount and its Detail partner (OverTimeAmount, RaisePrice, TimeAmount) are independent
     * strings, so a detail text is never regenerated when its amount changes.
     */
    public String OverTimeAmount;
    public String OverTimeAmountDetail;
    public String PicURL;
    public String Power;
    public String PowerType;
    public String Premium;
    public String RaisePrice;
    public String RaisePriceDetail;
    public String Seats;
    /**
     * Status, StatusColor and StatusName are set separately; changing Status does not update the
     * colour or name, so callers that change one should set all three.
     */
    public String Status;
    public String StatusColor;
    public String StatusName;
    public String Structure;
    /**
     * Time kept as text in whatever format it was given; parsing it to a date needs that format to
     * be known to the caller.
     */
    public String SubTime;
    public String TimeAmount;
    public String TimeAmountDetail;
    /**
     * TotalAmount is stored, not computed, so it is never checked against AmountPay or the
     * individual amount fields.
     */
    public String TotalAmount;
    public String TypeName;

    public String getAmount10() {
        return Amount10;
    }

    public String getAmount11() {
        return Amount11;
    }

    public String getAmount12() {
        return Amount12;
    }

    public String getAmount13() {
        return Amount13;
    }

    public String getAmount14() {
        return Amount14;
    }

    public String getAmount15() {
        return Amount15;
    }

    public String getAmount9() {
        return Amount9;
    }

    public String getAmountPay() {
        return AmountPay;
    }

    public String getBackBranchAddr() {
        return BackBranchAddr;
    }

    public String getBackBranchGPS() {
        return BackBranchGPS;
    }

    public String getBackBranchID() {
        return BackBranchID;
    }

    public String getBackBranchName() {
        return BackBranchName;
    }

    public String getBackOrderAlbums() {
        return BackOrderAlbums;
    }

    public String getCarID() {
        return CarID;
    }

    public String getDispatchAmount() {
        return DispatchAmount;
    }

    public String getDispatchAmountDes() {
        return DispatchAmountDes;
    }

    public String getGearBox() {
        return GearBox;
    }

    public String getGetBranchAddr() {
        return GetBranchAddr;
    }

    public String getGetBranchGPS() {
        return GetBranchGPS;
    }

    public String getGetBranchID() {
        return GetBranchID;
    }

    public String getGetBranchName() {
        return GetBranchName;
    }

    public String getGetOrderAlbums() {
        return GetOrderAlbums;
    }

    public String getGrantWorkNo() {
        return GrantWorkNo;
    }

    public String getIOP() {
        return IOP;
    }

    public String getIsShowCancel() {
        return IsShowCancel;
    }

    /**
     * Returns the countdown text unchanged on every call; it does not decrease as time passes.
     */
    public String getLeftTime() {
        return LeftTime;
    }

    public String getLicencePlate() {
        return LicencePlate;
    }

    public String getMileage() {
        return Mileage;
    }

    public String getMileageAmount() {
        return MileageAmount;
    }

    public String getMileageAmountDes() {
        return MileageAmountDes;
    }

    public String getMileageAmountDetail() {
        return MileageAmountDetail;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getOverTimeAmount() {
        return OverTimeAmount;
    }

    public String getOverTimeAmountDetail() {
        return OverTimeAmountDetail;
    }

    public String getPicURL() {
        return PicURL;
    }

    public String getPower() {
        return Power;
    }

    public String getPowerType() {
        return PowerType;
    }

    public String getPremium() {
        return Premium;
    }

    public String getRaisePrice() {
        return RaisePrice;
    }

    public String getRaisePriceDetail() {
        return RaisePriceDetail;
    }

    public String getSeats() {
        return Seats;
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

    public String getStructure() {
        return Structure;
    }

    public String getSubTime() {
        return SubTime;
    }

    public String getTimeAmount() {
        return TimeAmount;
    }

    public String getTimeAmountDetail() {
        return TimeAmountDetail;
    }

    /**
     * Returns the stored total; no sum of the other amounts is ever taken here.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setAmount10(String Amount10) {
        this.Amount10 = Amount10;
    }

    public void setAmount11(String Amount11) {
        this.Amount11 = Amount11;
    }

    public void setAmount12(String Amount12) {
        this.Amount12 = Amount12;
    }

    public void setAmount13(String Amount13) {
        this.Amount13 = Amount13;
    }

    public void setAmount14(String Amount14) {
        this.Amount14 = Amount14;
    }

    public void setAmount15(String Amount15) {
        this.Amount15 = Amount15;
    }

    public void setAmount9(String Amount9) {
        this.Amount9 = Amount9;
    }

    public void setAmountPay(String AmountPay) {
        this.AmountPay = AmountPay;
    }

    public void setBackBranchAddr(String BackBranchAddr) {
        this.BackBranchAddr = BackBranchAddr;
    }

    public void setBackBranchGPS(String BackBranchGPS) {
        this.BackBranchGPS = BackBranchGPS;
    }

    public void setBackBranchID(String BackBranchID) {
        this.BackBranchID = BackBranchID;
    }

    public void setBackBranchName(String BackBranchName) {
        this.BackBranchName = BackBranchName;
    }

    public void setBackOrderAlbums(String BackOrderAlbums) {
        this.BackOrderAlbums = BackOrderAlbums;
    }

    public void setCarID(String CarID) {
        this.CarID = CarID;
    }

    public void setDispatchAmount(String DispatchAmount) {
        this.DispatchAmount = DispatchAmount;
    }

    public void setDispatchAmountDes(String DispatchAmountDes) {
        this.DispatchAmountDes = DispatchAmountDes;
    }

    public void setGearBox(String GearBox) {
        this.GearBox = GearBox;
    }

    public void setGetBranchAddr(String GetBranchAddr) {
        this.GetBranchAddr = GetBranchAddr;
    }

    public void setGetBranchGPS(String GetBranchGPS) {
        this.GetBranchGPS = GetBranchGPS;
    }

    public void setGetBranchID(String GetBranchID) {
        this.GetBranchID = GetBranchID;
    }

    public void setGetBranchName(String GetBranchName) {
        this.GetBranchName = GetBranchName;
    }

    public void setGetOrderAlbums(String GetOrderAlbums) {
        this.GetOrderAlbums = GetOrderAlbums;
    }

    public void setGrantWorkNo(String GrantWorkNo) {
        this.GrantWorkNo = GrantWorkNo;
    }

    public void setIOP(String IOP) {
        this.IOP = IOP;
    }

    public void setIsShowCancel(String IsShowCancel) {
        this.IsShowCancel = IsShowCancel;
    }

    /**
     * Overwrites the countdown; a caller that refreshes it must call this again, since nothing
     * here updates it over time.
     */
    public void setLeftTime(String LeftTime) {
        this.LeftTime = LeftTime;
    }

    public void setLicencePlate(String LicencePlate) {
        this.LicencePlate = LicencePlate;
    }

    public void setMileage(String Mileage) {
        this.Mileage = Mileage;
    }

    public void setMileageAmount(String MileageAmount) {
        this.MileageAmount = MileageAmount;
    }

    public void setMileageAmountDes(String MileageAmountDes) {
        this.MileageAmountDes = MileageAmountDes;
    }

    public void setMileageAmountDetail(String MileageAmountDetail) {
        this.MileageAmountDetail = MileageAmountDetail;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public void setOverTimeAmount(String OverTimeAmount) {
        this.OverTimeAmount = OverTimeAmount;
    }

    public void setOverTimeAmountDetail(String OverTimeAmountDetail) {
        this.OverTimeAmountDetail = OverTimeAmountDetail;
    }

    public void setPicURL(String PicURL) {
        this.PicURL = PicURL;
    }

    public void setPower(String Power) {
        this.Power = Power;
    }

    public void setPowerType(String PowerType) {
        this.PowerType = PowerType;
    }

    public void setPremium(String Premium) {
        this.Premium = Premium;
    }

    public void setRaisePrice(String RaisePrice) {
        this.RaisePrice = RaisePrice;
    }

    public void setRaisePriceDetail(String RaisePriceDetail) {
        this.RaisePriceDetail = RaisePriceDetail;
    }

    public void setSeats(String Seats) {
        this.Seats = Seats;
    }

    /**
     * Writes Status alone; StatusColor and StatusName keep their previous values until their own
     * setters run.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setStatusColor(String StatusColor) {
        this.StatusColor = StatusColor;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public void setStructure(String Structure) {
        this.Structure = Structure;
    }

    public void setSubTime(String SubTime) {
        this.SubTime = SubTime;
    }

    public void setTimeAmount(String TimeAmount) {
        this.TimeAmount = TimeAmount;
    }

    public void setTimeAmountDetail(String TimeAmountDetail) {
        this.TimeAmountDetail = TimeAmountDetail;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    /**
     * Like the rest, it stores null or empty text unchanged with no checks.
     */
    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }
}
