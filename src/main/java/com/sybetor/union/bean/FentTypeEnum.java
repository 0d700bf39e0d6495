package com.sybetor.union.bean;

/**
 * 定价类型
 */
public enum FentTypeEnum {

    /**
     * Pricing types, listed in the enum's own order.
     */
    SHORT_FENT,// 超短租车，非b2p
    SHORT_FENT_BACK,// 超短还车
    LONG_FENT,// 长租
    B2P// b2p
}
