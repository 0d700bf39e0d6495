/*
 * Holds one car's descriptive and pricing attributes as plain text: plate and frame numbers, seat
 * count, four price tiers, two places that each carry a latitude and longitude, brand, series,
 * year and spec identifiers with their names, and equipment flags. Every field is a public String
 * with a matching getter and setter, so a caller can use either route and both reach the same
 * storage. No constructor, conversion or check exists: each field starts null and holds exactly
 * what was last assigned to it.
 */
package com.sybetor.union.bean.carmanage;

/**
 * Only the implicit no-argument constructor exists, so an instance is built empty and filled field
 * by field. Unlike MoreCarItemBean and RentalPriceBean in this package, it does not implement
 * Serializable.
 */
public class LiteralDataBean {
    /**
     * Prices and seat count are held as text, not numbers. An empty or non-numeric string is
     * stored as given, so any arithmetic has to parse first and handle a parse failure itself.
     */
    public String plate_number, frame_number, seat_count, normal_price, week_price, feast_price;
    /**
     * Each place is kept as three unrelated fields: its text, a latitude string and a longitude
     * string. Nothing keeps them in step, so changing traffic_place leaves the old coordinates
     * until they are set as well; output_id and output_name are likewise independent.
     */
    public String month_price,output_id,output_name,traffic_place,traffic_place_gps_latitude,traffic_place_gps_longitude;
    /**
     * The get_ prefix is part of the field name, which is why its accessors are named getGet_place
     * and setGet_place.
     */
    public String get_place,get_place_gps_latitude,get_place_gps_longitude,car_drive_type;
    /**
     * There are two brand levels, each an id plus a name held separately. Setting an id never
     * updates its name, so both halves have to be written together to stay consistent.
     */
    public String first_brand_id,first_brand_name,second_brand_id,second_brand_name;
    /**
     * The has_ flags and the assistant and skylight fields are strings, not booleans, so whatever
     * encoding a caller writes is kept verbatim. The expiration time is likewise unparsed text.
     */
    public String car_skylight_type,car_reverse_driving_assistant,has_false_key,inspection_expiration_time;
    /**
     * serie_id and serie_name form another independent id/name pair, like the brand fields above.
     */
    public String car_color,gear_box,has_automobile_data_recorder,serie_id,serie_name;
    /**
     * year, spec, owner, registration year, fuel type, mileage and the remaining equipment flags
     * follow the same rule: plain strings, null by default, never interpreted by this class.
     */
    public String year_id,year_name,owner_name,reg_year,oil_type,mileage,spec_id,spec_name,has_navigator,has_child_safety_seat;

    /**
     * Returns the field as stored, or null if it was never set. Because String is immutable, a
     * caller cannot change the bean through the returned value.
     */
    public String getCar_color() {
        return car_color;
    }

    public String getCar_drive_type() {
        return car_drive_type;
    }

    public String getCar_reverse_driving_assistant() {
        return car_reverse_driving_assistant;
    }

    public String getCar_skylight_type() {
        return car_skylight_type;
    }

    public String getFeast_price() {
        return feast_price;
    }

    public String getFirst_brand_id() {
        return first_brand_id;
    }

