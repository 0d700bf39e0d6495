/*
 * Holds a renter profile: name, head image, mobile, driving years, a score and three document
 * status fields, each a String with a pass-through getter and setter. The class attaches no
 * meaning to the status codes; the sample shows 1 for each.
 */
package com.sybetor.union.bean;

public class RenterInfoBean {

    /**
     * zmscore : 0
     * user_name : 我是我
     * driveyears : 10
     * idcardback_status : 1
     * drivelicense_status : 1
     * idcard_status : 1
     */

    public String zmscore;
    public String user_name;
    /**
     * head_img and mobile are absent from the sample block, so they stay null unless set.
     */
    public String head_img;
    public String driveyears;
    /**
     * The three status fields are text, so compare them with equals on the string value; == checks
     * identity and can fail for equal text.
     */
    public String idcardback_status;
    public String drivelicense_status;
    public String idcard_status;
    public String mobile;

    public String getZmscore() {
        return zmscore;
    }

    public void setZmscore(String zmscore) {
        this.zmscore = zmscore;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getDriveyears() {
        return driveyears;
    }

    public void setDriveyears(String driveyears) {
        this.driveyears = driveyears;
    }

    public String getIdcardback_status() {
        return idcardback_status;
    }

    public void setIdcardback_status(String idcardback_status) {
        this.idcardback_status = idcardback_status;
    }

    public String getDrivelicense_status() {
        return drivelicense_status;
    }

    public void setDrivelicense_status(String drivelicense_status) {
        this.drivelicense_status = drivelicense_status;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
