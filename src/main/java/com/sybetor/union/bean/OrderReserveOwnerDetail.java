/*
 * Groups a car's description and an order's booking detail into one object through two nested
 * classes, each a plain holder of public fields with direct getters and setters. The outer object
 * only links the two parts; nothing checks that the car and the order belong together, and either
 * part stays null until set. Apart from two booleans in the order part, every value is text, so
 * dates, prices, counts and coordinates reach callers unparsed. Field names use lower case with
 * underscores, and the accessors keep that spelling after the get or set prefix.
 */
package com.sybetor.union.bean;

public class OrderReserveOwnerDetail {

    /**
     * Both references start null, so callers must check each one before reading nested fields.
     */
    public CarDetailBean car_detail;
    public OrderDetailBean order_detail;

    public CarDetailBean getCar_detail() {
        return car_detail;
    }

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setCar_detail(CarDetailBean car_detail) {
        this.car_detail = car_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    /**
     * Coordinates arrive as two strings, latitude and longitude, whereas the order part uses a
     * single give_car_gps string. Code moving a location between the two parts must split or join
     * the text itself.
     */
    public static class CarDetailBean {

        public String brand_name;
        public String gear_box;
        public String get_car_address;
        public String latitude;
        public String longitude;
        public String output_name;
        public String plate_number;
        /**
         * price and seat_count are strings, so a caller doing arithmetic must parse them and deal
         * with null or non-numeric text.
         */
        public String price;
        public String seat_count;
        public String version_name;
        public String version_pic;

        public String getBrand_name() {
            return brand_name;
        }

        public String getGear_box() {
            return gear_box;
        }

        public String getGet_car_address() {
            return get_car_address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOutput_name() {
            return output_name;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public String getPrice() {
            return price;
        }

        public String getSeat_count() {
            return seat_count;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setGear_box(String gear_box) {
            this.gear_box = gear_box;
        }

        public void setGet_car_address(String get_car_address) {
            this.get_car_address = get_car_address;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOutput_name(String output_name) {
            this.output_name = output_name;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSeat_count(String seat_count) {
            this.seat_count = seat_count;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public void setVersion_pic(String version_pic) {
            this.version_pic = version_pic;
        }
    }

    /**
     * Booking detail for one order, kept separate from the car it refers to.
     */
    public static class OrderDetailBean {

        /**
         * adddate, make_backdate and make_getdate are text. Nothing here checks their format or
         * that the back date falls after the get date.
         */
        public String adddate;
        public String make_backdate;
        public String make_getdate;
        public String order_id;
        public String remark;
        public String give_car_address;
        public String give_car_gps;
        public String user_phone;
        public String give_price;
        /**
         * if_givecar and if_fulloil are primitive booleans, so an unset flag reads false rather
         * than null. A flag never sent and a flag set to false therefore look the same to callers.
         */
        public boolean if_givecar;
        public boolean if_fulloil;
        /**
         * full_oilprice and give_price are kept whatever the flags say. Nothing clears them when
         * if_fulloil or if_givecar is false, so callers should consult the flag before using the
         * price.
         */
        public String full_oilprice;

        public String getAdddate() {
            return adddate;
        }

        public String getMake_backdate() {
            return make_backdate;
        }

        public String getMake_getdate() {
            return make_getdate;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getGive_car_address() {
            return give_car_address;
        }

        public String getGive_car_gps() {
            return give_car_gps;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getGive_price() {
            return give_price;
        }

        /**
         * Uses the get prefix rather than is for a boolean. Keep this spelling, because callers
         * reach the flag through getIf_givecar by name.
         */
        public boolean getIf_givecar() {
            return if_givecar;
        }

        public boolean getIf_fulloil() {
            return if_fulloil;
        }

        public String getFull_oilprice() {
            return full_oilprice;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        public void setMake_backdate(String make_backdate) {
            this.make_backdate = make_backdate;
        }

        public void setMake_getdate(String make_getdate) {
            this.make_getdate = make_getdate;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setGive_car_address(String give_car_address) {
            this.give_car_address = give_car_address;
        }

        public void setGive_car_gps(String give_car_gps) {
            this.give_car_gps = give_car_gps;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setGive_price(String give_price) {
            this.give_price = give_price;
        }

        public void setIf_givecar(boolean if_givecar) {
            this.if_givecar = if_givecar;
        }

        public void setIf_fulloil(boolean if_fulloil) {
            this.if_fulloil = if_fulloil;
        }

        public void setFull_oilprice(String full_oilprice) {
            this.full_oilprice = full_oilprice;
        }
    }
}
