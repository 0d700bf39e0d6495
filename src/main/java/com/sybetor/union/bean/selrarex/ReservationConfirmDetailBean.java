/*
 * Groups two nested records, one of car fields and one of order fields, under a single object with
 * public fields and pass-through accessors. Either nested object stays null until set, so a reader
 * must check car_detail and order_detail before reaching into them. Every price, date, coordinate
 * and count is a String, and the five flags in the order record are primitive booleans that read
 * false until set. No method computes, validates or links values across the two records, so any
 * total must be derived by the caller.
 */
package com.sybetor.union.bean.selrarex;

public class ReservationConfirmDetailBean {

    /**
     * Null until set; getCar_detail returns this same reference, so edits made through it change
     * this bean.
     */
    public CarDetailBean car_detail;
    public OrderDetailBean order_detail;

    public CarDetailBean getCar_detail() {
        return car_detail;
    }

    /**
     * Replaces the whole car record; passing null clears it, and nothing rebuilds it afterwards.
     */
    public void setCar_detail(CarDetailBean car_detail) {
        this.car_detail = car_detail;
    }

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    /**
     * Stores the given reference as is, null included, just as setCar_detail does.
     */
    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    /**
     * Static nested, so it can be created on its own, for example before being passed to
     * setCar_detail.
     */
    public static class CarDetailBean {

        public String brand_name;
        public String gear_box;
        public String get_car_address;
        /**
         * Coordinates come as text: Double.parseDouble("31.2") yields 31.2, but a null or
         * non-numeric value makes that call throw, so guard before using them as numbers.
         */
        public String latitude;
        public String longitude;
        public String output_name;
        public String plate_number;
        /**
         * Price text is stored exactly as given; no currency or scale is applied here.
         */
        public String price;
        /**
         * Seat count is text too; Integer.parseInt("5") gives 5.
         */
        public String seat_count;
        public String version_name;
        /**
         * Picture value is held unchanged, with no format check.
         */
        public String version_pic;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getGear_box() {
            return gear_box;
        }

        public void setGear_box(String gear_box) {
            this.gear_box = gear_box;
        }

        public String getGet_car_address() {
            return get_car_address;
        }

