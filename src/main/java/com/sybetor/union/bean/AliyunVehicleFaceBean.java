/*
 * Holds the fields read from a vehicle licence: plate number, owner, engine number, VIN, model,
 * vehicle type, use character and address. It also keeps the register and issue dates, a request
 * id, a config string and a success flag. Every value except the flag is a string, so dates and
 * numbers stay in the format they arrive in. Accessors only read or write the public fields.
 */
package com.sybetor.union.bean;

public class AliyunVehicleFaceBean {

    public String request_id;
    /**
     * A primitive boolean, so an absent value reads as false rather than null.
     */
    public boolean success;
    public String plate_num;
    public String owner;
    public String engine_num;
    /**
     * Issue and register dates are plain strings with no parsing here. Comparing them as text only
     * orders them correctly if both use the same fixed-width format.
     */
    public String issue_date;
    /**
     * Kept as one raw string; nothing here splits or interprets it.
     */
    public String config_str;
    public String register_date;
    public String use_character;
    public String vehicle_type;
    public String vin;
    public String addr;
    public String model;

    public String getAddr() {
        return addr;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVin() {
        return vin;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
