/*
 * Describes one membership type as text fields with accessors, and renders itself as its name
 * alone.
 */
package com.sybetor.union.bean;

public class UserTypeBean {

    /**
     * ID : 2
     * Name : 普通会员
     * Remark : 无押金也需要用户认证才能租车
     * OrderDay : 1
     * EnsureGold : 0
     * Zmscore : 500
     */

    public String ID;
    /**
     * Numeric values such as OrderDay, EnsureGold and Zmscore are kept as strings, so parse them
     * before doing any arithmetic.
     */
    public String Name;
    public String Remark;
    public String OrderDay;
    public String EnsureGold;
    public String Zmscore;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getOrderDay() {
        return OrderDay;
    }

    public void setOrderDay(String OrderDay) {
        this.OrderDay = OrderDay;
    }

    public String getEnsureGold() {
        return EnsureGold;
    }

    public void setEnsureGold(String EnsureGold) {
        this.EnsureGold = EnsureGold;
    }

    public String getZmscore() {
        return Zmscore;
    }

    public void setZmscore(String Zmscore) {
        this.Zmscore = Zmscore;
    }

    /**
     * Returns Name alone, so anything that renders the object through toString, such as a list or
     * picker, shows only the name. It returns null when Name was never set.
     */
    @Override
    public String toString() {
        return Name;
    }
}