        public void setGet_car_address(String get_car_address) {
            this.get_car_address = get_car_address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOutput_name() {
            return output_name;
        }

        public void setOutput_name(String output_name) {
            this.output_name = output_name;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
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

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        public void setVersion_pic(String version_pic) {
            this.version_pic = version_pic;
        }
    }

    /**
     * Static nested record that mixes text amounts with boolean flags; nothing here ties a flag to
     * its matching price, so a caller that combines them decides whether to count a price whose
     * flag is false.
     */
    public static class OrderDetailBean {

        /**
         * Each amount below is an independent String, and adding "100" and "20" as strings
         * concatenates them to "10020", so parse each one first, for example with new BigDecimal,
         * which gives 120.
         */
        public String basic_insurance_price;
        public String car_deposit_price;
        public String coupon_id;
        public String coupon_price;
        public String day_price;
        /**
         * Remark texts sit beside their prices as separate fields; setting one never updates the
         * other.
         */
        public String day_price_remark;
        public String deposit_price;
        public String deposit_price_remark;
        public String full_oilprice;
        public String give_car_address;
        /**
         * Kept as one string, unlike the separate latitude and longitude fields in CarDetailBean,
         * so any split into numbers is left to the reader.
         */
        public String give_car_gps;
        public String give_price;
        public String have_pay_price;
        /**
         * Primitive booleans default to false, so an order record whose flags were never set reads
         * as every option off, not as unknown.
         */
        public boolean if_basic_insurance;
        public boolean if_draw_bill;
        public boolean if_fulloil;
        public boolean if_givecar;
        public boolean if_no_deductibles;
        /**
         * The insurance id and the insurance price fields are separate strings; setting the id
         * leaves the prices untouched.
         */
        public String insurance_id;
        public String insurance_price;
        public String insurance_price_remark;
        /**
         * Dates are plain text with no enforced format, so parse them with a pattern that matches
         * what was stored.
         */
        public String make_backdate;
        public String make_getdate;
        public String no_deductibles_price;
        /**
         * Text identifier; compare it with equals rather than ==, since two equal strings may be
         * distinct objects.
         */
        public String order_id;
        public String pre_pay_price;
        public String remark;
        public String violation_deposit_price;

        public String getBasic_insurance_price() {
            return basic_insurance_price;
        }

        public void setBasic_insurance_price(String basic_insurance_price) {
            this.basic_insurance_price = basic_insurance_price;
        }

        public String getCar_deposit_price() {
            return car_deposit_price;
        }

        public void setCar_deposit_price(String car_deposit_price) {
            this.car_deposit_price = car_deposit_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getDay_price() {
            return day_price;
        }

        public void setDay_price(String day_price) {
            this.day_price = day_price;
        }

        public String getDay_price_remark() {
            return day_price_remark;
        }

        public void setDay_price_remark(String day_price_remark) {
            this.day_price_remark = day_price_remark;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public String getDeposit_price_remark() {
            return deposit_price_remark;
        }

        public void setDeposit_price_remark(String deposit_price_remark) {
            this.deposit_price_remark = deposit_price_remark;
        }

        public String getFull_oilprice() {
            return full_oilprice;
        }

        public void setFull_oilprice(String full_oilprice) {
            this.full_oilprice = full_oilprice;
        }

        public String getGive_car_address() {
            return give_car_address;
        }

        public void setGive_car_address(String give_car_address) {
            this.give_car_address = give_car_address;
        }

        public String getGive_car_gps() {
            return give_car_gps;
        }

        public void setGive_car_gps(String give_car_gps) {
            this.give_car_gps = give_car_gps;
        }

        public String getGive_price() {
            return give_price;
        }

        public void setGive_price(String give_price) {
            this.give_price = give_price;
        }

        public String getHave_pay_price() {
            return have_pay_price;
        }

        public void setHave_pay_price(String have_pay_price) {
            this.have_pay_price = have_pay_price;
        }

        /**
         * These boolean accessors use the get prefix rather than is; java.beans introspection
         * accepts both forms for a primitive boolean, so the property is still named
         * if_basic_insurance.
         */
        public boolean getIf_basic_insurance() {
            return if_basic_insurance;
        }

        public void setIf_basic_insurance(boolean if_basic_insurance) {
            this.if_basic_insurance = if_basic_insurance;
        }

        public boolean getIf_draw_bill() {
            return if_draw_bill;
        }

        public void setIf_draw_bill(boolean if_draw_bill) {
            this.if_draw_bill = if_draw_bill;
        }

        public boolean getIf_fulloil() {
            return if_fulloil;
        }

        public void setIf_fulloil(boolean if_fulloil) {
            this.if_fulloil = if_fulloil;
        }

        public boolean getIf_givecar() {
            return if_givecar;
        }

        public void setIf_givecar(boolean if_givecar) {
            this.if_givecar = if_givecar;
        }

        public boolean getIf_no_deductibles() {
            return if_no_deductibles;
        }

        public void setIf_no_deductibles(boolean if_no_deductibles) {
            this.if_no_deductibles = if_no_deductibles;
        }

        public String getInsurance_id() {
            return insurance_id;
        }

        public void setInsurance_id(String insurance_id) {
            this.insurance_id = insurance_id;
        }

        public String getInsurance_price() {
            return insurance_price;
        }

        public void setInsurance_price(String insurance_price) {
            this.insurance_price = insurance_price;
        }

        public String getInsurance_price_remark() {
            return insurance_price_remark;
        }

        public void setInsurance_price_remark(String insurance_price_remark) {
            this.insurance_price_remark = insurance_price_remark;
        }

        public String getMake_backdate() {
            return make_backdate;
        }

        public void setMake_backdate(String make_backdate) {
            this.make_backdate = make_backdate;
        }

        public String getMake_getdate() {
            return make_getdate;
        }

        public void setMake_getdate(String make_getdate) {
            this.make_getdate = make_getdate;
        }

        public String getNo_deductibles_price() {
            return no_deductibles_price;
        }

        public void setNo_deductibles_price(String no_deductibles_price) {
            this.no_deductibles_price = no_deductibles_price;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPre_pay_price() {
            return pre_pay_price;
        }

        public void setPre_pay_price(String pre_pay_price) {
            this.pre_pay_price = pre_pay_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Last field in the record; like the other amounts it has no default and returns null when
         * never set.
         */
        public String getViolation_deposit_price() {
            return violation_deposit_price;
        }

        public void setViolation_deposit_price(String violation_deposit_price) {
            this.violation_deposit_price = violation_deposit_price;
        }
    }
}
