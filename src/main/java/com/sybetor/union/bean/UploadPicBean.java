/*
 * Packs a credential image upload request with app id, user id, nonce, timestamp, token and a list
 * of ImageUploadBean entries, and is Serializable with a fixed serialVersionUID.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:上传的照片类
 */
public class UploadPicBean implements Serializable{
    public static final long serialVersionUID = -7060210544600464481L;
    public String AppId;
    public String UserID;
    public String nonce;
    public String timestamp;
    public String Token;
    public List<ImageUploadBean> CredentialsDetail;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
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

    /**
     * Exposes CredentialsDetail under the JavaBeans property name list, not CredentialsDetail; the
     * setter stores the caller's list reference itself, so later edits to it are visible here.
     */
    public List<ImageUploadBean> getList() {
        return CredentialsDetail;
    }

    public void setList(List<ImageUploadBean> list) {
        this.CredentialsDetail = list;
    }
}
