/*
 * Holds the signed payment parameters as plain text fields, the timestamp included, each with a
 * getter and no setter, so they are passed on as they were received.
 */
package com.sybetor.union.bean;

/**
 * WeChat app payment parameters signed by the server (/WePay/GetSign).
 */
public class WxPayResult {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String nonceStr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
