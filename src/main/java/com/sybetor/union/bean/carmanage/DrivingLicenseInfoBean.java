/*
 * Holds six strings for one owner record: an owner type, a commission value, and picture fields
 * for the face and back of a driving license and an identity card, all with plain accessors. The
 * class is not Serializable and does no checks, so each field is null until set and any text is
 * accepted.
 */
package com.sybetor.union.bean.carmanage;

public class DrivingLicenseInfoBean {

    public String car_actual_owner_type;
    /**
     * Kept as text like the other fields, so a caller doing arithmetic must parse it and handle
     * null itself.
     */
    public String car_owner_commission;
    /**
     * The four picture fields hold whatever string they are given; nothing here loads, checks or
     * caches an image.
     */
    public String driving_license_back_picture;
    public String driving_license_face_picture;
    public String identity_card_back_picture;
    public String identity_card_face_picture;

    public String getCar_actual_owner_type() {
        return car_actual_owner_type;
    }

    public String getCar_owner_commission() {
        return car_owner_commission;
    }

    public String getDriving_license_back_picture() {
        return driving_license_back_picture;
    }

    public String getDriving_license_face_picture() {
        return driving_license_face_picture;
    }

    public String getIdentity_card_back_picture() {
        return identity_card_back_picture;
    }

    public String getIdentity_card_face_picture() {
        return identity_card_face_picture;
    }

    public void setCar_actual_owner_type(String car_actual_owner_type) {
        this.car_actual_owner_type = car_actual_owner_type;
    }

    public void setCar_owner_commission(String car_owner_commission) {
        this.car_owner_commission = car_owner_commission;
    }

    public void setDriving_license_back_picture(String driving_license_back_picture) {
        this.driving_license_back_picture = driving_license_back_picture;
    }

    public void setDriving_license_face_picture(String driving_license_face_picture) {
        this.driving_license_face_picture = driving_license_face_picture;
    }

    public void setIdentity_card_back_picture(String identity_card_back_picture) {
        this.identity_card_back_picture = identity_card_back_picture;
    }

    public void setIdentity_card_face_picture(String identity_card_face_picture) {
        this.identity_card_face_picture = identity_card_face_picture;
    }
}
