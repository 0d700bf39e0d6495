/*
 * Holds the full detail of one rental reservation as three nested parts: the owner (name, picture,
 * phone, operating address and hours), the order (pickup and return dates, delivery address and
 * location, prices, remark and two yes/no options) and the car (model names, picture, seats,
 * gearbox, price, plate, pickup address and coordinates). Every field is public and also has a
 * plain getter and setter, so either route reads or writes the same value, and nothing is
 * validated or converted. All values except the two order flags are kept as text, so callers parse
 * any time, price or number themselves.
 */
package com.sybetor.union.bean.selrarex;

//出租车辆详情
public class ReservationDetailBean {

    /**
     * Each of the three parts starts as null and stays null until set, so readers must check it
     * before reaching into owner, order or car fields.
     */
    public OwnerDetailBean owner_detail;
    public OrderDetailBean order_detail;
    public CarDetailBean car_detail;

    public OwnerDetailBean getOwner_detail() {
        return owner_detail;
    }

    public void setOwner_detail(OwnerDetailBean owner_detail) {
        this.owner_detail = owner_detail;
    }

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    public CarDetailBean getCar_detail() {
        return car_detail;
    }

    public void setCar_detail(CarDetailBean car_detail) {
        this.car_detail = car_detail;
    }

    /**
     * Owner part: operation_begintime and operation_endtime are plain strings with no format
     * enforced here, so any comparison or display formatting happens in the caller.
     */
    public static class OwnerDetailBean {

        public String operation_address;
        public String owner_name;
        public String operation_endtime;
        public String operation_begintime;
        public String owner_pic;
        /**
         * linkphone is a free-form string; nothing restricts its format.
         */
        public String linkphone;

        public String getOperation_address() {
            return operation_address;
        }

        public void setOperation_address(String operation_address) {
            this.operation_address = operation_address;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOperation_endtime() {
            return operation_endtime;
        }

        public void setOperation_endtime(String operation_endtime) {
            this.operation_endtime = operation_endtime;
        }

        public String getOperation_begintime() {
            return operation_begintime;
        }

        public void setOperation_begintime(String operation_begintime) {
            this.operation_begintime = operation_begintime;
        }

        public String getOwner_pic() {
            return owner_pic;
        }

        public void setOwner_pic(String owner_pic) {
            this.owner_pic = owner_pic;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }
    }

    /**
     * Order part: prices and dates are strings like the rest, and only if_fulloil and if_givecar
     * are primitive, which is why only those two can never be null.
     */
    public static class OrderDetailBean {

        public String give_car_address;
        public String full_oilprice;
        public String order_id;
        public String make_getdate;
        /**
         * give_car_gps is one string, so how a position is packed into it is up to whoever writes
         * and reads it; nothing here splits it.
         */
        public String give_car_gps;
        public String make_backdate;
        /**
         * give_price and full_oilprice sit beside the if_givecar and if_fulloil flags, but nothing
         * here ties a price to its flag, so a price may be set while its flag is false.
         */
        public String give_price;
        public String remark;
        /**
         * Both flags default to false when never set, so an absent value reads the same as an
         * explicit no.
         */
        public boolean if_fulloil;
        public boolean if_givecar;

        public String getGive_car_address() {
            return give_car_address;
        }

        public void setGive_car_address(String give_car_address) {
            this.give_car_address = give_car_address;
        }

        public String getFull_oilprice() {
            return full_oilprice;
        }

        public void setFull_oilprice(String full_oilprice) {
            this.full_oilprice = full_oilprice;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMake_getdate() {
            return make_getdate;
        }

        public void setMake_getdate(String make_getdate) {
            this.make_getdate = make_getdate;
        }

        public String getGive_car_gps() {
            return give_car_gps;
        }

        public void setGive_car_gps(String give_car_gps) {
            this.give_car_gps = give_car_gps;
        }

        public String getMake_backdate() {
            return make_backdate;
        }

        public void setMake_backdate(String make_backdate) {
            this.make_backdate = make_backdate;
        }

        public String getGive_price() {
            return give_price;
        }

        public void setGive_price(String give_price) {
            this.give_price = give_price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
    }

    /**
     * Car part: longitude and latitude are separate strings, unlike the single gps string in the
     * order part, and nothing here checks that they are numeric.
     */
    public static class CarDetailBean {

        public String output_name;
        public String brand_name;
        public String get_car_address;
        public String longitude;
        public String version_pic;
        /**
         * seat_count and price are text too; a caller needing arithmetic must parse them and
         * handle a null or non-numeric value itself.
         */
        public String seat_count;
        public String price;
        public String latitude;
        public String gear_box;
        public String version_name;
        /**
         * plate_number is returned exactly as stored; no trimming or case change takes place.
         */
        public String plate_number;

        public String getOutput_name() {
            return output_name;
        }

        public void setOutput_name(String output_name) {
            this.output_name = output_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getGet_car_address() {
            return get_car_address;
        }

        public void setGet_car_address(String get_car_address) {
            this.get_car_address = get_car_address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        public void setVersion_pic(String version_pic) {
            this.version_pic = version_pic;
        }

        public String getSeat_count() {
            return seat_count;
        }

        public void setSeat_count(String seat_count) {
            this.seat_count = seat_count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getGear_box() {
            return gear_box;
        }

        public void setGear_box(String gear_box) {
            this.gear_box = gear_box;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }
    }
}
