/*
 * Holds one car's position as latitude and longitude strings, together with its id, its plate and
 * a flag for whether it is the current car. Nothing here stops several instances from having that
 * flag set at once.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

//汽车定位
public class CarLocationBean implements Serializable {
    public String car_id;                    //车辆ID
    /**
     * Coordinates are strings, so map math needs Double.parseDouble, which throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    public String latitude;                    //车辆位置纬度
    public String longitude;                    //车辆位置经度
    public String plate_number;                   //车辆牌照
    public boolean is_current_car;                  // 是否当前车辆

    public String getCar_id() {
        return car_id;
    }

    /**
     * Named with a get prefix on is_current_car, so introspection sees a property called
     * is_current_car.
     */
    public boolean getIs_current_car() {
        return is_current_car;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public void setIs_current_car(boolean is_current_car) {
        this.is_current_car = is_current_car;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }
}
