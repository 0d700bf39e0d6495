/*
 * Gathers a car's full record in one object: identity numbers, five price strings, an operation
 * cycle with begin and end times, pick-up and traffic places with coordinates, equipment flags,
 * two driving-license picture strings and a list of picture strings. Every field is public, with
 * paired getters and setters that read and write the same storage and check nothing. Compared with
 * LiteralDataBean, it holds one brand pair plus a version pair instead of first and second brands,
 * series, year and spec, and it adds operation times and passed_price.
 */
package com.sybetor.union.bean.carmanage;

import java.util.List;

/**
 * Not Serializable and has only the implicit constructor, so every field, pictures included, is
 * null until assigned.
 */
public class SaveAuthInfoBean {
    /**
     * operation_cycle sits beside operation_begin_time and operation_end_time, but nothing derives
     * one from the others, so all three must be set consistently by the caller.
     */
    public String plate_number, frame_number, seat_count, normal_price, week_price, feast_price, operation_cycle;
    /**
     * As in the other beans, each place and its latitude and longitude are separate strings with
     * no link between them.
     */
    public String month_price,output_id,output_name,traffic_place,traffic_place_gps_latitude,traffic_place_gps_longitude;
    /**
     * Begin and end times are plain strings, and no check ensures the end comes after the begin.
     */
    public String get_place,get_place_gps_latitude,get_place_gps_longitude,car_drive_type,operation_begin_time,operation_end_time;
    /**
     * Brand and version each come as an id/name pair whose halves are set independently.
     */
    public String brand_id,brand_name,version_id,version_name;
    public String car_skylight_type,car_reverse_driving_assistant,has_false_key,inspection_expiration_time;
    /**
     * Each driving-license picture is a single string, kept apart from the pictures list.
     */
    public String car_color,gear_box,has_automobile_data_recorder,driving_license_face_picture,driving_license_back_picture;
    /**
     * passed_price is a fifth price string next to the four tiers and, like them, is never parsed.
     */
    public String reg_year,oil_type,mileage,has_navigator,has_child_safety_seat,passed_price;
    /**
     * The list reference is stored and handed out as is, with no copy made. Edits made through the
     * setter's argument or the getter's result change what this bean holds.
     */
    public List<String> pictures;

    /**
     * Returns only the id. brand_name is read separately and can disagree with it if only one of
     * the two was updated.
     */
    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCar_color() {
        return car_color;
    }

    public String getCar_drive_type() {
        return car_drive_type;
    }

    public String getCar_reverse_driving_assistant() {
        return car_reverse_driving_assistant;
    }

    public String getCar_skylight_type() {
        return car_skylight_type;
    }

    public String getDriving_license_back_picture() {
        return driving_license_back_picture;
    }

    public String getDriving_license_face_picture() {
        return driving_license_face_picture;
    }

