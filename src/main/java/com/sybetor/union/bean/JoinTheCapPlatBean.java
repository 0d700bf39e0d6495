/*
 * Collects a company application: the company name and licence details, the legal representative
 * and their ID number, a contact person and phone, a house number, and three picture fields for
 * both sides of the representative's ID card and for the business licence. Every value is a string
 * with a getter and setter, and nothing is validated here.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing fields therefore changes it, and previously serialized instances no longer read back.
 */
public class JoinTheCapPlatBean implements Serializable {


    // 企业名称
    public String corpName;
    // 营业执照号码
    public String busiLicenseCode;
    // 营业执照地址
    public String busiAddr;
    // 法定代表人
    public String legalPerson;
    // 法定代表人身份证号
    public String legalPerIdCardNum;
    // 联系人
    public String linkMan;
    // 联系人电话
    public String linPhone;
    // 楼盘号
    public String houseNum;
    // 法人身份证人像面
    public String legalPersonIdFacePic;
    // 法人身份证国徽面
    public String legalPersonIdBackPic;
    // 营业执照照片
    public String business_license_pic;

    public String getBusiness_license_pic() {
        return business_license_pic;
    }

    public void setBusiLicensePic(String business_license_pic) {
        this.business_license_pic = business_license_pic;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getBusiLicenseCode() {
        return busiLicenseCode;
    }

    public void setBusiLicenseCode(String busiLicenseCode) {
        this.busiLicenseCode = busiLicenseCode;
    }

    public String getBusiAddr() {
        return busiAddr;
    }

    public void setBusiAddr(String busiAddr) {
        this.busiAddr = busiAddr;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * Stored as a string, which keeps leading zeros and non-digit characters. Nothing here checks
     * its length or format.
     */
    public String getLegalPerIdCardNum() {
        return legalPerIdCardNum;
    }

    public void setLegalPerIdCardNum(String legalPerIdCardNum) {
        this.legalPerIdCardNum = legalPerIdCardNum;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    /**
     * The contact phone is text, so leading zeros and separators are kept exactly as entered.
     */
    public String getLinPhone() {
        return linPhone;
    }

    public void setLinPhone(String linPhone) {
        this.linPhone = linPhone;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    /**
     * The three picture fields hold strings set by the caller, and this class never loads or
     * checks what they point to.
     */
    public String getLegalPersonIdFacePic() {
        return legalPersonIdFacePic;
    }

    public void setLegalPersonIdFacePic(String legalPersonIdFacePic) {
        this.legalPersonIdFacePic = legalPersonIdFacePic;
    }

    public String getLegalPersonIdBackPic() {
        return legalPersonIdBackPic;
    }

    public void setLegalPersonIdBackPic(String legalPersonIdBackPic) {
        this.legalPersonIdBackPic = legalPersonIdBackPic;
    }
}
