/*
 * Holds a file name and a Picurl string as plain values; the class neither parses nor checks
 * either one.
 */
package com.sybetor.union.bean.jalmerel;

public class UpPicResultBean {

    public String FileName;
    public String Picurl;

    public String getFileName() {
        return FileName;
    }

    public String getPicurl() {
        return Picurl;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setPicurl(String Picurl) {
        this.Picurl = Picurl;
    }

}
