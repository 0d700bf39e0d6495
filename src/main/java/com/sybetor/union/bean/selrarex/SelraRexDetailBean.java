/*
 * Holds the detail for one car as three nested view-model records plus a list of picture strings.
 * The top level only stores references: each nested record and the list stays null until set, and
 * the getters return the same objects, so changes made through them show in this bean. Within the
 * records every value is a String except the activity flag, a primitive boolean that reads false
 * until set. No method computes prices or checks that the records describe the same car.
 */
package com.sybetor.union.bean.selrarex;

import java.util.List;

public class SelraRexDetailBean {

    public CardetailViewmodelBean cardetail_viewmodel;
    public CarownerViewmodelBean carowner_viewmodel;
    public SpecialpriceactivityViewmodelBean specialpriceactivity_viewmodel;
    /**
     * Null until set; each entry is a plain String with no format check.
     */
    public List<String> pictures;

    /**
     * Returns the stored record itself, so a null result means the car detail was never set.
     */
    public CardetailViewmodelBean getCardetail_viewmodel() {
        return cardetail_viewmodel;
    }

    public void setCardetail_viewmodel(CardetailViewmodelBean cardetail_viewmodel) {
        this.cardetail_viewmodel = cardetail_viewmodel;
    }

    public CarownerViewmodelBean getCarowner_viewmodel() {
        return carowner_viewmodel;
    }

    public void setCarowner_viewmodel(CarownerViewmodelBean carowner_viewmodel) {
        this.carowner_viewmodel = carowner_viewmodel;
    }

    public SpecialpriceactivityViewmodelBean getSpecialpriceactivity_viewmodel() {
        return specialpriceactivity_viewmodel;
    }

    /**
     * Stores the reference as given; passing null clears the activity record.
     */
    public void setSpecialpriceactivity_viewmodel(SpecialpriceactivityViewmodelBean specialpriceactivity_viewmodel) {
        this.specialpriceactivity_viewmodel = specialpriceactivity_viewmodel;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * The list is stored, not copied, so adding to the caller's list later also changes the
     * pictures seen here.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    /**
     * Static nested record of car fields; it holds price, week_price, month_price, fulloil_price
     * and givecar_price as separate strings, none derived from another here.
     */
    public static class CardetailViewmodelBean {

        public String car_id;
        public String car_version_picture;
        public String first_brand_name;
        public String fulloil_price;
        /**
         * The raw gear box value and its text form are separate fields; updating one does not
         * touch the other.
         */
        public String gear_box;
        public String gear_box_text;
        public String getcar_address;
        public String givecar_price;
        /**
         * Coordinates stay as text: Double.parseDouble("120.5") returns 120.5 and throws on null,
         * so check them before use.
         */
        public String latitude;
        public String longitude;
        /**
         * A caller comparing rates must parse them first, because as strings "90" sorts after
         * "100" when compared character by character.
         */
        public String month_price;
        public String output_name;
        /**
         * The owner record below has no id of its own, so nothing here ties it to this owner_id
         * value.
         */
        public String owner_id;
        public String plate_number;
        public String price;
        public String seat_count;
        public String serie_name;
        public String spec_name;
        /**
         * Last of the rate fields; it returns null when unset, so a display that reads it needs a
         * fallback.
         */
        public String week_price;
        public String year_name;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_version_picture() {
            return car_version_picture;
        }

        public void setCar_version_picture(String car_version_picture) {
            this.car_version_picture = car_version_picture;
        }

        public String getFirst_brand_name() {
            return first_brand_name;
        }

        public void setFirst_brand_name(String first_brand_name) {
            this.first_brand_name = first_brand_name;
        }

        public String getFulloil_price() {
            return fulloil_price;
        }

        public void setFulloil_price(String fulloil_price) {
            this.fulloil_price = fulloil_price;
        }

        public String getGear_box() {
            return gear_box;
        }

        public void setGear_box(String gear_box) {
            this.gear_box = gear_box;
        }

        public String getGear_box_text() {
            return gear_box_text;
        }

        public void setGear_box_text(String gear_box_text) {
            this.gear_box_text = gear_box_text;
        }

        public String getGetcar_address() {
            return getcar_address;
        }

        public void setGetcar_address(String getcar_address) {
            this.getcar_address = getcar_address;
        }

        public String getGivecar_price() {
            return givecar_price;
        }

        public void setGivecar_price(String givecar_price) {
            this.givecar_price = givecar_price;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMonth_price() {
            return month_price;
        }

        public void setMonth_price(String month_price) {
            this.month_price = month_price;
        }

        public String getOutput_name() {
            return output_name;
        }

        public void setOutput_name(String output_name) {
            this.output_name = output_name;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeat_count() {
            return seat_count;
        }

        public void setSeat_count(String seat_count) {
            this.seat_count = seat_count;
        }

        public String getSerie_name() {
            return serie_name;
        }

        public void setSerie_name(String serie_name) {
            this.serie_name = serie_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getWeek_price() {
            return week_price;
        }

        public void setWeek_price(String week_price) {
            this.week_price = week_price;
        }

        public String getYear_name() {
            return year_name;
        }

        public void setYear_name(String year_name) {
            this.year_name = year_name;
        }
    }

    /**
     * Static nested record of four owner text fields, each null until set.
     */
    public static class CarownerViewmodelBean {

        /**
         * Phone kept as text, which preserves leading zeros that a numeric type would drop, so
         * "0123" stays four characters.
         */
        public String linkphone;
        public String operation_address;
        public String owner_name;
        public String owner_pic;

        public String getLinkphone() {
            return linkphone;
        }

        public void setLinkphone(String linkphone) {
            this.linkphone = linkphone;
        }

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

        public String getOwner_pic() {
            return owner_pic;
        }

        public void setOwner_pic(String owner_pic) {
            this.owner_pic = owner_pic;
        }
    }

    /**
     * Static nested record whose flag and four text fields are set independently, so a record can
     * hold a title or price while activity is false.
     */
    public static class SpecialpriceactivityViewmodelBean {

        public boolean activity;
        public String discount_price;
        /**
         * End time is plain text; nothing here parses it or compares it with the current time.
         */
        public String endtime;
        public String ruledescription;
        /**
         * Title and rule description are free text stored as given.
         */
        public String title;

        /**
         * Uses the is prefix, so bean introspection names the property activity.
         */
        public boolean isActivity() {
            return activity;
        }

        public void setActivity(boolean activity) {
            this.activity = activity;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getRuledescription() {
            return ruledescription;
        }

        public void setRuledescription(String ruledescription) {
            this.ruledescription = ruledescription;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
