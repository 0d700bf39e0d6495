/*
 * Wraps an upload result in an envelope of error code, message and success flag, all Strings, plus
 * a nested DataBean with one image URL per document kind. Callers check the flag and code on the
 * outer object, then reach the URLs through getData. Nothing here creates data, so getData returns
 * null until setData is called.
 */
package com.sybetor.union.bean;

/**
 * 个人认证，图片上传返回的json
 * */

public class PersenUPloadPicBean {
    /**
     * errcode : 400
     * msg : 操作成功!
     * success : 1
     */

    public String errcode;
    public String msg;
    /**
     * success and errcode are Strings, so compare them with equals against text such as the
     * sample's 1 and 400, not against numbers.
     */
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

    /**
     * Static nested, so it needs no outer instance; its five URL fields start null, like the null
     * values in the sample, until assigned.
     */
    public static class DataBean {
        /**
         * IDCardVersoURL : null
         * HeadImgURL : null
         * DrivingLicenceURL : null
         * ViolationURL : null
         */

        public String IDCardFrontURL;
        public String IDCardVersoURL;
        public String HeadImgURL;
        public String DrivingLicenceURL;
        public String ViolationURL;

        public String getIDCardFrontURL() {
            return IDCardFrontURL;
        }

        public void setIDCardFrontURL(String IDCardFrontURL) {
            this.IDCardFrontURL = IDCardFrontURL;
        }

        public String getIDCardVersoURL() {
            return IDCardVersoURL;
        }

        public void setIDCardVersoURL(String IDCardVersoURL) {
            this.IDCardVersoURL = IDCardVersoURL;
        }

        public String getHeadImgURL() {
            return HeadImgURL;
        }

        public void setHeadImgURL(String HeadImgURL) {
            this.HeadImgURL = HeadImgURL;
        }

        public String getDrivingLicenceURL() {
            return DrivingLicenceURL;
        }

        public void setDrivingLicenceURL(String DrivingLicenceURL) {
            this.DrivingLicenceURL = DrivingLicenceURL;
        }

        public String getViolationURL() {
            return ViolationURL;
        }

        public void setViolationURL(String ViolationURL) {
            this.ViolationURL = ViolationURL;
        }
    }
}
