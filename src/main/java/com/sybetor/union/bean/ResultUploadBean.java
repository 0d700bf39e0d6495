/*
 * Holds URLs for uploaded identity images: ID card front and verso, head image, driving licence
 * and violation image, one String each. Its fields and accessors match
 * PersenUPloadPicBean.DataBean one for one, yet the two are separate types, so an instance of one
 * cannot be passed where the other is expected.
 */
package com.sybetor.union.bean;

public class ResultUploadBean {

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
