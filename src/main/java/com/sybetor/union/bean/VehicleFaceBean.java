/*
 * Holds an image URL together with vehicle and owner details (model, owner, ID number, plate, name
 * and registration date), all as plain strings with accessors and no checks.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

public class VehicleFaceBean implements Serializable {
    public String image_url;
    public String model;//车型
    public String owner;
    /**
     * idcard_no and real_name are personal data held as plain strings, and because the class is
     * Serializable they are included in any serialized copy.
     */
    public String idcard_no;
    public String plate_number;//车牌号
    public String real_name;
    /**
     * register_date is kept as raw text, and no date format is checked here.
     */
    public String register_date;//注册日期

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }
}
