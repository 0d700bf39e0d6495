/*
 * Holds an image URL and an inspection record, both plain strings with matching accessors, and is
 * Serializable so it can pass through Java serialization.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

public class VehicleBackBean implements Serializable {

    public String image_url;
    public String inspection_record;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getInspection_record() {
        return inspection_record;
    }

    public void setInspection_record(String inspection_record) {
        this.inspection_record = inspection_record;
    }
}
