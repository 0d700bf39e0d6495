/*
 * Holds a list of vehicle summaries plus a total count, with each OwnerCarInfosBean row mixing
 * string, int and boolean fields. The total is a separate string that nothing ties to the list
 * size: the sample pairs 1 with one row, but a count and a list set independently can disagree.
 * Rows also carry isSelect, a flag absent from the sample data that callers can toggle without
 * touching the other fields.
 */
package com.sybetor.union.bean.carmanage;

import java.util.List;

public class CarInfoBean {

    /**
     * owner_car_infos : [{"car_picture_url":"","lease_status":"1","first_brand_name":"高端豪华品牌","car_gearbox_type":"2","serie_name":"奥迪A8","spec_name":"2.5 L 自动 基本型","year_name":"2011款","audit_status":"5","car_status":0,"tbox_term_status":0,"plate_number":"","car_id":"72","tbox_if_install":false}]
     * total_count : 1
     */

    public String total_count;
    /**
     * Null until set, and setOwner_car_infos keeps the given reference rather than a copy.
     */
    public List<OwnerCarInfosBean> owner_car_infos;

    public List<OwnerCarInfosBean> getOwner_car_infos() {
        return owner_car_infos;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setOwner_car_infos(List<OwnerCarInfosBean> owner_car_infos) {
        this.owner_car_infos = owner_car_infos;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    /**
     * Not Serializable, and its defaults differ by type: car_status and tbox_term_status start at
     * 0, tbox_if_install and isSelect start false, and the string fields start null.
     */
    public static class OwnerCarInfosBean {
        /**
         * car_picture_url :
         * lease_status : 1
         * first_brand_name : 高端豪华品牌
         * car_gearbox_type : 2
         * serie_name : 奥迪A8
         * spec_name : 2.5 L 自动 基本型
         * year_name : 2011款
         * audit_status : 5
         * car_status : 0
         * tbox_term_status : 0
         * plate_number :
         * car_id : 72
         * tbox_if_install : false
         */

        public String car_picture_url;
        public String lease_status;
        public String first_brand_name;
        public String car_gearbox_type;
        public String serie_name;
        public String spec_name;
        public String year_name;
        /**
         * Numeric-looking but stored as a string, unlike car_status, so comparing it with an int
         * needs Integer.parseInt, which throws NumberFormatException on null.
         */
        public String audit_status;
        public int car_status;
        public int tbox_term_status;
        public String plate_number;
        public String car_id;
        public boolean tbox_if_install;
        /**
         * Changed only by setSelect or direct assignment; nothing else in the class reads or
         * resets it.
         */
        public boolean isSelect;


        public String getAudit_status() {
            return audit_status;
        }

        public String getCar_gearbox_type() {
            return car_gearbox_type;
        }

        public String getCar_id() {
            return car_id;
        }

        public String getCar_picture_url() {
            return car_picture_url;
        }

        public int getCar_status() {
            return car_status;
        }

        public String getFirst_brand_name() {
            return first_brand_name;
        }

        public String getLease_status() {
            return lease_status;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public String getSerie_name() {
            return serie_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        /**
         * A primitive boolean getter with the get prefix, which java.beans introspection also
         * accepts, exposing a property named tbox_if_install.
         */
        public boolean getTbox_if_install() {
            return tbox_if_install;
        }

        public int getTbox_term_status() {
            return tbox_term_status;
        }

        public String getYear_name() {
            return year_name;
        }

        /**
         * Introspection pairs isSelect() with setSelect into a property named select, not
         * isSelect, which matters to any tool that binds by property name.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setCar_gearbox_type(String car_gearbox_type) {
            this.car_gearbox_type = car_gearbox_type;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public void setCar_picture_url(String car_picture_url) {
            this.car_picture_url = car_picture_url;
        }

        public void setCar_status(int car_status) {
            this.car_status = car_status;
        }

        public void setFirst_brand_name(String first_brand_name) {
            this.first_brand_name = first_brand_name;
        }

        public void setLease_status(String lease_status) {
            this.lease_status = lease_status;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSerie_name(String serie_name) {
            this.serie_name = serie_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setTbox_if_install(boolean tbox_if_install) {
            this.tbox_if_install = tbox_if_install;
        }

        public void setTbox_term_status(int tbox_term_status) {
            this.tbox_term_status = tbox_term_status;
        }

        public void setYear_name(String year_name) {
            this.year_name = year_name;
        }
    }
}
