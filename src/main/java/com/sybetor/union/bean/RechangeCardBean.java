/*
 * Models a card lookup result: the errcode, msg and success envelope, a DataBean with the card's
 * company, value and start and end times, and inside that a list of coupon entries. Data nests
 * from the outer object to DataBean to CouponListBean. Nothing here initialises data or
 * CouponList, so each level needs a null check before it is read.
 */
package com.sybetor.union.bean;

import java.util.List;

public class RechangeCardBean {


    /**
     * errcode : 400
     * msg : 查询成功
     * success : 1
     * data : {"CompanyName":"洛阳","CardValue":"20000","OutDateTime":"2024-07-08 00:00:00","StartTime":"2015-07-08 00:00:00","CouponList":[{"CouponName":"优惠券总额（优惠券名称+优惠券名称+优惠券名称）","TotalAmount":"1000"}]}
     */

    public String errcode;
    public String msg;
    public String success;
    public DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * CompanyName : 洛阳
         * CardValue : 20000
         * OutDateTime : 2024-07-08 00:00:00
         * StartTime : 2015-07-08 00:00:00
         * CouponList : [{"CouponName":"优惠券总额（优惠券名称+优惠券名称+优惠券名称）","TotalAmount":"1000"}]
         */

        public String CompanyName;
        /**
         * Card value and both times are text; the sample writes times as date-time strings, so any
         * comparison or arithmetic on them needs parsing by the caller.
         */
        public String CardValue;
        public String OutDateTime;
        public String StartTime;
        /**
         * Null until set rather than an empty list, so a loop over getCouponList must check for
         * null first.
         */
        public List<CouponListBean> CouponList;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCardValue() {
            return CardValue;
        }

        public void setCardValue(String CardValue) {
            this.CardValue = CardValue;
        }

        public String getOutDateTime() {
            return OutDateTime;
        }

        public void setOutDateTime(String OutDateTime) {
            this.OutDateTime = OutDateTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        public void setCouponList(List<CouponListBean> CouponList) {
            // Stores the caller's list reference itself, so later changes the caller makes to that
            // list show through getCouponList.
            this.CouponList = CouponList;
        }

        /**
         * One coupon entry with a display name and a total amount, the amount again held as text.
         */
        public static class CouponListBean {
            /**
             * CouponName : 优惠券总额（优惠券名称+优惠券名称+优惠券名称）
             * TotalAmount : 1000
             */

            public String CouponName;
            public String TotalAmount;

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(String TotalAmount) {
                this.TotalAmount = TotalAmount;
            }
        }
    }
}
