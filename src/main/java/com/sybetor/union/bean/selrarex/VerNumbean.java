/*
 * Holds one Timer string, read and written through a plain getter and setter.
 */
package com.sybetor.union.bean.selrarex;

public class VerNumbean {
    public String Timer;

    public String getTimer() {
        return Timer;
    }

    public void setTimer(String timer) {
        Timer = timer;
    }
}
