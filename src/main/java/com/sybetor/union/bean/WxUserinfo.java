/*
 * Carries the openid, the access token and its expiry as a long, with getters only.
 */
package com.sybetor.union.bean;

/**
 * WeChat authorisation as exported from the ShareSDK platform database.
 */
public class WxUserinfo {

    public String openid;
    public String token;
    public long expiresIn;

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
