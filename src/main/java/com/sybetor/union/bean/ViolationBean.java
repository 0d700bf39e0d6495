/*
 * Maps the response for a user's list of violations and deductions: a success flag, an errcode of
 * any JSON type, a message, and a DataEntity holding status counts and a list of
 * ViolationListEntity rows. Data flows one way, from the parsed response into these nested
 * objects, and nothing here computes or checks values. Almost every value, counts and money
 * included, is a string, while each row's ID is an int. Only the row class is Serializable, so
 * single rows can go through Java serialization but the whole response cannot.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

public class ViolationBean {

    /**
     * success : 1
     * errcode : null
     * data : {"ViolationList":[...],"Handled":"0","UnHandle":"11","Handling":"0","All":"11","TotalCount":"11"}
     * msg : 用户所有扣款列表
     */

    public String success;
    /**
     * Typed as Object so it accepts whatever the response puts here, which is null in the sample.
     * Callers must check its type before using it as a number or as text.
     */
    public Object errcode;
    /**
     * Stays null until set, for example when a response carries no data object, so check it before
     * reading the counts or the list.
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
     * Groups the counters with the list. In the sample, Handled 0 plus Handling 0 plus UnHandle 11
     * gives 11, which equals All and TotalCount. The bean, however, keeps each count as an
     * independent string and computes no total.
     */
    public static class DataEntity {
        /**
         * ViolationList : [...]
         * Handled : 0
         * UnHandle : 11
         * Handling : 0
         * All : 11
         * TotalCount : 11
         */

        public String Handled;
        public String UnHandle;
        public String Handling;
        public String All;
        public String TotalCount;
        /**
         * Stays null until set, and nothing here ties its length to TotalCount, so size any
         * display from the list itself.
         */
        public List<ViolationListEntity> ViolationList;

        public String getHandled() {
            return Handled;
        }

        public void setHandled(String Handled) {
            this.Handled = Handled;
        }

        public String getUnHandle() {
            return UnHandle;
        }

        public void setUnHandle(String UnHandle) {
            this.UnHandle = UnHandle;
        }

        public String getHandling() {
            return Handling;
        }

        public void setHandling(String Handling) {
            this.Handling = Handling;
        }

        public String getAll() {
            return All;
        }

        public void setAll(String All) {
            this.All = All;
        }

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<ViolationListEntity> getViolationList() {
            return ViolationList;
        }

        public void setViolationList(List<ViolationListEntity> ViolationList) {
            this.ViolationList = ViolationList;
        }

        /**
         * One violation or deduction row. It implements Serializable while its outer classes do
         * not, and every field is a String or an int, so a single row can be serialized on its
         * own.
         */
        public static class ViolationListEntity implements Serializable{
            /**
             * ID : 22439
             * ViolationTime : 2023/2/17 12:55:03
             * ViolationAct : [安圩高速涡北窦圩段] [G3W71](绩效)
             * ViolationPlace :
             * ViolationScore : 1
             * AddTime : 2023/2/24 13:19:49
             * CarId : 2000059
             * RealStartTime : 0001/1/1 0:00:00
             * RealEndTime : 0001/1/1 0:00:00
             * ViolationPrice : 0.00
             * UserId : 390
             * AddManagerID : 393
             * IsChecked : n
             * PayType : null
             * OrderId : 16621
             * CollectingMethod : 扣款
             * HandlingStatus : 已处理
             * StatusName : 已处理
             * StatusColor : #0BF268
             * ScorePrice : 0.0
             * ViolationSelfPic :
             */

            public int ID;
            public String ViolationTime;
            public String ViolationAct;
            public String ViolationPlace;
            public String ViolationScore;
            public String AddTime;
            public String CarId;
            /**
             * The sample puts a year-one timestamp in both time fields, so any parser of these
             * strings must accept year 1 rather than assume a recent date.
             */
            public String RealStartTime;
            public String RealEndTime;
            /**
             * Money is text with two decimals in the sample (0.00), so parse it as a decimal
             * amount before comparing or adding.
             */
            public String ViolationPrice;
            public String UserId;
            public String AddManagerID;
            /**
             * IsChecked holds a one-letter string, n in the sample, not a boolean, so tests on it
             * compare text.
             */
            public String IsChecked;
            /**
             * UName, LicencePlate, DriveLicense and ViolationPic do not appear in the sample row,
             * and they stay null unless the response supplies them.
             */
            public String UName;
            public String PayType;
            public String OrderId;
            /**
             * CollectingMethod, HandlingStatus and StatusName hold Chinese display text in the
             * sample, such as 扣款 and 已处理, so comparing them ties code to that exact wording.
             */
            public String CollectingMethod;
            public String LicencePlate;
            public String DriveLicense;
            public String HandlingStatus;
            public String StatusName;
            /**
             * StatusColor is a #-prefixed six-digit hex RGB string in the sample, kept as text for
             * whatever parses the colour.
             */
            public String StatusColor;
            /**
             * ScorePrice shows one decimal in the sample (0.0) while ViolationPrice shows two, so
             * code that formats both must not assume a fixed number of digits.
             */
            public String ScorePrice;
            public String ViolationPic;
            /**
             * ViolationSelfPic is a String here but an Object in the detail bean, and in the
             * sample it is an empty string.
             */
            public String ViolationSelfPic;

            /**
             * Returns a primitive int, so an ID that was never set reads as 0 rather than null.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getViolationTime() {
                return ViolationTime;
            }

            public void setViolationTime(String ViolationTime) {
                this.ViolationTime = ViolationTime;
            }

            public String getViolationAct() {
                return ViolationAct;
            }

            public void setViolationAct(String ViolationAct) {
                this.ViolationAct = ViolationAct;
            }

            public String getViolationPlace() {
                return ViolationPlace;
            }

            public void setViolationPlace(String ViolationPlace) {
                this.ViolationPlace = ViolationPlace;
            }

            public String getViolationScore() {
                return ViolationScore;
            }

            public void setViolationScore(String ViolationScore) {
                this.ViolationScore = ViolationScore;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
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

            public String getViolationPrice() {
                return ViolationPrice;
            }

            public void setViolationPrice(String ViolationPrice) {
                this.ViolationPrice = ViolationPrice;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getAddManagerID() {
                return AddManagerID;
            }

            public void setAddManagerID(String AddManagerID) {
                this.AddManagerID = AddManagerID;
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

            public String getPayType() {
                return PayType;
            }

            public void setPayType(String PayType) {
                this.PayType = PayType;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getCollectingMethod() {
                return CollectingMethod;
            }

            public void setCollectingMethod(String CollectingMethod) {
                this.CollectingMethod = CollectingMethod;
            }

            public String getLicencePlate() {
                return LicencePlate;
            }

            public void setLicencePlate(String LicencePlate) {
                this.LicencePlate = LicencePlate;
            }

            public String getDriveLicense() {
                return DriveLicense;
            }

            public void setDriveLicense(String DriveLicense) {
                this.DriveLicense = DriveLicense;
            }

            public String getHandlingStatus() {
                return HandlingStatus;
            }

            public void setHandlingStatus(String HandlingStatus) {
                this.HandlingStatus = HandlingStatus;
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

            public String getScorePrice() {
                return ScorePrice;
            }

            public void setScorePrice(String ScorePrice) {
                this.ScorePrice = ScorePrice;
            }

            public String getViolationPic() {
                return ViolationPic;
            }

            public void setViolationPic(String ViolationPic) {
                this.ViolationPic = ViolationPic;
            }

            public String getViolationSelfPic() {
                return ViolationSelfPic;
            }

            public void setViolationSelfPic(String ViolationSelfPic) {
                this.ViolationSelfPic = ViolationSelfPic;
            }
        }
    }
}
