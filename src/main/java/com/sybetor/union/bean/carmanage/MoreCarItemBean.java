/*
 * Carries one car's id, plate number and version name as strings, plus a selection flag, all
 * reachable through public fields or accessors.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

public class MoreCarItemBean implements Serializable {
    public String car_id,plate_number,version_name;
    /**
     * Starts false. Toggling it affects only this item, so keeping a single selection across a
     * list is left to the caller.
     */
    public boolean isSelect;

    public String getCar_id() {
        return car_id;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getVersion_name() {
        return version_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }
}
