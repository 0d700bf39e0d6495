/*
 * Holds one order's detail record as plain mutable state: 66 fields, of which 64 are text values
 * for charges, times, branches, vehicle data and status, plus one nested debit entry and a list of
 * debit entries built from two nested classes of the same shape. Every field is public, and each
 * also has a getter and a setter that read or write it directly, so code may use either route and
 * both touch the same storage. No method validates, parses or converts anything. Amounts, counts
 * and yes/no flags stay as whatever strings were put in, and any field never set stays null.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if every field's runtime type is serializable.
 * String and the two nested classes qualify, so the requirement falls on whatever List
 * implementation is assigned to DebitInfoList.
 */
public class OrderDetailBeanCount implements Serializable{

    /**
     * Fields are declared in character order by name, not grouped by meaning, and the getters and
     * setters below follow the same order. That order is why Amount9 comes after Amount21.
     */
    public String AllowanceAmount;
    /**
     * Amount10 to Amount15 have no Detail partner, while Amount9 and Amount17 to Amount21 each
     * pair with an AmountNDetail string. There is no Amount16 field, so code that builds member
     * names from a number must skip 16.
     */
    public String Amount10;
    public String Amount11;
    public String Amount12;
    public String Amount13;
    public String Amount14;
    public String Amount15;
    public String Amount17;
    /**
     * Each Detail string sits beside its base amount, but nothing ties the two together. Setting
     * one leaves the other unchanged, so a caller updating a charge must set both.
     */
    public String Amount17Detail;
    public String Amount18;
    public String Amount18Detail;
    public String Amount19;
    public String Amount19Detail;
    public String Amount20;
    public String Amount20Detail;
    public String Amount21;
    public String Amount21Detail;
    public String Amount9;
    public String Amount9Detail;
    public String AmountForCoupon;
    public String AmountPay;
    public String BackBranch;
    /**
     * The location is kept as one string rather than separate latitude and longitude, so any split
     * into coordinates happens in the caller; the same holds for GetBranchGPS.
     */
    public String BackBranchGPS;
    public String BalanceAmount;
    /**
     * BeginTime, EndTime and TotalTime are independent strings. TotalTime is not computed from the
     * other two here, so the three can disagree if they are set separately.
     */
    public String BeginTime;
    public String CarID;
    public String CompanyName;
    /**
     * A single debit entry, independent of DebitInfoList. An entry here need not appear in the
     * list, and nothing keeps the two in step.
     */
    public DebitInfoBean DebitInfo;
    /**
     * Stays null until assigned, so callers iterating it must check for null as well as for an
     * empty list.
     */
    public List<DebitInfoListBean> DebitInfoList;
    public String DispatchAmount;
    public String DriveMileage;
    public String EndTime;
    public String FeeName;
    public String GearBox;
    public String GetBranch;
    public String GetBranchGPS;
    public String GrantWorkNo;
    /**
     * Stored as text rather than a boolean, so a check means comparing string contents. Null or an
     * unexpected spelling is possible because the setter accepts any value.
     */
    public String HaveDebit;
    public String IOP;
    /**
     * IsBranch, IsRelet, IsShowlpq and IsShowyhq are text flags as well. Because their type is
     * String, their getters take the form getIsX rather than isX.
     */
    public String IsBranch;
    public String IsRelet;
    public String IsShowlpq;
    public String IsShowyhq;
    public String LicencePlate;
    public String MileageAmount;
    public String MileageAmountDetail;
    public String OrderID;
    public String OverTimeAmount;
    public String OverTimeAmountDetail;
    /**
     * Held as plain text; nothing here checks that it is a well-formed URL before callers use it.
     */
    public String PicURL;
    public String PowerType;
    public String Premium;
    public String RaisePrice;
    public String RaisePriceDetail;
    public String RefundMoney;
    public String Seats;
    public String ShouldPay;
    public String Status;
    /**
     * Status, StatusColor and StatusName are set independently. Nothing derives the name or the
     * colour from Status, so a caller changing one must update the others.
     */
    public String StatusColor;
    public String StatusName;
    public String Structure;
    public String TimeAmount;
    public String TimeAmountDetail;
    /**
     * TotalAmount, ShouldPay, AmountPay and the individual charge fields are separate strings. No
     * code here sums the charges, so a total is only as consistent as the values the caller
     * stored.
     */
    public String TotalAmount;
    public String TotalTime;
    public String TypeName;

    /**
     * Getters return the field exactly as stored, null included. Callers that turn amounts into
     * numbers must handle null and non-numeric text before converting.
     */
    public String getAllowanceAmount() {
        return AllowanceAmount;
    }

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

    public String getAmount17() {
        return Amount17;
    }

    public String getAmount17Detail() {
        return Amount17Detail;
    }

    public String getAmount18() {
        return Amount18;
    }

    public String getAmount18Detail() {
        return Amount18Detail;
    }

