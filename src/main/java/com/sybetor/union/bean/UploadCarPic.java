/*
 * Packs an order photo upload request: app id, user id, source, order id, nonce, timestamp, token
 * and a list of ImageUploadBean entries. It implements Serializable, so the whole graph, the list
 * and each element included, must be serializable for ObjectOutputStream.writeObject to succeed.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

public class UploadCarPic implements Serializable {
    public String AppId;
    public String UserID;
    public String Source;//来源
    public String OrderID;//订单号
    public String nonce;
    public String timestamp;
    public String Token;
    public List<ImageUploadBean> OrderAlbumsPicDetail;
    /**
     * Fixed serialization version: leaving it unchanged keeps earlier serialized forms readable
     * after compatible field changes, while changing it makes them fail with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -7060210544600464481L;

    public String getAppId() {
        return AppId;
    }

    /**
     * The parameter's lower-case name differs from the capitalised field, so the bare field name
     * is assigned without this.
     */
    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public List<ImageUploadBean> getOrderAlbumsPicDetail() {
        return OrderAlbumsPicDetail;
    }

    public void setOrderAlbumsPicDetail(List<ImageUploadBean> orderAlbumsPicDetail) {
        OrderAlbumsPicDetail = orderAlbumsPicDetail;
    }
}
