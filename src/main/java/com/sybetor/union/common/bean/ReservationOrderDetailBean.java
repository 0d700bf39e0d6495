/*
 * Holds the detail of one reservation order as a flat set of public fields, each with a getter and
 * setter that store and return the value unchanged. Every value is a String except if_give_car,
 * which is a Boolean. Amounts, dates, counts and flags therefore arrive as text, and any
 * arithmetic, comparison or date handling has to parse them where they are used. No field is
 * checked, defaulted or derived from another here, so a value that was never set stays null.
 */
package com.sybetor.union.common.bean;

/**
 * 类说明：订单详情
 */

public class ReservationOrderDetailBean {

    /**
     * add_date and the make_ and real_ date fields are plain strings with no format enforced.
     * Comparing two of them as text orders them correctly only when the source uses a fixed-width
     * year-month-day layout.
     */
    public String add_date;
    /**
     * Price fields hold amounts as text, so totalling them means parsing each one. For example,
     * new BigDecimal("12.50").add(new BigDecimal("7.50")) gives 20.00, and parsing throws on null
     * or non-numeric text.
     */
    public String ahead_price;
    /**
     * Stored as received; nothing here keeps it equal to the sum of the other price fields.
     */
    public String all_price;
    public String already_pay_price;
    public String basic_insurance_price;
    public String brand_name;
    public String break_price;
    public String car_deposit_price;
    /**
     * Identifier fields such as car_id, coupon_id, order_id and user_id are strings, so compare
     * them with equals(), not ==.
     */
    public String car_id;
    /**
     * Null whenever no value was set; nothing here tells a missing value apart from an empty
     * string.
     */
    public String coupon_id;
    public String coupon_price;
    public String day_price;
    /**
     * The _remark fields for day_price, deposit_price and insurance_price are free text stored
     * beside the amount they follow; nothing here parses them.
     */
    public String day_price_remark;
    public String deposit_price;
    public String deposit_price_remark;
    public String draw_bill_price;
    public String feast_price;
    public String full_oil_price;
    /**
     * gear_box and seat_count are text too. Using seat_count as a number needs Integer.parseInt,
     * which throws NumberFormatException on null or non-digit input.
     */
    public String gear_box;
    public String get_cart_code;
    public String get_place;
    /**
     * Each _gps field sits next to a place or address field and holds the location as one string.
     * Splitting it into coordinates is left to callers, and no separator is defined here.
     */
    public String get_place_gps;
    public String give_car_address;
    public String give_car_gps;
    public String give_price;
    /**
     * The if_ fields are String flags, except if_give_car. Test them with equals() against the
     * value the source sends, and treat null as no value rather than false.
     */
    public String if_back_take_picture;
    public String if_basic_insurance;
    public String if_full_oil;
    public String if_get_take_picture;
    /**
     * The only Boolean field. Writing if (bean.getIf_give_car()) unboxes it and throws
     * NullPointerException when it is null, whereas Boolean.TRUE.equals(bean.getIf_give_car())
     * yields false in that case.
     */
    public Boolean if_give_car;
    public String if_holiday;
    public String if_no_deductibles;
    public String if_used_code;
    /**
     * Insurance amounts are separate strings; insurance_all_price is not computed from
     * basic_insurance_price or no_deductibles_price here.
     */
    public String insurance_all_price;
    public String insurance_price_remark;
    public String make_back_date;
    /**
     * The make_ and real_ dates are independent fields. No rule here orders them or requires a
     * real_ value once a make_ value exists.
     */
    public String make_get_date;
    public String no_deductibles_price;
    public String normal_price;
    public String order_id;
    public String out_put_name;
    public String plate_number;
    public String real_back_date;
    public String real_get_date;
    public String remark;
    public String seat_count;
    public String time_out_price;
    public String traffic_place;
    public String traffic_place_gps;
    /**
     * Kept as a String, so any branching on it compares text; a value like "2" must be matched
     * with equals("2"), not as an int.
     */
    public String tstatus;
    public String two_pay_price;
    public String user_id;
    /**
     * Stored as text, so leading zeros and a plus sign are preserved.
     */
    public String user_phone;
    public String version_name;
    public String version_pic;
    /**
     * Held separately from car_deposit_price and deposit_price; none of the three is derived from
     * another here.
     */
    public String violation_deposit_price;

    /**
     * Each getter returns the stored reference as is, with no default, so an unset field comes
     * back null.
     */
    public String getAdd_date() {
        return add_date;
    }

    /**
     * Each setter assigns without validation, and passing null clears the field.
     */
    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAhead_price() {
        return ahead_price;
    }

