/*
 * Holds one rental order's details: vehicle brand, seats and gearbox, get and traffic places with
 * coordinate strings, a user phone and plate number, planned and real dates, many price and fee
 * lines, insurance and fuel options, delivery, coupon and code flags. Every field is public with a
 * matching pass-through getter and setter, so reads and writes through either route see the same
 * value. Every field but if_give_car is a String, prices, flags and status included, so parsing
 * and null checks are left to callers.
 */
package com.sybetor.union.bean;

public class OwnerOrderDetailBean {
    /**
     * add_date : 2018-07-30 02:03:42
     * brand_name : 奥迪 奥迪A6L
     * get_place : 123
     * seat_count : 5座
     * gear_box : 手动档
     * order_id : 201807301831418034081
     * traffic_place : 高速收费站
     * all_price : 211
     * time_out_price : 0.01
     * normal_price : 211
     * tstatus : 1
     * user_id : 350
     * out_put_name : 出租人姓名
     * get_place_gps : 3.1234,16.233
     * traffic_place_gps : 2.1234,2.234
     * deposit_price : 0.01
     */

    public String add_date;
    /**
     * Field names repeat the sample keys, lower case and underscores included, and the accessors
     * follow them, as in getBrand_name.
     */
    public String brand_name;
    public String get_place;
    /**
     * user_phone and plate_number are absent from the sample, so they read null until set.
     */
    public String user_phone;
    /**
     * seat_count and gear_box hold display text in the sample, with words and units, not bare
     * numbers.
     */
    public String seat_count;
    public String gear_box;
    public String order_id;
    public String traffic_place;
    /**
     * Amounts such as all_price and normal_price are text; the sample has both 211 and 0.01, so
     * parse with a decimal type before summing, e.g. 211 + 0.01 = 211.01.
     */
    public String all_price;
    public String time_out_price;
    public String normal_price;
    /**
     * tstatus is a status code as text, 1 in the sample; this class gives it no meaning, so
     * compare it with equals.
     */
    public String tstatus;
    public String user_id;
    public String out_put_name;
    /**
     * get_place_gps and traffic_place_gps each hold a coordinate pair in one string rather than
     * two numeric fields.
     */
    public String get_place_gps;
    public String traffic_place_gps;
    public String plate_number;
    public String deposit_price;
    public String get_cart_code;//收车确认码
    /**
     * One declaration for fifteen Strings: insurance total and remarks, if_full_oil and
     * full_oil_price, break_price, day_price, basic insurance price and flag, no-deductible flag
     * and price, car and violation deposits, already_pay_price and invoice_price. The if_ fields
     * here are flags held as text, not booleans.
     */
    public String  insurance_all_price,deposit_price_remark,insurance_price_remark,if_full_oil,full_oil_price,break_price,day_price,basic_insurance_price,if_basic_insurance,if_no_deductibles,no_deductibles_price,car_deposit_price,violation_deposit_price,already_pay_price,invoice_price;
    /**
     * Seven more Strings: planned and real get and back dates, car_id, draw_bill_price and remark.
     * Dates are text, so ordering them with compareTo is correct only when all values share one
     * fixed-width format like the sample's add_date.
     */
    public String  make_back_date, real_get_date, real_back_date, car_id, draw_bill_price, remark, make_get_date;
    /**
     * The only non-String field: a boxed Boolean that is null until set, and unboxing it into a
     * boolean, as in an if, throws NullPointerException when null.
     */
    public Boolean if_give_car;
    /**
     * Nine more Strings for give_, coupon, ahead, holiday and feast values; if_holiday is a flag
     * held as text, unlike if_give_car just above.
     */
    public String give_price, coupon_id, ahead_price, coupon_price, if_holiday, give_car_address, give_car_gps, feast_price, day_price_remark;
    /**
     * if_used_code is another flag kept as text, so callers compare its string value rather than
     * testing a boolean.
     */
    public String if_used_code;
    public String  version_name,version_pic;

    /**
     * Each accessor below returns or assigns its field directly, with no conversion, validation or
     * default, so a null or malformed value passes through unchanged.
     */
    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getGet_place() {
        return get_place;
    }

