/*
 * Holds one model year entry with its own id and name plus a car_serie_id string, so matching it
 * against CarSeriesBean's int id needs a conversion, e.g. String.valueOf(72) gives "72" to compare
 * with equals.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

public class CarYearBean implements Serializable {
    public String car_serie_id;
    public String car_year_id;
    public String car_year_name;

    public String getCar_serie_id() {
        return car_serie_id;
    }

    public String getCar_year_id() {
        return car_year_id;
    }

    public String getCar_year_name() {
        return car_year_name;
    }

    public void setCar_serie_id(String car_serie_id) {
        this.car_serie_id = car_serie_id;
    }

    public void setCar_year_id(String car_year_id) {
        this.car_year_id = car_year_id;
    }

    public void setCar_year_name(String car_year_name) {
        this.car_year_name = car_year_name;
    }
}