    public String getAmount19() {
        return Amount19;
    }

    public String getAmount19Detail() {
        return Amount19Detail;
    }

    public String getAmount20() {
        return Amount20;
    }

    public String getAmount20Detail() {
        return Amount20Detail;
    }

    public String getAmount21() {
        return Amount21;
    }

    public String getAmount21Detail() {
        return Amount21Detail;
    }

    public String getAmount9() {
        return Amount9;
    }

    public String getAmount9Detail() {
        return Amount9Detail;
    }

    public String getAmountForCoupon() {
        return AmountForCoupon;
    }

    public String getAmountPay() {
        return AmountPay;
    }

    public String getBackBranch() {
        return BackBranch;
    }

    public String getBackBranchGPS() {
        return BackBranchGPS;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getCarID() {
        return CarID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public DebitInfoBean getDebitInfo() {
        return DebitInfo;
    }

    /**
     * Returns the same list object the bean holds, so adding to or removing from the returned list
     * changes this bean's contents.
     */
    public List<DebitInfoListBean> getDebitInfoList() {
        return DebitInfoList;
    }

    public String getDispatchAmount() {
        return DispatchAmount;
    }

    public String getDriveMileage() {
        return DriveMileage;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getFeeName() {
        return FeeName;
    }

    public String getGearBox() {
        return GearBox;
    }

    public String getGetBranch() {
        return GetBranch;
    }

    public String getGetBranchGPS() {
        return GetBranchGPS;
    }

    public String getGrantWorkNo() {
        return GrantWorkNo;
    }

    public String getHaveDebit() {
        return HaveDebit;
    }

    public String getIOP() {
        return IOP;
    }

    public String getIsBranch() {
        return IsBranch;
    }

    public String getIsRelet() {
        return IsRelet;
    }

    public String getIsShowlpq() {
        return IsShowlpq;
    }

    public String getIsShowyhq() {
        return IsShowyhq;
    }

    public String getLicencePlate() {
        return LicencePlate;
    }

    public String getMileageAmount() {
        return MileageAmount;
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

    public String getRefundMoney() {
        return RefundMoney;
    }

    public String getSeats() {
        return Seats;
    }

    public String getShouldPay() {
        return ShouldPay;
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

    public String getTimeAmount() {
        return TimeAmount;
    }

    public String getTimeAmountDetail() {
        return TimeAmountDetail;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public String getTypeName() {
        return TypeName;
    }

    /**
     * Setters assign the argument without checks. Null or malformed text is accepted and replaces
     * any previous value.
     */
    public void setAllowanceAmount(String value) {
        this.AllowanceAmount = value;
    }

    public void setAmount10(String value) {
        this.Amount10 = value;
    }

    public void setAmount11(String value) {
        this.Amount11 = value;
    }

    public void setAmount12(String value) {
        this.Amount12 = value;
    }

    public void setAmount13(String value) {
        this.Amount13 = value;
    }

    public void setAmount14(String value) {
        this.Amount14 = value;
    }

    public void setAmount15(String value) {
        this.Amount15 = value;
    }

    public void setAmount17(String value) {
        this.Amount17 = value;
    }

    public void setAmount17Detail(String value) {
        this.Amount17Detail = value;
    }

    public void setAmount18(String value) {
        this.Amount18 = value;
    }

    public void setAmount18Detail(String value) {
        this.Amount18Detail = value;
    }

    public void setAmount19(String value) {
        this.Amount19 = value;
    }

    public void setAmount19Detail(String value) {
        this.Amount19Detail = value;
    }

    public void setAmount20(String value) {
        this.Amount20 = value;
    }

    public void setAmount20Detail(String value) {
        this.Amount20Detail = value;
    }

    public void setAmount21(String value) {
        this.Amount21 = value;
    }

    public void setAmount21Detail(String value) {
        this.Amount21Detail = value;
    }

    public void setAmount9(String value) {
        this.Amount9 = value;
    }

    public void setAmount9Detail(String value) {
        this.Amount9Detail = value;
    }

    public void setAmountForCoupon(String value) {
        this.AmountForCoupon = value;
    }

    public void setAmountPay(String value) {
        this.AmountPay = value;
    }

    public void setBackBranch(String value) {
        this.BackBranch = value;
    }

    public void setBackBranchGPS(String value) {
        this.BackBranchGPS = value;
    }

    public void setBalanceAmount(String value) {
        this.BalanceAmount = value;
    }

    public void setBeginTime(String value) {
        this.BeginTime = value;
    }

    public void setCarID(String value) {
        this.CarID = value;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    public void setDebitInfo(DebitInfoBean value) {
        this.DebitInfo = value;
    }

    /**
     * Stores the list reference as given, so a caller that keeps and later edits that list changes
     * this bean too.
     */
    public void setDebitInfoList(List<DebitInfoListBean> value) {
        this.DebitInfoList = value;
    }

    public void setDispatchAmount(String value) {
        this.DispatchAmount = value;
    }

    public void setDriveMileage(String value) {
        this.DriveMileage = value;
    }

    public void setEndTime(String value) {
        this.EndTime = value;
    }

    public void setFeeName(String value) {
        this.FeeName = value;
    }

    public void setGearBox(String value) {
        this.GearBox = value;
    }

    public void setGetBranch(String value) {
        this.GetBranch = value;
    }

    public void setGetBranchGPS(String value) {
        this.GetBranchGPS = value;
    }

    public void setGrantWorkNo(String value) {
        this.GrantWorkNo = value;
    }

    public void setHaveDebit(String value) {
        this.HaveDebit = value;
    }

    public void setIOP(String value) {
        this.IOP = value;
    }

    public void setIsBranch(String value) {
        this.IsBranch = value;
    }

    public void setIsRelet(String value) {
        this.IsRelet = value;
    }

    public void setIsShowlpq(String value) {
        this.IsShowlpq = value;
    }

    public void setIsShowyhq(String value) {
        this.IsShowyhq = value;
    }

    public void setLicencePlate(String value) {
        this.LicencePlate = value;
    }

    public void setMileageAmount(String value) {
        this.MileageAmount = value;
    }

    public void setMileageAmountDetail(String value) {
        this.MileageAmountDetail = value;
    }

    public void setOrderID(String value) {
        this.OrderID = value;
    }

    public void setOverTimeAmount(String value) {
        this.OverTimeAmount = value;
    }

    public void setOverTimeAmountDetail(String value) {
        this.OverTimeAmountDetail = value;
    }

    public void setPicURL(String value) {
        this.PicURL = value;
    }

    public void setPowerType(String value) {
        this.PowerType = value;
    }

    public void setPremium(String value) {
        this.Premium = value;
    }

    public void setRaisePrice(String value) {
        this.RaisePrice = value;
    }

    public void setRaisePriceDetail(String value) {
        this.RaisePriceDetail = value;
    }

    public void setRefundMoney(String value) {
        this.RefundMoney = value;
    }

    public void setSeats(String value) {
        this.Seats = value;
    }

    public void setShouldPay(String value) {
        this.ShouldPay = value;
    }

    public void setStatus(String value) {
        this.Status = value;
    }

    public void setStatusColor(String value) {
        this.StatusColor = value;
    }

    public void setStatusName(String value) {
        this.StatusName = value;
    }

    public void setStructure(String value) {
        this.Structure = value;
    }

    public void setTimeAmount(String value) {
        this.TimeAmount = value;
    }

    public void setTimeAmountDetail(String value) {
        this.TimeAmountDetail = value;
    }

    public void setTotalAmount(String value) {
        this.TotalAmount = value;
    }

    public void setTotalTime(String value) {
        this.TotalTime = value;
    }

    public void setTypeName(String value) {
        this.TypeName = value;
    }

    /**
     * Has the same three fields as DebitInfoListBean but is a separate type. Values cannot be
     * assigned from one to the other without copying them field by field.
     */
    public static class DebitInfoBean implements  Serializable{

        /**
         * ChargeBackAmount is text like the outer amounts and is not parsed here.
         */
        public String ChargeBackAmount;
        public String ChargeBackIntro;
        /**
         * OrderNo is held per debit entry and is not compared with the outer OrderID, so the two
         * can differ.
         */
        public String OrderNo;

        public String getChargeBackAmount() {
            return ChargeBackAmount;
        }

        public String getChargeBackIntro() {
            return ChargeBackIntro;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        /**
         * The parameter shares the field's name, so this. is needed to reach the field. Without it
         * the assignment would set the parameter to itself and leave the field unchanged.
         */
        public void setChargeBackAmount(String ChargeBackAmount) {
            this.ChargeBackAmount = ChargeBackAmount;
        }

        public void setChargeBackIntro(String ChargeBackIntro) {
            this.ChargeBackIntro = ChargeBackIntro;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }

    /**
     * Element type of DebitInfoList; its entries are separate objects from the single DebitInfo
     * entry even when they hold equal values.
     */
    public static class DebitInfoListBean implements  Serializable{

        public String ChargeBackAmount;
        public String ChargeBackIntro;
        public String OrderNo;

        public String getChargeBackAmount() {
            return ChargeBackAmount;
        }

        public String getChargeBackIntro() {
            return ChargeBackIntro;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        /**
         * The parameter again shadows the field, so the this. prefix is what makes the write reach
         * the object.
         */
        public void setChargeBackAmount(String ChargeBackAmount) {
            this.ChargeBackAmount = ChargeBackAmount;
        }

        public void setChargeBackIntro(String ChargeBackIntro) {
            this.ChargeBackIntro = ChargeBackIntro;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }
    }
}
