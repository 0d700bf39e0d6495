/*
 * Holds one activity entry as three Strings (a title, an image reference and a URL), each with a
 * getter and setter that only read or overwrite the public field.
 */
package com.sybetor.union.bean;

public class MainCounpons {
    public String ActivityTitle;
    public String ActivityImg;
    public String ActivityURL;

    public String getActivityTitle() {
        return ActivityTitle;
    }

    public void setActivityTitle(String ActivityTitle) {
        this.ActivityTitle = ActivityTitle;
    }

    public String getActivityImg() {
        return ActivityImg;
    }

    public void setActivityImg(String ActivityImg) {
        this.ActivityImg = ActivityImg;
    }

    public String getActivityURL() {
        return ActivityURL;
    }

    public void setActivityURL(String ActivityURL) {
        this.ActivityURL = ActivityURL;
    }
}
