/*
 * Carries one image for upload with its Type, TypeStatus and GPS latitude and longitude, all
 * stored as strings with plain accessors.
 */
package com.sybetor.union.bean;

public class ImageUploadBean {
    /**
     * ByteArr is a string, so the image data must already be in text form when it is set; nothing
     * here encodes or checks it.
     */
    public String ByteArr;
    public String Type;
    public String TypeStatus;
    /**
     * Latitude and longitude are held as two separate strings, and neither is range-checked.
     */
    public String GPSLat;
    public String GPSLng;

    public String getByteArr() {
        return ByteArr;
    }

    public String getGPSLat() {
        return GPSLat;
    }

    public String getGPSLng() {
        return GPSLng;
    }

    public String getType() {
        return Type;
    }

    public String getTypeStatus() {
        return TypeStatus;
    }

    public void setByteArr(String byteArr) {
        ByteArr = byteArr;
    }

    public void setGPSLat(String GPSLat) {
        this.GPSLat = GPSLat;
    }

    public void setGPSLng(String GPSLng) {
        this.GPSLng = GPSLng;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setTypeStatus(String typeStatus) {
        TypeStatus = typeStatus;
    }
}
