/*
 * Holds an on/off flag and an image URL for an activity page, with plain getters and setters and
 * no checks.
 */
package com.sybetor.union.bean;

public class ActivityPageBean {

    /**
     * A primitive boolean defaults to false, so the page reads as closed until the flag is set.
     */
    public boolean open;
    public String activityImageUrl;

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public boolean isOpen() {
        return open;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
