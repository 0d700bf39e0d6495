/*
 * Describes one album picture: the order it belongs to, its picture URL, a type id and a type
 * status, all stored as strings with plain accessors.
 */
package com.sybetor.union.bean;

public class AlbumBean {

    /**
     * The fields are public, so code may write them directly and skip the setters.
     */
    public String OrderId;
    public String Picurl;
    public String TypeId;
    public String TypeStatus;

    public String getOrderId() {
        return OrderId;
    }

    public String getPicurl() {
        return Picurl;
    }

    public String getTypeId() {
        return TypeId;
    }

    public String getTypeStatus() {
        return TypeStatus;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setPicurl(String Picurl) {
        this.Picurl = Picurl;
    }

    public void setTypeId(String TypeId) {
        this.TypeId = TypeId;
    }

    public void setTypeStatus(String TypeStatus) {
        this.TypeStatus = TypeStatus;
    }
}
