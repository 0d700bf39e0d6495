/*
 * Describes one device offer: id, title, subtitle, picture, a buy price, monthly and yearly rent
 * prices, a minimum lease in months and a buy method code. Every value, numeric ones included, is
 * a String passed through unchanged, so callers must parse before doing any pricing.
 */
package com.sybetor.union.bean;

/**
 * Description:车联网设备，车联网端首页
 */

public class TBoxBean {

    /**
     * buy_price : 3235
     * buymethod : 0
     * yearrent_price : 5000
     * subtitle : 车内即时Wi-Fi热点
     * title : 多功能智能设备
     * minleasemonths : 1
     * monthrent_price : 480
     * id : 1
     */

    public String buy_price;
    /**
     * buymethod is a code stored as text; this class gives the sample's 0 no meaning, so treat it
     * as an opaque value compared with equals.
     */
    public String buymethod;
    /**
     * tbox_pic is absent from the sample block, so it stays null unless the source supplies it.
     */
    public String tbox_pic;
    public String yearrent_price;
    public String subtitle;
    public String title;
    /**
     * minleasemonths and monthrent_price are text, for example 1 and 480 in the sample;
     * multiplying them needs both parsed first, giving 480 for that pair.
     */
    public String minleasemonths;
    public String monthrent_price;
    public String id;

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getBuymethod() {
        return buymethod;
    }

    public void setBuymethod(String buymethod) {
        this.buymethod = buymethod;
    }

    public String getTbox_pic() {
        return tbox_pic;
    }

    public void setTbox_pic(String tbox_pic) {
        this.tbox_pic = tbox_pic;
    }

    public String getYearrent_price() {
        return yearrent_price;
    }

    public void setYearrent_price(String yearrent_price) {
        this.yearrent_price = yearrent_price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMinleasemonths() {
        return minleasemonths;
    }

    public void setMinleasemonths(String minleasemonths) {
        this.minleasemonths = minleasemonths;
    }

    public String getMonthrent_price() {
        return monthrent_price;
    }

    public void setMonthrent_price(String monthrent_price) {
        this.monthrent_price = monthrent_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
