/*
 * An empty class: it declares no fields or methods, so its instances carry no data.
 */
package com.sybetor.union.common.bean;

public class WithdrawBalanceBean {
}
