/*
 * Describes one car as a Serializable record of public String fields plus one boolean flag, each
 * with a get/set (or is/set) accessor. Each accessor only reads or writes its own field, so
 * writing the public field directly or calling the setter has the same effect. No method here
 * derives one value from another, checks input or converts text to numbers.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance go wherever Java serialization is used; every
 * field is a String or a boolean, so nothing extra is needed to serialize it.
 */
public class CarOverlayDetail implements Serializable {
	public String BranchID;
	public String BranchName;
	public String CarID;
	/**
	 * Mileage, prices, power and seat figures are all Strings, so any arithmetic needs parsing by
	 * the caller, and a value never set reads null.
	 */
	public String FreeMileage;
	public String GearBox;
	public String IOP;
	public String LicnecePlate;
	public String Mileage;
	public String MileagePrice;
	public String PicURL;
	public String Power;
	public String PowerType;
	public String Price;
	public String RaisePrice;
	public String Seats;
	public String Structure;
	public String TypeName;
	/**
	 * The String fields start null, but this flag starts true on every new instance, so a fresh
	 * record counts as checked until setCheckIOP(false) is called.
	 */
	public boolean IsCheckIOP = true;// 是否勾选了IOP

	public String getBranchID() {
		return BranchID;
	}

	public String getBranchName() {
		return BranchName;
	}

	public String getCarID() {
		return CarID;
	}

	public String getFreeMileage() {
		return FreeMileage;
	}

	public String getGearBox() {
		return GearBox;
	}

	public String getIOP() {
		return IOP;
	}

	public String getLicnecePlate() {
		return LicnecePlate;
	}

	public String getMileage() {
		return Mileage;
	}

	public String getMileagePrice() {
		return MileagePrice;
	}

	public String getPicURL() {
		return PicURL;
	}

	public String getPower() {
		return Power;
	}

	public String getPowerType() {
		return PowerType;
	}

	public String getPrice() {
		return Price;
	}

	public String getRaisePrice() {
		return RaisePrice;
	}

	public String getSeats() {
		return Seats;
	}

	public String getStructure() {
		return Structure;
	}

	public String getTypeName() {
		return TypeName;
	}

	/**
	 * isCheckIOP and setCheckIOP drop the Is prefix of the field, so JavaBeans introspection sees
	 * a boolean property named checkIOP, not IsCheckIOP.
	 */
	public boolean isCheckIOP() {
		return IsCheckIOP;
	}

	public void setBranchID(String branchID) {
		BranchID = branchID;
	}

	public void setBranchName(String branchName) {
		BranchName = branchName;
	}

	public void setCarID(String carID) {
		CarID = carID;
	}

	public void setCheckIOP(boolean checkIOP) {
		this.IsCheckIOP = checkIOP;
	}

	public void setFreeMileage(String freeMileage) {
		FreeMileage = freeMileage;
	}

	public void setGearBox(String gearBox) {
		GearBox = gearBox;
	}

	public void setIOP(String iOP) {
		IOP = iOP;
	}

	public void setLicnecePlate(String licnecePlate) {
		LicnecePlate = licnecePlate;
	}

	public void setMileage(String mileage) {
		Mileage = mileage;
	}

	public void setMileagePrice(String mileagePrice) {
		MileagePrice = mileagePrice;
	}

	public void setPicURL(String picURL) {
		PicURL = picURL;
	}

	public void setPower(String power) {
		Power = power;
	}

	public void setPowerType(String powerType) {
		PowerType = powerType;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setRaisePrice(String raisePrice) {
		RaisePrice = raisePrice;
	}

	public void setSeats(String seats) {
		Seats = seats;
	}

	public void setStructure(String structure) {
		Structure = structure;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

}
