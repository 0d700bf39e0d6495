/*
 * Holds one page of order rows: a page count string plus a list of OrderWorkListBean entries, each
 * entry a flat set of public fields with matching getters and setters. No method validates, copies
 * or converts anything, so every field stays null until something assigns it, and the public
 * fields can be written directly without going through the setters. Both classes implement
 * Serializable without declaring a serialVersionUID, so the runtime derives one from the class
 * shape, and adding or changing fields makes instances serialized before the change unreadable.
 */
package com.sybetor.union.bean;

import java.io.Serializable;
import java.util.List;

public class WorkBenchBean implements Serializable {

    /**
     * Kept as text, not a number, so a caller that needs arithmetic must parse it, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    public String page_count;
    /**
     * Null until set, so iterate only after a null check; an unset list and a list with no rows
     * are different states here.
     */
    public List<OrderWorkListBean> orderWorkList;
    public List<OrderWorkListBean> getOrderWorkList() {
        return orderWorkList;
    }

    public String getPage_count() {
        return page_count;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setOrderWorkList(List<OrderWorkListBean> orderWorkList) {
        this.orderWorkList = orderWorkList;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    /**
     * One order row, where every value but if_give_car is a String, including the date-, price-
     * and coordinate-named fields, so no format or range is enforced and parsing is left to
     * whoever reads them.
     */
    public static class OrderWorkListBean implements Serializable {

        public String add_date;          //接单时间
        public String brand_name;        //品牌
        public String car_id;            //车id
        public String traffic_gps;       // 交通路线 - 坐标
        public String traffic_place;     //交通路线- 具体地点
        public String user_phone;
        public String plate_number;      //车牌
        public String gps_coords;        //经纬度
        public String get_place;         //取车地点
        public String user_id;           //客户ID
        public String reserve_id;
        public String tstatus_name;      //状态
        public String give_car;          //是否送车
        public String service_price;     //服务费
        public String count_downdate;    //倒计时（负时间为正计时
        public String version_name;      //车型
        public String get_gps;           // 取车  - 经纬度
        public String make_getdate ;     //预定取车时间
        /**
         * Nothing compares this with make_getdate; both are free text, so an end before the start
         * is accepted.
         */
        public String make_backdate ;    //预定还车时间
        public String tstatus     ;      //  订单状态
        public String order_id;          //订单ID

        public String version_pic;      //车辆图片
        /**
         * The only wrapper Boolean in the row: it stays null when unset, which is distinct from
         * false, and unboxing it into a boolean throws NullPointerException.
         */
        public Boolean if_give_car;      //是否送车
        public String give_car_gps;     //送车 - 经纬度
        /**
         * Every accessor below reads or writes its field directly with no checks; the method names
         * keep the field names' underscores, so bean introspection sees property names equal to
         * the field names, e.g. getGet_gps gives get_gps.
         */
        public String getAdd_date() {
            return add_date;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCar_id() {
            return car_id;
        }

        public String getCount_downdate() {
            return count_downdate;
        }

        public String getGet_gps() {
            return get_gps;
        }

        public String getGet_place() {
            return get_place;
        }

        public String getGive_car() {
            return give_car;
        }

        public String getGive_car_gps() {
            return give_car_gps;
        }

        public String getGps_coords() {
            return gps_coords;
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

        public String getPlate_number() {
            return plate_number;
        }

        public String getReserve_id() {
            return reserve_id;
        }

        public String getService_price() {
            return service_price;
        }

        public String getTraffic_gps() {
            return traffic_gps;
        }

        public String getTraffic_place() {
            return traffic_place;
        }

        public String getTstatus() {
            return tstatus;
        }

        public String getTstatus_name() {
            return tstatus_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        /**
         * Because the return type is the Boolean wrapper rather than primitive boolean, java.beans
         * introspection does not treat this is-prefixed method as a getter; a direct call still
         * returns the raw value, possibly null.
         */
        public Boolean isIf_give_car() {
            return if_give_car;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public void setCount_downdate(String count_downdate) {
            this.count_downdate = count_downdate;
        }

        public void setGet_gps(String get_gps) {
            this.get_gps = get_gps;
        }

        public void setGet_place(String get_place) {
            this.get_place = get_place;
        }

        public void setGive_car(String give_car) {
            this.give_car = give_car;
        }

        public void setGive_car_gps(String give_car_gps) {
            this.give_car_gps = give_car_gps;
        }

        public void setGps_coords(String gps_coords) {
            this.gps_coords = gps_coords;
        }

        public void setIf_give_car(Boolean if_give_car) {
            this.if_give_car = if_give_car;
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

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public void setReserve_id(String reserve_id) {
            this.reserve_id = reserve_id;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public void setTraffic_gps(String traffic_gps) {
            this.traffic_gps = traffic_gps;
        }

        public void setTraffic_place(String traffic_place) {
            this.traffic_place = traffic_place;
        }

        public void setTstatus(String tstatus) {
            this.tstatus = tstatus;
        }

        public void setTstatus_name(String tstatus_name) {
            this.tstatus_name = tstatus_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public void setVersion_pic(String version_pic) {
            this.version_pic = version_pic;
        }
    }
}
