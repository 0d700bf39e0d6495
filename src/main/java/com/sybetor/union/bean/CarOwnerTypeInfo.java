/*
 * Holds two Strings, carowner_type and created_car_count, with plain accessors; the count is text,
 * so it must be parsed before use and is null until set.
 */
package com.sybetor.union.bean;

public class CarOwnerTypeInfo {

	public String created_car_count;
	public String carowner_type;

	public String getCarowner_type() {
		return carowner_type;
	}

	public String getCreated_car_count() {
		return created_car_count;
	}

	public void setCarowner_type(String carowner_type) {
		this.carowner_type = carowner_type;
	}

	public void setCreated_car_count(String created_car_count) {
		this.created_car_count = created_car_count;
	}
}
