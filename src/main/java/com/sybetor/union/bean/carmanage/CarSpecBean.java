/*
 * Holds one car spec as a string id and name with no checks; both are null until set, and the
 * setters store whatever they receive, null included.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

public class CarSpecBean implements Serializable {
    public String car_spec_id;
    public String car_spec_name;

    public String getCar_spec_id() {
        return car_spec_id;
    }

    public String getCar_spec_name() {
        return car_spec_name;
    }

    public void setCar_spec_id(String car_spec_id) {
        this.car_spec_id = car_spec_id;
    }

    public void setCar_spec_name(String car_spec_name) {
        this.car_spec_name = car_spec_name;
    }
}
