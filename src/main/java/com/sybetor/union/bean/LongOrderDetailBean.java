/*
 * Holds one order-detail response as plain data: an outer object with three String status fields
 * and a nested DataBean, which carries order, vehicle, branch, time and fee values plus one
 * DebitInfoBean and a list of DebitInfoListBean entries. Every type here only stores values; each
 * getter returns its field and each setter overwrites it, with no checks, conversion or copying.
 * All fields are public, so reading or writing a field directly has the same effect as calling its
 * accessor. Every type here implements Serializable, so the whole graph can go through Java
 * serialization as long as the values placed in it are serializable too.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the serialization runtime
 * computes one from each class's shape; adding, removing or retyping a field changes it, and
 * instances serialized before the change can no longer be read back.
 */
public class LongOrderDetailBean implements Serializable {

    /**
     * errcode and success are kept as text rather than a number or boolean, so any check on them
     * is a string comparison, and both read null until set.
     */
    public String errcode;
    public String success;
    public String msg;
    /**
     * data is null until set, and nothing here creates a DataBean by default, so code reaching
     * into getData() fields has to handle that case.
     */
    public DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean instance itself, so edits made through the result change this
     * object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; the previous instance is neither merged nor modified.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance can be created on its own without an enclosing
     * LongOrderDetailBean.
     */
    public static class DataBean implements Serializable {

        /**
         * Every scalar in this class is a String, including amounts, mileage, times and flags, so
         * arithmetic, ordering or date handling needs an explicit parse by the caller; for
         * example, compared as text, "9" sorts after "12.50" because '9' is greater than '1'.
         */
        public String OrderID;
        public String CarID;
        public String DriveMileage;
        public String GetBranch;
        public String BackBranch;
        public String Premium;
        /**
         * BeginTime, EndTime and TotalTime are stored as given; nothing here derives TotalTime
         * from the other two, so the three can disagree.
         */
        public String BeginTime;
        public String EndTime;
        public String TotalTime;
        /**
         * TotalAmount is not computed from the individual charge fields below; each value is
         * stored on its own, so keeping them consistent is up to whoever sets them.
         */
        public String TotalAmount;
        public String Status;
        public String StatusName;
        public String StatusColor;
        public String TypeName;
        /**
         * Several charges come as an amount field plus a matching Detail field (TimeAmount,
         * OverTimeAmount, Amount9, MileageAmount, RaisePrice, Amount21); the two members of each
         * pair are set separately and nothing here links them.
         */
        public String TimeAmount;
        public String OverTimeAmount;
        public String TimeAmountDetail;
        public String OverTimeAmountDetail;
        public String LicencePlate;
        public String Amount9;
        public String Amount9Detail;
        public String MileageAmount;
        public String MileageAmountDetail;
        public String FeeName;
        public String AmountPay;
        public String IOP;
        public String Amount14;
        public String Amount15;
        public String RaisePrice;
        public String RaisePriceDetail;
        public String CompanyName;
        /**
         * Flag-like fields such as IsShowlpq, IsShowyhq, IsRelet, IsBranch and HaveDebit are
         * Strings, not booleans, so their getters are named getIsShowlpq and so on, the caller has
         * to compare the text itself, and null is possible when never set.
         */
        public String IsShowlpq;
        public String Amount12;
        public String Amount13;
        public String Amount10;
        public String Amount11;
        public String GrantWorkNo;
        public String IsShowyhq;
        /**
         * Each branch's coordinates are held as one String; splitting them into separate values is
         * left to the reader.
         */
        public String GetBranchGPS;
        public String BackBranchGPS;
        public String IsRelet;
        public String AmountForCoupon;
        public String BalanceAmount;
        public String IsBranch;
        public String OrderType;
        public String RefundMoney;
        public String Amount21;
        public String Amount21Detail;
        /**
         * Nothing here ties HaveDebit to whether DebitInfo or DebitInfoList holds anything; all
         * three are set independently.
         */
        public String HaveDebit;
        public DebitInfoBean DebitInfo;
        /**
         * DebitInfoList is null until set; serializing the outer object succeeds only if the List
         * implementation stored here is itself Serializable, since the List interface does not
         * require it.
         */
        public List<DebitInfoListBean> DebitInfoList;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getCarID() {
            return CarID;
        }

        public void setCarID(String CarID) {
            this.CarID = CarID;
        }

        public String getDriveMileage() {
            return DriveMileage;
        }

