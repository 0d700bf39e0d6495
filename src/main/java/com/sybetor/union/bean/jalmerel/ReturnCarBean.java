/*
 * Holds a coupon amount as text and a BackOrderAlbums flag that defaults to false; because setter
 * parameters share the field names, assignment goes through this.
 */
package com.sybetor.union.bean.jalmerel;

public class ReturnCarBean {

    public String CouponsAmount;
    public boolean BackOrderAlbums;

    public String getCouponsAmount() {
        return CouponsAmount;
    }

    public boolean isBackOrderAlbums() {
        return BackOrderAlbums;
    }

    public void setBackOrderAlbums(boolean BackOrderAlbums) {
        this.BackOrderAlbums = BackOrderAlbums;
    }

    public void setCouponsAmount(String CouponsAmount) {
        this.CouponsAmount = CouponsAmount;
    }

}
