/*
 * Holds five rental price strings and an int tab id, each exposed through a public field and plain
 * accessors. Being Serializable, it can be passed whole wherever Java serialization is used.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or renaming a field therefore stops earlier serialized instances from being read back.
 */
public class RentalPriceBean implements Serializable {
    public String normal_price,feast_price,week_price,month_price,passed_price;
    /**
     * Defaults to 0 until setTabid is called.
     */
    public int tabid;

    public String getFeast_price() {
        return feast_price;
    }

    public String getMonth_price() {
        return month_price;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public String getPassed_price() {
        return passed_price;
    }

    public int getTabid() {
        return tabid;
    }

    public String getWeek_price() {
        return week_price;
    }

    public void setFeast_price(String feast_price) {
        this.feast_price = feast_price;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public void setPassed_price(String passed_price) {
        this.passed_price = passed_price;
    }

    public void setTabid(int tabid) {
        this.tabid = tabid;
    }

    public void setWeek_price(String week_price) {
        this.week_price = week_price;
    }
}
