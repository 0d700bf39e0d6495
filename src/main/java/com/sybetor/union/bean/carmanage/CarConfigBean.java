/*
 * Bundles eight option lists, one per car attribute kind, where each element is a small class
 * holding an enum_description string and an enum_value string. The eight nested classes have
 * identical fields but share no supertype, so code that renders or looks up entries must be
 * written once per type or go through reflection. Neither the outer class nor any nested class
 * implements Serializable. Every list stays null until set, and each setter keeps the caller's
 * list reference.
 */
package com.sybetor.union.bean.carmanage;

import java.util.List;

public class CarConfigBean {

    /**
     * To find the entry for a stored code, scan the matching list comparing enum_value with
     * equals, since the values are strings and == compares references.
     */
    public List<CarColorEnumBean> car_color_enum;
    public List<CarDriveTypeEnumBean> car_drive_type_enum;
    public List<CarGearboxTypeEnumBean> car_gearbox_type_enum;
    public List<CarReverseDrivingAssistantEnumBean> car_reverse_driving_assistant_enum;
    public List<CarSeatCountEnumBean> car_seat_count_enum;
    public List<CarSkylightTypeEnumBean> car_skylight_type_enum;
    public List<OilTypeEnumBean> oil_type_enum;
    /**
     * Its elements use the same description and value pair as the enum lists, even though this
     * field's name lacks the _enum suffix.
     */
    public List<ScalesFeastNormalBean> scales_feast_normal;

    public List<CarColorEnumBean> getCar_color_enum() {
        return car_color_enum;
    }

    public List<CarDriveTypeEnumBean> getCar_drive_type_enum() {
        return car_drive_type_enum;
    }

    public List<CarGearboxTypeEnumBean> getCar_gearbox_type_enum() {
        return car_gearbox_type_enum;
    }

    public List<CarReverseDrivingAssistantEnumBean> getCar_reverse_driving_assistant_enum() {
        return car_reverse_driving_assistant_enum;
    }

    public List<CarSeatCountEnumBean> getCar_seat_count_enum() {
        return car_seat_count_enum;
    }

    public List<CarSkylightTypeEnumBean> getCar_skylight_type_enum() {
        return car_skylight_type_enum;
    }

    public List<OilTypeEnumBean> getOil_type_enum() {
        return oil_type_enum;
    }

    public List<ScalesFeastNormalBean> getScales_feast_normal() {
        return scales_feast_normal;
    }

    /**
     * Assigns the caller's list as is; a later call replaces only this bean's reference and leaves
     * lists that other objects hold untouched.
     */
    public void setCar_color_enum(List<CarColorEnumBean> car_color_enum) {
        this.car_color_enum = car_color_enum;
    }

    public void setCar_drive_type_enum(List<CarDriveTypeEnumBean> car_drive_type_enum) {
        this.car_drive_type_enum = car_drive_type_enum;
    }

    public void setCar_gearbox_type_enum(List<CarGearboxTypeEnumBean> car_gearbox_type_enum) {
        this.car_gearbox_type_enum = car_gearbox_type_enum;
    }

    public void setCar_reverse_driving_assistant_enum(List<CarReverseDrivingAssistantEnumBean> car_reverse_driving_assistant_enum) {
        this.car_reverse_driving_assistant_enum = car_reverse_driving_assistant_enum;
    }

    public void setCar_seat_count_enum(List<CarSeatCountEnumBean> car_seat_count_enum) {
        this.car_seat_count_enum = car_seat_count_enum;
    }

    public void setCar_skylight_type_enum(List<CarSkylightTypeEnumBean> car_skylight_type_enum) {
        this.car_skylight_type_enum = car_skylight_type_enum;
    }

    public void setOil_type_enum(List<OilTypeEnumBean> oil_type_enum) {
        this.oil_type_enum = oil_type_enum;
    }

    public void setScales_feast_normal(List<ScalesFeastNormalBean> scales_feast_normal) {
        this.scales_feast_normal = scales_feast_normal;
    }

    /**
     * Both fields are strings, so the sample value 1 is text, and sorting entries by enum_value is
     * lexical: 10 would come before 2 because the character 1 sorts before 2.
     */
    public static class CarColorEnumBean {
        /**
         * enum_description : 白色
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * Declared static, so instances are created without an outer CarConfigBean and hold no
     * reference to one.
     */
    public static class CarDriveTypeEnumBean {
        /**
         * enum_description : 前驱
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * Has no equals or hashCode of its own, so two entries with the same strings are still
     * distinct keys in a HashSet or HashMap.
     */
    public static class CarGearboxTypeEnumBean {
        /**
         * enum_description : 自动
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * toString is not overridden either, so printing an entry shows the class name and a hash, not
     * enum_description.
     */
    public static class CarReverseDrivingAssistantEnumBean {
        /**
         * enum_description : 超声波升级版
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * Only the implicit no-argument constructor exists, so an entry starts with both strings null
     * and must be filled through its fields or setters.
     */
    public static class CarSeatCountEnumBean {
        /**
         * enum_description : 两座
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * The public fields and the setters write the same storage, so a value set either way is the
     * one the getters return.
     */
    public static class CarSkylightTypeEnumBean {
        /**
         * enum_description : 单天窗
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * Not Serializable, so Java serialization of an object graph that reaches one of these fails
     * with NotSerializableException.
     */
    public static class OilTypeEnumBean {
        /**
         * enum_description : 电力
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }

    /**
     * Nothing keeps enum_value unique within a list; if two entries share a value, a first-match
     * lookup returns the earlier one.
     */
    public static class ScalesFeastNormalBean {
        /**
         * enum_description : 每公里0.1元
         * enum_value : 1
         */

        public String enum_description;
        public String enum_value;

        public String getEnum_description() {
            return enum_description;
        }

        public String getEnum_value() {
            return enum_value;
        }

        public void setEnum_description(String enum_description) {
            this.enum_description = enum_description;
        }

        public void setEnum_value(String enum_value) {
            this.enum_value = enum_value;
        }
    }
}
