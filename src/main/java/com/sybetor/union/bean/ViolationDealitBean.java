/*
 * Maps the response for one violation looked up by its key: a success flag, an errcode of any JSON
 * type, a message, and a single DataEntity record. Unlike the list row, every field of the record
 * is a String except ViolationSelfPic, which is an Object. The record is Serializable while the
 * wrapper is not. Nothing here validates, converts or derives values, so the record is read
 * exactly as the response gives it.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

public class ViolationDealitBean {

    /**
     * success : 1
     * errcode : null
     * data : {"ID":"20559","OrderId":"15187","CarId":"2002148","UserId":"964","ViolationTime":"2022/12/21 12:15:58","ViolationPlace":"","ViolationScore":"3","ViolationPrice":"100.00","RealStartTime":"0001/1/1 0:00:00","RealEndTime":"0001/1/1 0:00:00","AddTime":"2022/12/21 14:41:31","AddManagerID":"2186","ScorePrice":"0.00","IsChecked":"n","HandlingStatus":"已处理","ViolationSelfPic":null,"CollectingMethod":"扣款","PayType":null,"StatusName":"已处理","StatusColor":"#0BF268"}
     * msg : 主键查询成功
     */

    public String success;
    /**
     * Typed as Object so any JSON value fits; the sample has null, so check its type before use.
     */
    public Object errcode;
    /**
     * Stays null until set, so check it before reading the record.
     */
    public DataEntity data;
    public String msg;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Object getErrcode() {
        return errcode;
    }

    public void setErrcode(Object errcode) {
        this.errcode = errcode;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One violation record. Being Serializable lets it be passed on alone, but serialization
     * succeeds only while ViolationSelfPic holds null or a Serializable object, because Java
     * serialization fails on any field value that is not serializable.
     */
    public static class DataEntity implements Serializable {
        /**
         * ID : 20559
         * OrderId : 15187
         * CarId : 2002148
         * UserId : 964
         * ViolationTime : 2022/12/21 12:15:58
         * ViolationPlace :
         * ViolationScore : 3
         * ViolationPrice : 100.00
         * RealStartTime : 0001/1/1 0:00:00
         * RealEndTime : 0001/1/1 0:00:00
         * AddTime : 2022/12/21 14:41:31
         * AddManagerID : 2186
         * ScorePrice : 0.00
         * IsChecked : n
         * HandlingStatus : 已处理
         * ViolationSelfPic : null
         * CollectingMethod : 扣款
         * PayType : null
         * StatusName : 已处理
         * StatusColor : #0BF268
         */

        public String ID;
        /**
         * All IDs are strings here, ID included, unlike the int ID of the list row, so comparisons
         * between the two beans need a conversion.
         */
        public String OrderId;
        public String CarId;
        public String UserId;
        public String ViolationTime;
        public String ViolationPlace;
        /**
         * ViolationAct, UName, DriveLicense, LicencePlate and ViolationPic are absent from the
         * sample and stay null unless the response supplies them.
         */
        public String ViolationAct;
        public String ViolationScore;
        /**
         * Amounts are decimal text, 100.00 in the sample, so parse them as decimals before adding
         * them. ViolationScore is a whole number held as text, 3 in the sample.
         */
        public String ViolationPrice;
        /**
         * Both real times hold a year-one timestamp in the sample, so a date parser must accept
         * year 1.
         */
        public String RealStartTime;
        public String RealEndTime;
        public String AddTime;
        public String AddManagerID;
        /**
         * ScorePrice reads 0.00 in the sample detail but 0.0 in a sample list row, so do not match
         * the two as strings.
         */
        public String ScorePrice;
        /**
         * A one-letter text flag, n in the sample, compared as text rather than as a boolean.
         */
        public String IsChecked;
        public String UName;
        public String DriveLicense;
        public String LicencePlate;
        /**
         * HandlingStatus and StatusName both read 已处理 in the sample, but the bean keeps them
         * separate and never copies one into the other.
         */
        public String HandlingStatus;
        public String ViolationPic;
        /**
         * Typed as Object because the sample shows null here. Whatever the deserializer builds
         * ends up in this field, so callers test it with instanceof before using it as a String.
         */
        public Object ViolationSelfPic;
        public String CollectingMethod;
        public String PayType;
        public String StatusName;
        /**
         * A #-prefixed hex RGB string in the sample, kept as text.
         */
        public String StatusColor;

        /**
         * Returns the String ID, so it may be null where the list row's int ID would read 0.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getViolationTime() {
            return ViolationTime;
        }

        public void setViolationTime(String ViolationTime) {
            this.ViolationTime = ViolationTime;
        }

        public String getViolationPlace() {
            return ViolationPlace;
        }

        public void setViolationPlace(String ViolationPlace) {
            this.ViolationPlace = ViolationPlace;
        }

        public String getViolationAct() {
            return ViolationAct;
        }

        public void setViolationAct(String ViolationAct) {
            this.ViolationAct = ViolationAct;
        }

        public String getViolationScore() {
            return ViolationScore;
        }

        public void setViolationScore(String ViolationScore) {
            this.ViolationScore = ViolationScore;
        }

        public String getViolationPrice() {
            return ViolationPrice;
        }

        public void setViolationPrice(String ViolationPrice) {
            this.ViolationPrice = ViolationPrice;
        }

        public String getRealStartTime() {
            return RealStartTime;
        }

        public void setRealStartTime(String RealStartTime) {
            this.RealStartTime = RealStartTime;
        }

        public String getRealEndTime() {
            return RealEndTime;
        }

        public void setRealEndTime(String RealEndTime) {
            this.RealEndTime = RealEndTime;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddManagerID() {
            return AddManagerID;
        }

        public void setAddManagerID(String AddManagerID) {
            this.AddManagerID = AddManagerID;
        }

        public String getScorePrice() {
            return ScorePrice;
        }

        public void setScorePrice(String ScorePrice) {
            this.ScorePrice = ScorePrice;
        }

        public String getIsChecked() {
            return IsChecked;
        }

        public void setIsChecked(String IsChecked) {
            this.IsChecked = IsChecked;
        }

        public String getUName() {
            return UName;
        }

        public void setUName(String UName) {
            this.UName = UName;
        }

        public String getDriveLicense() {
            return DriveLicense;
        }

        public void setDriveLicense(String DriveLicense) {
            this.DriveLicense = DriveLicense;
        }

        public String getLicencePlate() {
            return LicencePlate;
        }

        public void setLicencePlate(String LicencePlate) {
            this.LicencePlate = LicencePlate;
        }

        public String getHandlingStatus() {
            return HandlingStatus;
        }

        public void setHandlingStatus(String HandlingStatus) {
            this.HandlingStatus = HandlingStatus;
        }

        public String getViolationPic() {
            return ViolationPic;
        }

        public void setViolationPic(String ViolationPic) {
            this.ViolationPic = ViolationPic;
        }

        /**
         * Returns the raw Object, so a caller wanting a URL must first check for null and for the
         * object's type.
         */
        public Object getViolationSelfPic() {
            return ViolationSelfPic;
        }

        public void setViolationSelfPic(Object ViolationSelfPic) {
            this.ViolationSelfPic = ViolationSelfPic;
        }

        public String getCollectingMethod() {
            return CollectingMethod;
        }

        public void setCollectingMethod(String CollectingMethod) {
            this.CollectingMethod = CollectingMethod;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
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
    }
}
