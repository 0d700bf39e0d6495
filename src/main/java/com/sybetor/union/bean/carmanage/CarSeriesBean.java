/*
 * Holds one car series as a primitive int id and a name string, so an unset id reads 0, unlike
 * CarYearBean, whose car_serie_id is a string.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

public class CarSeriesBean implements Serializable {
    public int car_serie_id;
    public String car_serie_name;

    public int getCar_serie_id() {
        return car_serie_id;
    }

    public String getCar_serie_name() {
        return car_serie_name;
    }

    public void setCar_serie_id(int car_serie_id) {
        this.car_serie_id = car_serie_id;
    }

    public void setCar_serie_name(String car_serie_name) {
        this.car_serie_name = car_serie_name;
    }
}
