/*
 * Models an order list as nested plain data objects. OrderBean wraps errcode, msg and success
 * around one OrderListBean, which holds summary values and two separate lists of OrderDetail rows.
 * Every field is public and also has a plain getter and setter, so direct field access and
 * accessor calls read and write the same storage. Nothing is validated, copied or converted. All
 * values except errcode and if_give_car are kept as Strings, so any numeric or date use needs
 * parsing by the caller.
 */
package com.sybetor.union.bean;

import java.util.List;

/**
 * Top-level holder whose four fields start as null until something assigns them, so readers of
 * getData() must handle a null OrderListBean before reaching either list.
 */
public class OrderBean {

    /**
     * Typed as Object rather than String or a number, so it holds whatever value is assigned; a
     * caller must check its runtime type before casting, or a ClassCastException follows.
     */
    public Object errcode;
    public String msg;
    /**
     * Kept as a String, not a boolean, so any test of it must compare text; a null here is
     * distinct from every text value.
     */
    public String success;
    public OrderListBean data;

    public OrderListBean getData() {
        return data;
    }

    public Object getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(OrderListBean data) {
        this.data = data;
    }

    public void setErrcode(Object errcode) {
        this.errcode = errcode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an OrderBean instance and keeps no link
     * back to any enclosing OrderBean.
     */
    public static class OrderListBean {
        /**
         * These summary values are stored as text; any arithmetic on them needs parsing first,
         * which fails on null or non-numeric content.
         */
        public String Finished;
        public String OrderCount;
        /**
         * OrderList and the orderList field below differ only in letter case, so Java treats them
         * as two separate fields, and filling one leaves the other null.
         */
        public List<OrderDetail> OrderList;
        public String UnPaid;
        public String Using;
        /**
         * Read through getYueCheOrderList and written through setYuecheOrderList; those method
         * names differ in the case of one letter, so code that derives property names from
         * accessors sees two different names.
         */
        public List<OrderDetail> orderList;
        /**
         * Page count kept as text; it is never checked against the sizes of either list.
         */
        public String page_count;

        public String getFinished() {
            return Finished;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        /**
         * Returns only the upper-case OrderList field; rows stored through setYuecheOrderList are
         * not included here.
         */
        public List<OrderDetail> getOrderList() {
            return OrderList;
        }

        public String getPage_count() {
            return page_count;
        }

        public String getUnPaid() {
            return UnPaid;
        }

        public String getUsing() {
            return Using;
        }

        /**
         * Returns the lower-case orderList field, not OrderList; the two lists are never merged,
         * so a caller wanting every row must read both.
         */
        public List<OrderDetail> getYueCheOrderList() {
            return orderList;
        }

        public void setFinished(String Finished) {
            this.Finished = Finished;
        }

        public void setOrderCount(String OrderCount) {
            this.OrderCount = OrderCount;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show through getOrderList.
         */
        public void setOrderList(List<OrderDetail> OrderList) {
            this.OrderList = OrderList;
        }

        public void setPage_count(String page_count) {
            this.page_count = page_count;
        }

        public void setUnPaid(String UnPaid) {
            this.UnPaid = UnPaid;
        }

        public void setUsing(String Using) {
            this.Using = Using;
        }

        /**
         * Writes the lower-case orderList field; note the lower-case c in Yueche, unlike the
         * getter's YueChe.
         */
        public void setYuecheOrderList(List<OrderDetail> orderList) {
            this.orderList = orderList;
        }


        /**
         * Static nested row type used by both lists in OrderListBean; each element of either list
         * is one of these, with null for any field not assigned.
         */
        public static class OrderDetail {

            //****************************************代驾车辆*****************************************
            //预约时间
            public String BeginTime;
            //车辆ID
            public String CarId;
            //结束时间
            public String EndTime;
            //是否续租
            public String IsRelet;
            //是否显示去支付按钮
            public String IsShowPayBtn;
            //车牌号
            public String LicencePlate;
            //订单ID
            public String OrderID;
            //优惠券金额
            public String RealCoupon;
            //红包金额
            public String RealRedPack;
            //还车网点GPS
            public String ReturnBranchGPS;
            //还车网点
            public String ReturnBranchName;
            //订单状态
            public String Status;
            //订单状态标签颜色
            public String StatusColor;
            //订单状态描述
            public String StatusName;
            //取车网点GPS
            public String TakeBranchGPS;
            //车辆总额
            public String TotalAmount;

            //****************************************约车车辆*****************************************
            //车辆类型
            public String TypeName;
            //车型图片跳转链接
            public String Url;

            /**
             * The snake_case fields from here on sit beside camel-case ones with similar names
             * (order_id with OrderID, car_id with CarId, plate_number with LicencePlate), yet each
             * is its own storage, so writing one never updates its counterpart.
             */
            public String add_date;
            public String order_id;
            public String user_id;
            public String get_cart_code;
            public String car_id;
            public String brand_name;
            public String user_phone;
            public String version_name;

            /**
             * Place and GPS values are plain strings; nothing here splits a GPS text into
             * coordinates, so any parsing and its format are up to the caller.
             */
            public String real_getdate;
            public String real_backdate;
            public String get_place;
            public String traffic_place;
            public String get_place_gps;
            public String traffic_place_gps;

            public String tstatus;
            /**
             * Price kept as text, so it must be parsed before any arithmetic; null means it was
             * never set.
             */
            public String pre_pay_price;
            public String plate_number;
            public String give_car_address;
            public String give_car_gps;
            /**
             * Held as Strings while if_give_car below is a Boolean, so the two kinds are tested
             * differently: text comparison here, a null-aware check there.
             */
            public String if_get_take_picture;
            public String if_back_take_picture;
            public String version_pic;
            /**
             * A Boolean wrapper, not a primitive, so it starts as null; using it in an if or
             * assigning it to a boolean unboxes it and throws NullPointerException while null.
             */
            public Boolean if_give_car;

            public String getAdd_date() {
                return add_date;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getCarId() {
                return CarId;
            }

            public String getCar_id() {
                return car_id;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getGet_cart_code() {
                return get_cart_code;
            }

            public String getGet_place() {
                return get_place;
            }

            public String getGet_place_gps() {
                return get_place_gps;
            }

            public String getGive_car_address() {
                return give_car_address;
            }

            public String getGive_car_gps() {
                return give_car_gps;
            }

            public String getIf_back_take_picture() {
                return if_back_take_picture;
            }

            public String getIf_get_take_picture() {
                return if_get_take_picture;
            }

            /**
             * Returns the wrapper as is, possibly null; comparing with Boolean.TRUE.equals avoids
             * an unboxing NullPointerException.
             */
            public Boolean getIf_give_car() {
                return if_give_car;
            }

            public String getIsRelet() {
                return IsRelet;
            }

            public String getIsShowPayBtn() {
                return IsShowPayBtn;
            }

            public String getLicencePlate() {
                return LicencePlate;
            }

            /**
             * Reads only the camel-case OrderID; getOrder_id below reads a different field.
             */
            public String getOrderID() {
                return OrderID;
            }

            public String getOrder_id() {
                return order_id;
            }

            /**
             * Returns plate_number, which is separate from the LicencePlate read by
             * getLicencePlate.
             */
            public String getPlate_number() {
                return plate_number;
            }

            public String getPre_pay_price() {
                return pre_pay_price;
            }

            public String getRealCoupon() {
                return RealCoupon;
            }

            public String getRealRedPack() {
                return RealRedPack;
            }

            public String getReal_backdate() {
                return real_backdate;
            }

            public String getReal_getdate() {
                return real_getdate;
            }

            public String getReturnBranchGPS() {
                return ReturnBranchGPS;
            }

            public String getReturnBranchName() {
                return ReturnBranchName;
            }

            public String getStatus() {
                return Status;
            }

            public String getStatusColor() {
                return StatusColor;
            }

            public String getStatusName() {
                return StatusName;
            }

            public String getTakeBranchGPS() {
                return TakeBranchGPS;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            public String getTraffic_place() {
                return traffic_place;
            }

            public String getTraffic_place_gps() {
                return traffic_place_gps;
            }

            public String getTstatus() {
                return tstatus;
            }

            public String getTypeName() {
                return TypeName;
            }

            public String getUrl() {
                return Url;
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

            public void setAdd_date(String add_date) {
                this.add_date = add_date;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public void setCar_id(String car_id) {
                this.car_id = car_id;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setGet_cart_code(String get_cart_code) {
                this.get_cart_code = get_cart_code;
            }

            public void setGet_place(String get_place) {
                this.get_place = get_place;
            }

            public void setGet_place_gps(String get_place_gps) {
                this.get_place_gps = get_place_gps;
            }

            public void setGive_car_address(String give_car_address) {
                this.give_car_address = give_car_address;
            }

            public void setGive_car_gps(String give_car_gps) {
                this.give_car_gps = give_car_gps;
            }

            public void setIf_back_take_picture(String if_back_take_picture) {
                this.if_back_take_picture = if_back_take_picture;
            }

            public void setIf_get_take_picture(String if_get_take_picture) {
                this.if_get_take_picture = if_get_take_picture;
            }

            /**
             * Accepts null, which restores the unset state that getIf_give_car then returns.
             */
            public void setIf_give_car(Boolean if_give_car) {
                this.if_give_car = if_give_car;
            }

            public void setIsRelet(String IsRelet) {
                this.IsRelet = IsRelet;
            }

            public void setIsShowPayBtn(String IsShowPayBtn) {
                this.IsShowPayBtn = IsShowPayBtn;
            }

            public void setLicencePlate(String LicencePlate) {
                this.LicencePlate = LicencePlate;
            }

            /**
             * Writes only OrderID; order_id keeps whatever it held, so code reading the other
             * spelling will not see this value.
             */
            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            public void setPre_pay_price(String pre_pay_price) {
                this.pre_pay_price = pre_pay_price;
            }

            public void setRealCoupon(String RealCoupon) {
                this.RealCoupon = RealCoupon;
            }

            public void setRealRedPack(String RealRedPack) {
                this.RealRedPack = RealRedPack;
            }

            public void setReal_backdate(String real_backdate) {
                this.real_backdate = real_backdate;
            }

            public void setReal_getdate(String real_getdate) {
                this.real_getdate = real_getdate;
            }

            public void setReturnBranchGPS(String ReturnBranchGPS) {
                this.ReturnBranchGPS = ReturnBranchGPS;
            }

            public void setReturnBranchName(String ReturnBranchName) {
                this.ReturnBranchName = ReturnBranchName;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public void setStatusColor(String StatusColor) {
                this.StatusColor = StatusColor;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public void setTakeBranchGPS(String TakeBranchGPS) {
                this.TakeBranchGPS = TakeBranchGPS;
            }

            public void setTotalAmount(String TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public void setTraffic_place(String traffic_place) {
                this.traffic_place = traffic_place;
            }

            public void setTraffic_place_gps(String traffic_place_gps) {
                this.traffic_place_gps = traffic_place_gps;
            }

            public void setTstatus(String tstatus) {
                this.tstatus = tstatus;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public void setUrl(String Url) {
                this.Url = Url;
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

            /**
             * Like every other setter here, it assigns without checks, so empty or null text is
             * stored unchanged.
             */
            public void setVersion_pic(String version_pic) {
                this.version_pic = version_pic;
            }
        }
    }
}
