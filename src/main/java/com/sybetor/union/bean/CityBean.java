/*
 * Describes one city as a Serializable record with public fields and plain accessors, plus an
 * isSelect flag kept alongside the city data. CityId is an int, so it reads 0 until set, while the
 * String fields read null.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

/**
 * 城市信息bean
 */
public class CityBean implements Serializable {

	public String GPSCoords;
	public int CityId;
	/**
	 * Java allows the field and the isSelect() getter to share a name; setSelect needs this.
	 * because its parameter has that name too.
	 */
	public boolean isSelect = false;
	public String CityName;
	public String CompanyID;
	public String CompanyName;
	public String DisplayImage;

	public int getCityId() {
		return CityId;
	}

	public String getCityName() {
		return CityName;
	}

	public String getCompanyID() {
		return CompanyID;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public String getDisplayImage() {
		return DisplayImage;
	}

	public String getGPSCoords() {
		return GPSCoords;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setCityId(int cityId) {
		CityId = cityId;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public void setCompanyID(String companyID) {
		CompanyID = companyID;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public void setDisplayImage(String displayImage) {
		DisplayImage = displayImage;
	}

	public void setGPSCoords(String gPSCoords) {
		GPSCoords = gPSCoords;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

}
