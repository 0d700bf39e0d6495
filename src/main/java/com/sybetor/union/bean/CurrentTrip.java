/*
 * Describes one current-order row for a list with several layouts. It implements MultiItemEntity
 * so that a list adapter can ask getItemType which layout to use. Every order value is held as a
 * string, including coordinates, times and amounts. getItemType maps the order_type text to one of
 * four layout constants, puts types "1" and "2" on the same layout, and returns -1 for any value
 * it does not recognise.
 */
package com.sybetor.union.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 当前订单
 */
public class CurrentTrip implements MultiItemEntity {
    public String order_type;// 订单类型
    public String car_pic;
    public String car_type;
    public String gettime;// 提车时间
    public String backtime;// 还车时间
    public String reservetime;// 预约时间
    public String count_downdate;// 剩余时间
    public String order_status;// 状态值
    public String order_statusname;// 状态名称
    public String car_platenum;
    public String amount;
    public String carcode;
    /**
     * lat and lng are separate strings, so they have to be parsed before they are used as
     * coordinates.
     */
    public String lat;
    public String lng;
    public String order_id;
    public String brand_name;
    /**
     * These photo flags are stored as text, and nothing in this class interprets their values.
     */
    public String if_get_take_picture;//是否车辆取车照片
    public String if_back_take_picture;//是否车辆还车照片

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getCar_pic() {
        return car_pic;
    }

    public void setCar_pic(String car_pic) {
        this.car_pic = car_pic;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getBacktime() {
        return backtime;
    }

    public void setBacktime(String backtime) {
        this.backtime = backtime;
    }

    public String getReservetime() {
        return reservetime;
    }

    public void setReservetime(String reservetime) {
        this.reservetime = reservetime;
    }

    public String getCount_downdate() {
        return count_downdate;
    }

    public void setCount_downdate(String count_downdate) {
        this.count_downdate = count_downdate;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_statusname() {
        return order_statusname;
    }

    public void setOrder_statusname(String order_statusname) {
        this.order_statusname = order_statusname;
    }

    public String getCar_platenum() {
        return car_platenum;
    }

    public void setCar_platenum(String car_platenum) {
        this.car_platenum = car_platenum;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCarcode() {
        return carcode;
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getIf_get_take_picture() {
        return if_get_take_picture;
    }

    public void setIf_get_take_picture(String if_get_take_picture) {
        this.if_get_take_picture = if_get_take_picture;
    }

    public String getIf_back_take_picture() {
        return if_back_take_picture;
    }

    public void setIf_back_take_picture(String if_back_take_picture) {
        this.if_back_take_picture = if_back_take_picture;
    }

    /**
     * The four layout codes are distinct and run from 0 to 3, so each one can key one item layout;
     * -1 is left for order types that are not recognised.
     */
    public static final int LAYOUTTYPE_LVCHI = 0;// 旅嚓
    public static final int LAYOUTTYPE_B2P_RESERVER = 1;// B2P 预约
    public static final int LAYOUTTYPE_B2P_ORDER = 2;// B2P 新订单
    public static final int LAYOUTTYPE_RED_PACK = 3;// B2P 红包车

    /**
     * Finds the layout in two steps: the first switch turns the order_type string into a layout
     * code, and the second passes that code on or returns -1. For example, "4" gives
     * LAYOUTTYPE_B2P_ORDER (2), "2" gives LAYOUTTYPE_LVCHI (0), and "6" matches no case, so the
     * result stays -1.
     */
    @Override
    public int getItemType() {

        // Starting at -1 means any order_type outside "1" to "5" falls through both switches and
        // comes back as -1.
        int interItemType = -1;

        // A switch on a String calls hashCode on it, so a null order_type throws
        // NullPointerException here instead of giving -1. Matching is exact and case-sensitive, so
        // values such as " 4" or "04" match no case.
        switch (getOrder_type()) {
            case "1":
                interItemType = LAYOUTTYPE_LVCHI;
                break;
            // Type "2" shares the layout of type "1".
            case "2":
                interItemType = LAYOUTTYPE_LVCHI;
                break;
            case "3":
                interItemType = LAYOUTTYPE_B2P_RESERVER;
                break;
            case "4":
                interItemType = LAYOUTTYPE_B2P_ORDER;
                break;
            case "5":
                interItemType = LAYOUTTYPE_RED_PACK;
                break;
        }

        // This switch only passes known codes through unchanged. A new code assigned in the switch
        // above without a matching case here would be returned as -1.
        switch (interItemType) {

            case LAYOUTTYPE_LVCHI:
                return LAYOUTTYPE_LVCHI;
            case LAYOUTTYPE_B2P_RESERVER:
                return LAYOUTTYPE_B2P_RESERVER;
            case LAYOUTTYPE_B2P_ORDER:
                return LAYOUTTYPE_B2P_ORDER;
            case LAYOUTTYPE_RED_PACK:
                return LAYOUTTYPE_RED_PACK;
            default:
                return -1;
        }
    }
}