    public String getFeast_price() {
        return feast_price;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getGear_box() {
        return gear_box;
    }

    public String getGet_place() {
        return get_place;
    }

    public String getGet_place_gps_latitude() {
        return get_place_gps_latitude;
    }

    public String getGet_place_gps_longitude() {
        return get_place_gps_longitude;
    }

    public String getHas_automobile_data_recorder() {
        return has_automobile_data_recorder;
    }

    public String getHas_child_safety_seat() {
        return has_child_safety_seat;
    }

    public String getHas_false_key() {
        return has_false_key;
    }

    public String getHas_navigator() {
        return has_navigator;
    }

    public String getInspection_expiration_time() {
        return inspection_expiration_time;
    }

    public String getMileage() {
        return mileage;
    }

    public String getMonth_price() {
        return month_price;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public String getOil_type() {
        return oil_type;
    }

    public String getOperation_begin_time() {
        return operation_begin_time;
    }

    public String getOperation_cycle() {
        return operation_cycle;
    }

    public String getOperation_end_time() {
        return operation_end_time;
    }

    public String getOutput_id() {
        return output_id;
    }

    public String getOutput_name() {
        return output_name;
    }

    public String getPassed_price() {
        return passed_price;
    }

    /**
     * Returns the held list itself, or null if setPictures was never called, so callers that
     * iterate it need to handle null.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getReg_year() {
        return reg_year;
    }

    public String getSeat_count() {
        return seat_count;
    }

    public String getTraffic_place() {
        return traffic_place;
    }

    public String getTraffic_place_gps_latitude() {
        return traffic_place_gps_latitude;
    }

    public String getTraffic_place_gps_longitude() {
        return traffic_place_gps_longitude;
    }

    public String getVersion_id() {
        return version_id;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getWeek_price() {
        return week_price;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public void setCar_drive_type(String car_drive_type) {
        this.car_drive_type = car_drive_type;
    }

    public void setCar_reverse_driving_assistant(String car_reverse_driving_assistant) {
        this.car_reverse_driving_assistant = car_reverse_driving_assistant;
    }

    public void setCar_skylight_type(String car_skylight_type) {
        this.car_skylight_type = car_skylight_type;
    }

    public void setDriving_license_back_picture(String driving_license_back_picture) {
        this.driving_license_back_picture = driving_license_back_picture;
    }

    /**
     * Stores the front-side picture string as given; the back side is held in its own field and is
     * unaffected.
     */
    public void setDriving_license_face_picture(String driving_license_face_picture) {
        this.driving_license_face_picture = driving_license_face_picture;
    }

    public void setFeast_price(String feast_price) {
        this.feast_price = feast_price;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public void setGear_box(String gear_box) {
        this.gear_box = gear_box;
    }

    public void setGet_place(String get_place) {
        this.get_place = get_place;
    }

    public void setGet_place_gps_latitude(String get_place_gps_latitude) {
        this.get_place_gps_latitude = get_place_gps_latitude;
    }

    public void setGet_place_gps_longitude(String get_place_gps_longitude) {
        this.get_place_gps_longitude = get_place_gps_longitude;
    }

    public void setHas_automobile_data_recorder(String has_automobile_data_recorder) {
        this.has_automobile_data_recorder = has_automobile_data_recorder;
    }

    public void setHas_child_safety_seat(String has_child_safety_seat) {
        this.has_child_safety_seat = has_child_safety_seat;
    }

    public void setHas_false_key(String has_false_key) {
        this.has_false_key = has_false_key;
    }

    public void setHas_navigator(String has_navigator) {
        this.has_navigator = has_navigator;
    }

    public void setInspection_expiration_time(String inspection_expiration_time) {
        this.inspection_expiration_time = inspection_expiration_time;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public void setOil_type(String oil_type) {
        this.oil_type = oil_type;
    }

    /**
     * Does not compare the value with operation_end_time, so an end earlier than the begin is
     * accepted.
     */
    public void setOperation_begin_time(String operation_begin_time) {
        this.operation_begin_time = operation_begin_time;
    }

    public void setOperation_cycle(String operation_cycle) {
        this.operation_cycle = operation_cycle;
    }

    public void setOperation_end_time(String operation_end_time) {
        this.operation_end_time = operation_end_time;
    }

    public void setOutput_id(String output_id) {
        this.output_id = output_id;
    }

    public void setOutput_name(String output_name) {
        this.output_name = output_name;
    }

    /**
     * Like the other price setters, stores the text without parsing or checking its range.
     */
    public void setPassed_price(String passed_price) {
        this.passed_price = passed_price;
    }

    /**
     * Keeps the caller's list rather than a copy, so a later add or clear on that list shows up
     * here. Passing an unmodifiable list makes later edits through getPictures throw
     * UnsupportedOperationException.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setReg_year(String reg_year) {
        this.reg_year = reg_year;
    }

    public void setSeat_count(String seat_count) {
        this.seat_count = seat_count;
    }

    public void setTraffic_place(String traffic_place) {
        this.traffic_place = traffic_place;
    }

    public void setTraffic_place_gps_latitude(String traffic_place_gps_latitude) {
        this.traffic_place_gps_latitude = traffic_place_gps_latitude;
    }

    public void setTraffic_place_gps_longitude(String traffic_place_gps_longitude) {
        this.traffic_place_gps_longitude = traffic_place_gps_longitude;
    }

    public void setVersion_id(String version_id) {
        this.version_id = version_id;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    /**
     * Overwrites week_price without touching the other tiers; null is accepted and clears the
     * field.
     */
    public void setWeek_price(String week_price) {
        this.week_price = week_price;
    }
}