    public void setAhead_price(String ahead_price) {
        this.ahead_price = ahead_price;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public String getAlready_pay_price() {
        return already_pay_price;
    }

    public void setAlready_pay_price(String already_pay_price) {
        this.already_pay_price = already_pay_price;
    }

    public String getBasic_insurance_price() {
        return basic_insurance_price;
    }

    public void setBasic_insurance_price(String basic_insurance_price) {
        this.basic_insurance_price = basic_insurance_price;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBreak_price() {
        return break_price;
    }

    public void setBreak_price(String break_price) {
        this.break_price = break_price;
    }

    public String getCar_deposit_price() {
        return car_deposit_price;
    }

    public void setCar_deposit_price(String car_deposit_price) {
        this.car_deposit_price = car_deposit_price;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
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

    public String getDraw_bill_price() {
        return draw_bill_price;
    }

    public void setDraw_bill_price(String draw_bill_price) {
        this.draw_bill_price = draw_bill_price;
    }

    public String getFeast_price() {
        return feast_price;
    }

    public void setFeast_price(String feast_price) {
        this.feast_price = feast_price;
    }

    public String getFull_oil_price() {
        return full_oil_price;
    }

    public void setFull_oil_price(String full_oil_price) {
        this.full_oil_price = full_oil_price;
    }

    public String getGear_box() {
        return gear_box;
    }

    public void setGear_box(String gear_box) {
        this.gear_box = gear_box;
    }

    public String getGet_cart_code() {
        return get_cart_code;
    }

    public void setGet_cart_code(String get_cart_code) {
        this.get_cart_code = get_cart_code;
    }

    public String getGet_place() {
        return get_place;
    }

    public void setGet_place(String get_place) {
        this.get_place = get_place;
    }

    public String getGet_place_gps() {
        return get_place_gps;
    }

    public void setGet_place_gps(String get_place_gps) {
        this.get_place_gps = get_place_gps;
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

    public String getIf_back_take_picture() {
        return if_back_take_picture;
    }

    public void setIf_back_take_picture(String if_back_take_picture) {
        this.if_back_take_picture = if_back_take_picture;
    }

    public String getIf_basic_insurance() {
        return if_basic_insurance;
    }

    public void setIf_basic_insurance(String if_basic_insurance) {
        this.if_basic_insurance = if_basic_insurance;
    }

    public String getIf_full_oil() {
        return if_full_oil;
    }

    public void setIf_full_oil(String if_full_oil) {
        this.if_full_oil = if_full_oil;
    }

    public String getIf_get_take_picture() {
        return if_get_take_picture;
    }

    public void setIf_get_take_picture(String if_get_take_picture) {
        this.if_get_take_picture = if_get_take_picture;
    }

    /**
     * Returns the wrapper itself, so a null value reaches the caller unchanged.
     */
    public Boolean getIf_give_car() {
        return if_give_car;
    }

    /**
     * Passing null puts the flag back to unset, which differs from Boolean.FALSE for any null
     * check.
     */
    public void setIf_give_car(Boolean if_give_car) {
        this.if_give_car = if_give_car;
    }

    public String getIf_holiday() {
        return if_holiday;
    }

    public void setIf_holiday(String if_holiday) {
        this.if_holiday = if_holiday;
    }

    public String getIf_no_deductibles() {
        return if_no_deductibles;
    }

    public void setIf_no_deductibles(String if_no_deductibles) {
        this.if_no_deductibles = if_no_deductibles;
    }

    public String getIf_used_code() {
        return if_used_code;
    }

    public void setIf_used_code(String if_used_code) {
        this.if_used_code = if_used_code;
    }

    public String getInsurance_all_price() {
        return insurance_all_price;
    }

    public void setInsurance_all_price(String insurance_all_price) {
        this.insurance_all_price = insurance_all_price;
    }

    public String getInsurance_price_remark() {
        return insurance_price_remark;
    }

    public void setInsurance_price_remark(String insurance_price_remark) {
        this.insurance_price_remark = insurance_price_remark;
    }

    public String getMake_back_date() {
        return make_back_date;
    }

    public void setMake_back_date(String make_back_date) {
        this.make_back_date = make_back_date;
    }

    public String getMake_get_date() {
        return make_get_date;
    }

    public void setMake_get_date(String make_get_date) {
        this.make_get_date = make_get_date;
    }

    public String getNo_deductibles_price() {
        return no_deductibles_price;
    }

    public void setNo_deductibles_price(String no_deductibles_price) {
        this.no_deductibles_price = no_deductibles_price;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOut_put_name() {
        return out_put_name;
    }

    public void setOut_put_name(String out_put_name) {
        this.out_put_name = out_put_name;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getReal_back_date() {
        return real_back_date;
    }

    public void setReal_back_date(String real_back_date) {
        this.real_back_date = real_back_date;
    }

    public String getReal_get_date() {
        return real_get_date;
    }

    public void setReal_get_date(String real_get_date) {
        this.real_get_date = real_get_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSeat_count() {
        return seat_count;
    }

    public void setSeat_count(String seat_count) {
        this.seat_count = seat_count;
    }

    public String getTime_out_price() {
        return time_out_price;
    }

    public void setTime_out_price(String time_out_price) {
        this.time_out_price = time_out_price;
    }

    public String getTraffic_place() {
        return traffic_place;
    }

    public void setTraffic_place(String traffic_place) {
        this.traffic_place = traffic_place;
    }

    public String getTraffic_place_gps() {
        return traffic_place_gps;
    }

    public void setTraffic_place_gps(String traffic_place_gps) {
        this.traffic_place_gps = traffic_place_gps;
    }

    public String getTstatus() {
        return tstatus;
    }

    public void setTstatus(String tstatus) {
        this.tstatus = tstatus;
    }

    public String getTwo_pay_price() {
        return two_pay_price;
    }

    public void setTwo_pay_price(String two_pay_price) {
        this.two_pay_price = two_pay_price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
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

    public String getViolation_deposit_price() {
        return violation_deposit_price;
    }

    public void setViolation_deposit_price(String violation_deposit_price) {
        this.violation_deposit_price = violation_deposit_price;
    }
}