    public void setGet_place(String get_place) {
        this.get_place = get_place;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getSeat_count() {
        return seat_count;
    }

    public void setSeat_count(String seat_count) {
        this.seat_count = seat_count;
    }

    public String getGear_box() {
        return gear_box;
    }

    public void setGear_box(String gear_box) {
        this.gear_box = gear_box;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTraffic_place() {
        return traffic_place;
    }

    public void setTraffic_place(String traffic_place) {
        this.traffic_place = traffic_place;
    }

    /**
     * Returns the raw total text; a caller adding it to other amounts must parse each one, since
     * concatenating 211 and 0.01 as strings gives 2110.01.
     */
    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public String getTime_out_price() {
        return time_out_price;
    }

    public void setTime_out_price(String time_out_price) {
        this.time_out_price = time_out_price;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public String getTstatus() {
        return tstatus;
    }

    public void setTstatus(String tstatus) {
        this.tstatus = tstatus;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOut_put_name() {
        return out_put_name;
    }

    public void setOut_put_name(String out_put_name) {
        this.out_put_name = out_put_name;
    }

    /**
     * Returns the pair as stored, e.g. 3.1234,16.233 in the sample; splitting on the comma gives
     * two parts that each need parsing.
     */
    public String getGet_place_gps() {
        return get_place_gps;
    }

    public void setGet_place_gps(String get_place_gps) {
        this.get_place_gps = get_place_gps;
    }

    public String getTraffic_place_gps() {
        return traffic_place_gps;
    }

    public void setTraffic_place_gps(String traffic_place_gps) {
        this.traffic_place_gps = traffic_place_gps;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getDeposit_price() {
        return deposit_price;
    }

    public void setDeposit_price(String deposit_price) {
        this.deposit_price = deposit_price;
    }

    public String getGet_cart_code() {
        return get_cart_code;
    }

    public void setGet_cart_code(String get_cart_code) {
        this.get_cart_code = get_cart_code;
    }

    public String getInsurance_all_price() {
        return insurance_all_price;
    }

    public void setInsurance_all_price(String insurance_all_price) {
        this.insurance_all_price = insurance_all_price;
    }

    public String getDeposit_price_remark() {
        return deposit_price_remark;
    }

    public void setDeposit_price_remark(String deposit_price_remark) {
        this.deposit_price_remark = deposit_price_remark;
    }

    public String getInsurance_price_remark() {
        return insurance_price_remark;
    }

    public void setInsurance_price_remark(String insurance_price_remark) {
        this.insurance_price_remark = insurance_price_remark;
    }

    /**
     * Returns the if_full_oil flag as text; null, empty or unexpected values come back unchanged,
     * since no mapping to a boolean happens here.
     */
    public String getIf_full_oil() {
        return if_full_oil;
    }

    public void setIf_full_oil(String if_full_oil) {
        this.if_full_oil = if_full_oil;
    }

    public String getFull_oil_price() {
        return full_oil_price;
    }

    public void setFull_oil_price(String full_oil_price) {
        this.full_oil_price = full_oil_price;
    }

    public String getBreak_price() {
        return break_price;
    }

    public void setBreak_price(String break_price) {
        this.break_price = break_price;
    }

    public String getDay_price() {
        return day_price;
    }

    public void setDay_price(String day_price) {
        this.day_price = day_price;
    }

    public String getBasic_insurance_price() {
        return basic_insurance_price;
    }

    public void setBasic_insurance_price(String basic_insurance_price) {
        this.basic_insurance_price = basic_insurance_price;
    }

    public String getIf_basic_insurance() {
        return if_basic_insurance;
    }

    public void setIf_basic_insurance(String if_basic_insurance) {
        this.if_basic_insurance = if_basic_insurance;
    }

    public String getIf_no_deductibles() {
        return if_no_deductibles;
    }

    public void setIf_no_deductibles(String if_no_deductibles) {
        this.if_no_deductibles = if_no_deductibles;
    }

    public String getNo_deductibles_price() {
        return no_deductibles_price;
    }

    public void setNo_deductibles_price(String no_deductibles_price) {
        this.no_deductibles_price = no_deductibles_price;
    }

    public String getCar_deposit_price() {
        return car_deposit_price;
    }

    public void setCar_deposit_price(String car_deposit_price) {
        this.car_deposit_price = car_deposit_price;
    }

    public String getViolation_deposit_price() {
        return violation_deposit_price;
    }

    public void setViolation_deposit_price(String violation_deposit_price) {
        this.violation_deposit_price = violation_deposit_price;
    }

    public String getAlready_pay_price() {
        return already_pay_price;
    }

    public void setAlready_pay_price(String already_pay_price) {
        this.already_pay_price = already_pay_price;
    }

    public String getInvoice_price() {
        return invoice_price;
    }

    public void setInvoice_price(String invoice_price) {
        this.invoice_price = invoice_price;
    }

    /**
     * Planned and real dates are separate fields and none is derived from another here, so setting
     * real_back_date leaves make_back_date unchanged.
     */
    public String getMake_back_date() {
        return make_back_date;
    }

    public void setMake_back_date(String make_back_date) {
        this.make_back_date = make_back_date;
    }

    public String getReal_get_date() {
        return real_get_date;
    }

    public void setReal_get_date(String real_get_date) {
        this.real_get_date = real_get_date;
    }

    public String getReal_back_date() {
        return real_back_date;
    }

    public void setReal_back_date(String real_back_date) {
        this.real_back_date = real_back_date;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getDraw_bill_price() {
        return draw_bill_price;
    }

    public void setDraw_bill_price(String draw_bill_price) {
        this.draw_bill_price = draw_bill_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMake_get_date() {
        return make_get_date;
    }

    public void setMake_get_date(String make_get_date) {
        this.make_get_date = make_get_date;
    }

    /**
     * Returns the Boolean object rather than a primitive, so callers can tell unset, null, from
     * false.
     */
    public Boolean getIf_give_car() {
        return if_give_car;
    }

    public void setIf_give_car(Boolean if_give_car) {
        this.if_give_car = if_give_car;
    }

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getAhead_price() {
        return ahead_price;
    }

    public void setAhead_price(String ahead_price) {
        this.ahead_price = ahead_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getIf_holiday() {
        return if_holiday;
    }

    public void setIf_holiday(String if_holiday) {
        this.if_holiday = if_holiday;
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

    public String getFeast_price() {
        return feast_price;
    }

    public void setFeast_price(String feast_price) {
        this.feast_price = feast_price;
    }

    public String getDay_price_remark() {
        return day_price_remark;
    }

    public void setDay_price_remark(String day_price_remark) {
        this.day_price_remark = day_price_remark;
    }

    public String getIf_used_code() {
        return if_used_code;
    }

    public void setIf_used_code(String if_used_code) {
        this.if_used_code = if_used_code;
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