    public String getFirst_brand_name() {
        return first_brand_name;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getGear_box() {
        return gear_box;
    }

    public String getGet_place() {
        return get_place;
    }

    public String getGet_place_gps_latitude() {
        return get_place_gps_latitude;
    }

    public String getGet_place_gps_longitude() {
        return get_place_gps_longitude;
    }

    public String getHas_automobile_data_recorder() {
        return has_automobile_data_recorder;
    }

    public String getHas_child_safety_seat() {
        return has_child_safety_seat;
    }

    public String getHas_false_key() {
        return has_false_key;
    }

    public String getHas_navigator() {
        return has_navigator;
    }

    public String getInspection_expiration_time() {
        return inspection_expiration_time;
    }

    public String getMileage() {
        return mileage;
    }

    public String getMonth_price() {
        return month_price;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public String getOil_type() {
        return oil_type;
    }

    public String getOutput_id() {
        return output_id;
    }

    public String getOutput_name() {
        return output_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    /**
     * Reads the same storage as direct access to the public plate_number field, so a value written
     * straight to the field is returned here too.
     */
    public String getPlate_number() {
        return plate_number;
    }

    public String getReg_year() {
        return reg_year;
    }

    public String getSeat_count() {
        return seat_count;
    }

    public String getSecond_brand_id() {
        return second_brand_id;
    }

    public String getSecond_brand_name() {
        return second_brand_name;
    }

    public String getSerie_id() {
        return serie_id;
    }

    public String getSerie_name() {
        return serie_name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getTraffic_place() {
        return traffic_place;
    }

    public String getTraffic_place_gps_latitude() {
        return traffic_place_gps_latitude;
    }

    public String getTraffic_place_gps_longitude() {
        return traffic_place_gps_longitude;
    }

    public String getWeek_price() {
        return week_price;
    }

    public String getYear_id() {
        return year_id;
    }

    public String getYear_name() {
        return year_name;
    }

    /**
     * Overwrites any earlier value without checks. Passing null puts the field back to its initial
     * state.
     */
    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public void setCar_drive_type(String car_drive_type) {
        this.car_drive_type = car_drive_type;
    }

    public void setCar_reverse_driving_assistant(String car_reverse_driving_assistant) {
        this.car_reverse_driving_assistant = car_reverse_driving_assistant;
    }

    public void setCar_skylight_type(String car_skylight_type) {
        this.car_skylight_type = car_skylight_type;
    }

    public void setFeast_price(String feast_price) {
        this.feast_price = feast_price;
    }

    public void setFirst_brand_id(String first_brand_id) {
        this.first_brand_id = first_brand_id;
    }

    public void setFirst_brand_name(String first_brand_name) {
        this.first_brand_name = first_brand_name;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public void setGear_box(String gear_box) {
        this.gear_box = gear_box;
    }

    public void setGet_place(String get_place) {
        this.get_place = get_place;
    }

    public void setGet_place_gps_latitude(String get_place_gps_latitude) {
        this.get_place_gps_latitude = get_place_gps_latitude;
    }

    public void setGet_place_gps_longitude(String get_place_gps_longitude) {
        this.get_place_gps_longitude = get_place_gps_longitude;
    }

    public void setHas_automobile_data_recorder(String has_automobile_data_recorder) {
        this.has_automobile_data_recorder = has_automobile_data_recorder;
    }

    public void setHas_child_safety_seat(String has_child_safety_seat) {
        this.has_child_safety_seat = has_child_safety_seat;
    }

    public void setHas_false_key(String has_false_key) {
        this.has_false_key = has_false_key;
    }

    public void setHas_navigator(String has_navigator) {
        this.has_navigator = has_navigator;
    }

    /**
     * Stores the date as text with no parsing, so a malformed value only shows up when some later
     * code interprets it.
     */
    public void setInspection_expiration_time(String inspection_expiration_time) {
        this.inspection_expiration_time = inspection_expiration_time;
    }

    /**
     * Keeps the text as supplied, including any separators or units the caller put in it.
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setMonth_price(String month_price) {
        this.month_price = month_price;
    }

    /**
     * Leaves week_price, feast_price and month_price untouched. The four tiers are set
     * independently, and no ordering or relation between them is enforced.
     */
    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public void setOil_type(String oil_type) {
        this.oil_type = oil_type;
    }

    public void setOutput_id(String output_id) {
        this.output_id = output_id;
    }

    public void setOutput_name(String output_name) {
        this.output_name = output_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setReg_year(String reg_year) {
        this.reg_year = reg_year;
    }

    public void setSeat_count(String seat_count) {
        this.seat_count = seat_count;
    }

    public void setSecond_brand_id(String second_brand_id) {
        this.second_brand_id = second_brand_id;
    }

    public void setSecond_brand_name(String second_brand_name) {
        this.second_brand_name = second_brand_name;
    }

    public void setSerie_id(String serie_id) {
        this.serie_id = serie_id;
    }

    public void setSerie_name(String serie_name) {
        this.serie_name = serie_name;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public void setTraffic_place(String traffic_place) {
        this.traffic_place = traffic_place;
    }

    public void setTraffic_place_gps_latitude(String traffic_place_gps_latitude) {
        this.traffic_place_gps_latitude = traffic_place_gps_latitude;
    }

    public void setTraffic_place_gps_longitude(String traffic_place_gps_longitude) {
        this.traffic_place_gps_longitude = traffic_place_gps_longitude;
    }

    public void setWeek_price(String week_price) {
        this.week_price = week_price;
    }

    public void setYear_id(String year_id) {
        this.year_id = year_id;
    }

    /**
     * Changes only the name; year_id keeps whatever it held before.
     */
    public void setYear_name(String year_name) {
        this.year_name = year_name;
    }
}
