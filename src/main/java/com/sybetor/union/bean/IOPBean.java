/*
 * Pairs a checked flag with an int position. ifCheck defaults to true, but the only constructor
 * always overwrites it.
 */
package com.sybetor.union.bean;

public class IOPBean {
    public boolean ifCheck = true;
    public int position;

    public IOPBean(boolean ifCheck, int position) {
        this.ifCheck = ifCheck;
        this.position = position;
    }

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}
