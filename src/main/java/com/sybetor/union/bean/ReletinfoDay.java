/*
 * Three Strings with pass-through accessors; Days and Money are text, so a row of 1 day at 50
 * needs both parsed before any per-day arithmetic.
 */
package com.sybetor.union.bean;

/**
 * Description:续租时长天数的计价信息
 */

public class ReletinfoDay {

    /**
     * Date : 2018-45
     * Days : 1
     * Money : 50
     */

    public String Date;
    public String Days;
    public String Money;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String Days) {
        this.Days = Days;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }
}
