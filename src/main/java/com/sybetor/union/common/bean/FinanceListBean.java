package com.sybetor.union.common.bean;

/**
 * 类说明：资金流水
 */

public class FinanceListBean {
}
