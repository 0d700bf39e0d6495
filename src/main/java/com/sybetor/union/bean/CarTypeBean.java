/*
 * Describes a car type through seven String fields with plain accessors; nothing is parsed or
 * checked, so the seat value and the others stay text and start null.
 */
package com.sybetor.union.bean;

public class CarTypeBean {
	public String carBrand;
	public String carNumbe;
	public String carTypeId;
	public String carTypeName;
	public String dynamic;
	public String gearBox;
	public String Seat;

	public String getCarBrand() {
		return carBrand;
	}

	public String getCarNumbe() {
		return carNumbe;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getDynamic() {
		return dynamic;
	}

	public String getGearBox() {
		return gearBox;
	}

	public String getSeat() {
		return Seat;
	}

	public void setCarBrand(String carBrand) {
		this.carBrand = carBrand;
	}

	public void setCarNumbe(String carNumbe) {
		this.carNumbe = carNumbe;
	}

	public void setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
	}

	public void setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
	}

	public void setDynamic(String dynamic) {
		this.dynamic = dynamic;
	}

	public void setGearBox(String gearBox) {
		this.gearBox = gearBox;
	}

	/**
	 * The field Seat differs from the parameter seat only in case, so this assignment reaches the
	 * field without a this. qualifier; naming the parameter Seat would make it assign to itself.
	 */
	public void setSeat(String seat) {
		Seat = seat;
	}
}
