/*
 * Holds a status as an int code beside a display name string, with no check that the two agree;
 * both fields are public, so callers can bypass the accessors.
 */
package com.sybetor.union.bean.jalmerel;

public class ApplyDelayBean {

    public int ApplyStatus;
    public String ApplyStatusName;

    public int getApplyStatus() {
        return ApplyStatus;
    }

    public String getApplyStatusName() {
        return ApplyStatusName;
    }

    public void setApplyStatus(int ApplyStatus) {
        this.ApplyStatus = ApplyStatus;
    }

    public void setApplyStatusName(String ApplyStatusName) {
        this.ApplyStatusName = ApplyStatusName;
    }
}
