/*
 * Holds one insurance offer as six strings with plain accessors: id, title, subheading, daily
 * price, advertising picture and description. No field is parsed or checked, so every value passes
 * through exactly as set.
 */
package com.sybetor.union.bean;

public class InsuranceBean {

    /**
     * automobile_insurance_id : 2    车险id
     * insurance_title : 米车保一年期标准版    车险标题
     * insurance_subheading : 每天仅需12元，给你及乘客最大的安全保障    副标题
     * day_price : 12	日均费用
     * advertising_picture : 广告图片
     * description : 详情描述h5地址
     */

    public String automobile_insurance_id;
    /**
     * The title and subheading are display text and pass through unchanged.
     */
    public String insurance_title;
    public String insurance_subheading;
    /**
     * day_price is text, so any cost over a period has to be worked out by the caller after
     * parsing it.
     */
    public String day_price;
    public String advertising_picture;
    public String description;

    /**
     * The accessor names follow the snake_case field names, for example
     * getAutomobile_insurance_id.
     */
    public String getAutomobile_insurance_id() {
        return automobile_insurance_id;
    }

    public void setAutomobile_insurance_id(String automobile_insurance_id) {
        this.automobile_insurance_id = automobile_insurance_id;
    }

    public String getInsurance_title() {
        return insurance_title;
    }

    public void setInsurance_title(String insurance_title) {
        this.insurance_title = insurance_title;
    }

    public String getInsurance_subheading() {
        return insurance_subheading;
    }

    public void setInsurance_subheading(String insurance_subheading) {
        this.insurance_subheading = insurance_subheading;
    }

    public String getDay_price() {
        return day_price;
    }

    public void setDay_price(String day_price) {
        this.day_price = day_price;
    }

    public String getAdvertising_picture() {
        return advertising_picture;
    }

    public void setAdvertising_picture(String advertising_picture) {
        this.advertising_picture = advertising_picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
