/*
 * Holds five string values (a coupons amount plus acc, door, light and warnInfo) behind plain
 * getters and setters, with no conversion or checks, so each value stays null until it is set.
 */
package com.sybetor.union.bean;

public class CouponsAmount {
    /**
     * This field shares the class name, and setCouponsAmount assigns it without "this" because its
     * parameter differs only in the case of the first letter.
     */
    public String CouponsAmount;
    public String acc;
    public String door;
    public String light;
    public String warnInfo;


    public String getAcc() {
        return acc;
    }

    public String getCouponsAmount() {
        return CouponsAmount;
    }

    public String getDoor() {
        return door;
    }

    public String getLight() {
        return light;
    }

    public String getWarnInfo() {
        return warnInfo;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public void setCouponsAmount(String couponsAmount) {
        CouponsAmount = couponsAmount;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public void setWarnInfo(String warnInfo) {
        this.warnInfo = warnInfo;
    }
}
