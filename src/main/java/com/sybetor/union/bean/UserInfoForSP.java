/*
 * Holds one shared string constant whose value is the key hasChosedCar.
 */
package com.sybetor.union.bean;

public class UserInfoForSP {
	public static final String isCreates = "hasChosedCar";
}
