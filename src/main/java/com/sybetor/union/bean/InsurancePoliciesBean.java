/*
 * Pairs a policy picture URL with an int picture_type. Per the note above, 1, 2 and 3 are the
 * known states, and nothing here rejects other values.
 */
package com.sybetor.union.bean;

public class InsurancePoliciesBean {

    /**
     * picture_url : 图片url
     * picture_type : 1
     * 图片类型 1代表等待审核，2代表已经生效，3代表已经过期
     */

    public String picture_url;
    /**
     * Because this is an int, an unset type reads 0, which is outside the documented range of 1 to
     * 3.
     */
    public int picture_type;

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public int getPicture_type() {
        return picture_type;
    }

    public void setPicture_type(int picture_type) {
        this.picture_type = picture_type;
    }
}
