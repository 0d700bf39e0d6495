package com.sybetor.union.bean;

/***
 * 选择银行卡支付列表
 */
public class ChoseBankCardListBean {
}
