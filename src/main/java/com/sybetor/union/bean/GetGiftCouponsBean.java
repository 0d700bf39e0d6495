/*
 * Holds the coupons as a list in data; each entry carries only its CouponsId.
 */
package com.sybetor.union.bean;

import java.util.List;

/**
 * Gift coupons the H5 page hands back through JsBridge.GetGiftCoupons.
 */
public class GetGiftCouponsBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String CouponsId;

        public String getCouponsId() {
            return CouponsId;
        }
    }
}
