/*
 * Holds an opened flag, message and image text, and a list of car records. Top-level and nested
 * fields are public with pass-through accessors, and none of them validates, copies or derives
 * values. Prices, seat count and the gear box values are kept as text, while opened and each car's
 * discount are primitive booleans. The opened flag and the message and image fields are set
 * independently, so nothing here clears the message or image when opened is set to true.
 */
package com.sybetor.union.bean.selrarex;

import java.util.List;

public class SelraRexBean {

    public String not_opened_image;
    public String not_opened_message;
    /**
     * Defaults to false, so a bean whose flag was never set reads as not opened.
     */
    public boolean opened;
    /**
     * Null until set, which is distinct from an empty list; check for both before showing cars.
     */
    public List<CarsBean> cars;

    public String getNot_opened_image() {
        return not_opened_image;
    }

    public void setNot_opened_image(String not_opened_image) {
        this.not_opened_image = not_opened_image;
    }

    public String getNot_opened_message() {
        return not_opened_message;
    }

    public void setNot_opened_message(String not_opened_message) {
        this.not_opened_message = not_opened_message;
    }

    /**
     * Uses the get prefix for a boolean, while CarsBean.isDiscount uses is; both are valid bean
     * accessor forms for a primitive boolean.
     */
    public boolean getOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    /**
     * Static nested record for one car; it keeps several price fields side by side, and none of
     * them is chosen or computed here.
     */
    public static class CarsBean {

        public String car_id;
        public String car_picture;
        public String discount_price;
        public String feast_price;
        public String first_brand_name;
        /**
         * Two gear box fields are stored, a raw value and a text form, and setting one leaves the
         * other unchanged.
         */
        public String gear_box;
        public String gear_box_text;
        public String normal_price;
        public String output_name;
        public String price;
        public String seat_count;
        public String serie_name;
        public String spec_name;
        public String year_name;
        /**
         * discount and discount_price are set separately, so a false flag can sit beside a
         * non-null discount price; any rule linking them lives with the caller.
         */
        public boolean discount;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_picture() {
            return car_picture;
        }

        public void setCar_picture(String car_picture) {
            this.car_picture = car_picture;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getFeast_price() {
            return feast_price;
        }

        public void setFeast_price(String feast_price) {
            this.feast_price = feast_price;
        }

        public String getFirst_brand_name() {
            return first_brand_name;
        }

        public void setFirst_brand_name(String first_brand_name) {
            this.first_brand_name = first_brand_name;
        }

        public String getGear_box() {
            return gear_box;
        }

        public void setGear_box(String gear_box) {
            this.gear_box = gear_box;
        }

        public String getGear_box_text() {
            return gear_box_text;
        }

        public void setGear_box_text(String gear_box_text) {
            this.gear_box_text = gear_box_text;
        }

        public String getNormal_price() {
            return normal_price;
        }

        public void setNormal_price(String normal_price) {
            this.normal_price = normal_price;
        }

        public String getOutput_name() {
            return output_name;
        }

        public void setOutput_name(String output_name) {
            this.output_name = output_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeat_count() {
            return seat_count;
        }

        public void setSeat_count(String seat_count) {
            this.seat_count = seat_count;
        }

        public String getSerie_name() {
            return serie_name;
        }

        public void setSerie_name(String serie_name) {
            this.serie_name = serie_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getYear_name() {
            return year_name;
        }

        public void setYear_name(String year_name) {
            this.year_name = year_name;
        }

        public boolean isDiscount() {
            return discount;
        }

        public void setDiscount(boolean discount) {
            this.discount = discount;
        }
    }
}
