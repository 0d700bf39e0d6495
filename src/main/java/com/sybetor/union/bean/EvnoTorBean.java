/*
 * Holds a share summary: a QR code URL, a total share price kept as text and a share count, each
 * reached through pass-through getters and setters.
 */
package com.sybetor.union.bean;

public class EvnoTorBean {

    /**
     * ShareSumPrice : 0.00
     * UserShareNum : 0
     */

    public String QRCodeURL;
    public String ShareSumPrice;
    /**
     * A primitive int, so it reads 0 when never set, while the String fields stay null.
     */
    public int UserShareNum;

    public String getQRCodeURL() {
        return QRCodeURL;
    }

    public void setQRCodeURL(String QRCodeURL) {
        this.QRCodeURL = QRCodeURL;
    }

    public String getShareSumPrice() {
        return ShareSumPrice;
    }

    public void setShareSumPrice(String ShareSumPrice) {
        this.ShareSumPrice = ShareSumPrice;
    }

    public int getUserShareNum() {
        return UserShareNum;
    }

    public void setUserShareNum(int UserShareNum) {
        this.UserShareNum = UserShareNum;
    }
}