        public void setDriveMileage(String DriveMileage) {
            this.DriveMileage = DriveMileage;
        }

        public String getGetBranch() {
            return GetBranch;
        }

        public void setGetBranch(String GetBranch) {
            this.GetBranch = GetBranch;
        }

        public String getBackBranch() {
            return BackBranch;
        }

        public void setBackBranch(String BackBranch) {
            this.BackBranch = BackBranch;
        }

        public String getPremium() {
            return Premium;
        }

        public void setPremium(String Premium) {
            this.Premium = Premium;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(String TotalTime) {
            this.TotalTime = TotalTime;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getStatusColor() {
            return StatusColor;
        }

        public void setStatusColor(String StatusColor) {
            this.StatusColor = StatusColor;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getTimeAmount() {
            return TimeAmount;
        }

        public void setTimeAmount(String TimeAmount) {
            this.TimeAmount = TimeAmount;
        }

        public String getOverTimeAmount() {
            return OverTimeAmount;
        }

        public void setOverTimeAmount(String OverTimeAmount) {
            this.OverTimeAmount = OverTimeAmount;
        }

        public String getTimeAmountDetail() {
            return TimeAmountDetail;
        }

        public void setTimeAmountDetail(String TimeAmountDetail) {
            this.TimeAmountDetail = TimeAmountDetail;
        }

        public String getOverTimeAmountDetail() {
            return OverTimeAmountDetail;
        }

        public void setOverTimeAmountDetail(String OverTimeAmountDetail) {
            this.OverTimeAmountDetail = OverTimeAmountDetail;
        }

        public String getLicencePlate() {
            return LicencePlate;
        }

        public void setLicencePlate(String LicencePlate) {
            this.LicencePlate = LicencePlate;
        }

        public String getAmount9() {
            return Amount9;
        }

        public void setAmount9(String Amount9) {
            this.Amount9 = Amount9;
        }

        public String getAmount9Detail() {
            return Amount9Detail;
        }

        public void setAmount9Detail(String Amount9Detail) {
            this.Amount9Detail = Amount9Detail;
        }

        public String getMileageAmount() {
            return MileageAmount;
        }

        public void setMileageAmount(String MileageAmount) {
            this.MileageAmount = MileageAmount;
        }

        public String getMileageAmountDetail() {
            return MileageAmountDetail;
        }

        public void setMileageAmountDetail(String MileageAmountDetail) {
            this.MileageAmountDetail = MileageAmountDetail;
        }

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String FeeName) {
            this.FeeName = FeeName;
        }

        public String getAmountPay() {
            return AmountPay;
        }

        public void setAmountPay(String AmountPay) {
            this.AmountPay = AmountPay;
        }

        public String getIOP() {
            return IOP;
        }

        public void setIOP(String IOP) {
            this.IOP = IOP;
        }

        public String getAmount14() {
            return Amount14;
        }

        public void setAmount14(String Amount14) {
            this.Amount14 = Amount14;
        }

        public String getAmount15() {
            return Amount15;
        }

        public void setAmount15(String Amount15) {
            this.Amount15 = Amount15;
        }

        public String getRaisePrice() {
            return RaisePrice;
        }

        public void setRaisePrice(String RaisePrice) {
            this.RaisePrice = RaisePrice;
        }

        public String getRaisePriceDetail() {
            return RaisePriceDetail;
        }

        public void setRaisePriceDetail(String RaisePriceDetail) {
            this.RaisePriceDetail = RaisePriceDetail;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getIsShowlpq() {
            return IsShowlpq;
        }

        public void setIsShowlpq(String IsShowlpq) {
            this.IsShowlpq = IsShowlpq;
        }

        public String getAmount12() {
            return Amount12;
        }

        public void setAmount12(String Amount12) {
            this.Amount12 = Amount12;
        }

        public String getAmount13() {
            return Amount13;
        }

        public void setAmount13(String Amount13) {
            this.Amount13 = Amount13;
        }

        public String getAmount10() {
            return Amount10;
        }

        public void setAmount10(String Amount10) {
            this.Amount10 = Amount10;
        }

        public String getAmount11() {
            return Amount11;
        }

        public void setAmount11(String Amount11) {
            this.Amount11 = Amount11;
        }

        public String getGrantWorkNo() {
            return GrantWorkNo;
        }

        public void setGrantWorkNo(String GrantWorkNo) {
            this.GrantWorkNo = GrantWorkNo;
        }

        public String getIsShowyhq() {
            return IsShowyhq;
        }

        public void setIsShowyhq(String IsShowyhq) {
            this.IsShowyhq = IsShowyhq;
        }

        public String getGetBranchGPS() {
            return GetBranchGPS;
        }

        public void setGetBranchGPS(String GetBranchGPS) {
            this.GetBranchGPS = GetBranchGPS;
        }

        public String getBackBranchGPS() {
            return BackBranchGPS;
        }

        public void setBackBranchGPS(String BackBranchGPS) {
            this.BackBranchGPS = BackBranchGPS;
        }

        public String getIsRelet() {
            return IsRelet;
        }

        public void setIsRelet(String IsRelet) {
            this.IsRelet = IsRelet;
        }

        public String getAmountForCoupon() {
            return AmountForCoupon;
        }

        public void setAmountForCoupon(String AmountForCoupon) {
            this.AmountForCoupon = AmountForCoupon;
        }

        public String getBalanceAmount() {
            return BalanceAmount;
        }

        public void setBalanceAmount(String BalanceAmount) {
            this.BalanceAmount = BalanceAmount;
        }

        public String getIsBranch() {
            return IsBranch;
        }

        public void setIsBranch(String IsBranch) {
            this.IsBranch = IsBranch;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(String RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public String getAmount21() {
            return Amount21;
        }

        public void setAmount21(String Amount21) {
            this.Amount21 = Amount21;
        }

        public String getAmount21Detail() {
            return Amount21Detail;
        }

        public void setAmount21Detail(String Amount21Detail) {
            this.Amount21Detail = Amount21Detail;
        }

        public String getHaveDebit() {
            return HaveDebit;
        }

        public void setHaveDebit(String HaveDebit) {
            this.HaveDebit = HaveDebit;
        }

        public DebitInfoBean getDebitInfo() {
            return DebitInfo;
        }

        public void setDebitInfo(DebitInfoBean DebitInfo) {
            this.DebitInfo = DebitInfo;
        }

        /**
         * Returns the stored list reference, so adding or removing entries through it changes this
         * bean.
         */
        public List<DebitInfoListBean> getDebitInfoList() {
            return DebitInfoList;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show through this bean.
         */
        public void setDebitInfoList(List<DebitInfoListBean> DebitInfoList) {
            this.DebitInfoList = DebitInfoList;
        }

        /**
         * Has the same three field names as DebitInfoListBean, but ChargeBackIntro is typed Object
         * here and String there, so the two types are not interchangeable and values must be
         * copied field by field.
         */
        public static class DebitInfoBean implements Serializable {

            public String ChargeBackAmount;
            /**
             * Because this field is declared Object, Java serialization of the enclosing graph
             * throws NotSerializableException when the object stored here does not implement
             * Serializable; a String or null serializes without trouble.
             */
            public Object ChargeBackIntro;
            public String OrderNo;

            public String getChargeBackAmount() {
                return ChargeBackAmount;
            }

            public void setChargeBackAmount(String ChargeBackAmount) {
                this.ChargeBackAmount = ChargeBackAmount;
            }

            /**
             * Callers get an Object back and need a cast or toString(); a cast to String throws
             * ClassCastException when some other type was stored.
             */
            public Object getChargeBackIntro() {
                return ChargeBackIntro;
            }

            public void setChargeBackIntro(Object ChargeBackIntro) {
                this.ChargeBackIntro = ChargeBackIntro;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(String OrderNo) {
                this.OrderNo = OrderNo;
            }
        }

        /**
         * Element type of DebitInfoList; each entry carries its own amount, intro text and order
         * number.
         */
        public static class DebitInfoListBean implements Serializable{

            public String ChargeBackAmount;
            public String ChargeBackIntro;
            public String OrderNo;

            public String getChargeBackAmount() {
                return ChargeBackAmount;
            }

            public void setChargeBackAmount(String ChargeBackAmount) {
                this.ChargeBackAmount = ChargeBackAmount;
            }

            public String getChargeBackIntro() {
                return ChargeBackIntro;
            }

            public void setChargeBackIntro(String ChargeBackIntro) {
                this.ChargeBackIntro = ChargeBackIntro;
            }

            public String getOrderNo() {
                return OrderNo;
            }

            public void setOrderNo(String OrderNo) {
                this.OrderNo = OrderNo;
            }
        }
    }
}
