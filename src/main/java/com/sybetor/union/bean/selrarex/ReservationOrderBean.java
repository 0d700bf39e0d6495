/*
 * Carries one page of a rental order list: a page count and a list of entries, each describing one
 * reservation with its car, customer, places, dates, status and a countdown. Both the outer class
 * and the nested entry class implement Serializable, so a whole page or a single entry can go
 * through Java serialization, for example as an Android Intent or Bundle extra. Fields are public
 * with matching getters and setters, and no logic runs on read or write.
 */
package com.sybetor.union.bean.selrarex;

import java.io.Serializable;
import java.util.List;

//出租车辆订单列表
public class ReservationOrderBean implements Serializable {

    /**
     * page_count is text, so paging code has to parse it before comparing it with a page index.
     */
    public String page_count;
    /**
     * The list is serialized along with the object, so whatever List implementation is stored must
     * itself be serializable or writing fails with NotSerializableException; a null list is
     * written as null.
     */
    public List<OrderReserveListBean> orderReserveList;

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public List<OrderReserveListBean> getOrderReserveList() {
        return orderReserveList;
    }

    public void setOrderReserveList(List<OrderReserveListBean> orderReserveList) {
        this.orderReserveList = orderReserveList;
    }

    /**
     * Neither class declares serialVersionUID, so the JVM derives one from the class shape;
     * adding, removing or retyping a field makes previously serialized entries unreadable.
     */
    public static class OrderReserveListBean implements Serializable{

        public String add_date;
        public String reserve_id;
        /**
         * tstatus holds the order status as a string code; its values are not interpreted anywhere
         * in this class.
         */
        public String tstatus;
        public String car_id;
        public String version_pic;
        /**
         * Locations come as three pairs of place and gps strings (get, traffic and give_car), each
         * stored whole with no parsing here.
         */
        public String get_gps;
        public String give_car_gps;
        public String version_name;
        public String brand_name;
        public String service_price;
        /**
         * count_downdate is the only long field; it defaults to 0 when never set, and nothing
         * shown here fixes its unit.
         */
        public long count_downdate;
        public String traffic_gps;
        public String give_car;
        public String order_id;
        public String make_backdate;
        public String get_place;
        public String traffic_place;
        /**
         * if_give_car is a primitive boolean defaulting to false, while give_car is a separate
         * string; this class never keeps the two in step.
         */
        public boolean if_give_car;
        public String plate_number;
        /**
         * user_phone and user_id identify the customer of the entry; both are plain strings with
         * no format check.
         */
        public String user_phone;
        public String make_getdate;
        public String user_id;

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getReserve_id() {
            return reserve_id;
        }

        public void setReserve_id(String reserve_id) {
            this.reserve_id = reserve_id;
        }

        public String getTstatus() {
            return tstatus;
        }

        public void setTstatus(String tstatus) {
            this.tstatus = tstatus;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        public void setVersion_pic(String version_pic) {
            this.version_pic = version_pic;
        }

        public String getGet_gps() {
            return get_gps;
        }

        public void setGet_gps(String get_gps) {
            this.get_gps = get_gps;
        }

        public String getGive_car_gps() {
            return give_car_gps;
        }

        public void setGive_car_gps(String give_car_gps) {
            this.give_car_gps = give_car_gps;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public long getCount_downdate() {
            return count_downdate;
        }

        public void setCount_downdate(long count_downdate) {
            this.count_downdate = count_downdate;
        }

        public String getTraffic_gps() {
            return traffic_gps;
        }

        public void setTraffic_gps(String traffic_gps) {
            this.traffic_gps = traffic_gps;
        }

        public String getGive_car() {
            return give_car;
        }

        public void setGive_car(String give_car) {
            this.give_car = give_car;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMake_backdate() {
            return make_backdate;
        }

        public void setMake_backdate(String make_backdate) {
            this.make_backdate = make_backdate;
        }

        public String getGet_place() {
            return get_place;
        }

        public void setGet_place(String get_place) {
            this.get_place = get_place;
        }

        public String getTraffic_place() {
            return traffic_place;
        }

        public void setTraffic_place(String traffic_place) {
            this.traffic_place = traffic_place;
        }

        public boolean getIf_give_car() {
            return if_give_car;
        }

        public void setIf_give_car(boolean if_give_car) {
            this.if_give_car = if_give_car;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getMake_getdate() {
            return make_getdate;
        }

        public void setMake_getdate(String make_getdate) {
            this.make_getdate = make_getdate;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

    }
}
