/*
 * Holds seven status codes as primitive ints, one per document or data check, with plain
 * accessors. Because they are primitives, an unset status reads as 0 rather than null, so an
 * absent value cannot be told apart from an explicit 0. The class maps no number to a meaning; the
 * sample above uses 1, 2 and 3.
 */
package com.sybetor.union.bean.carmanage;

public class CarDataIntegralityStatusBean {

    /**
     * driving_license_myself_status : 1
     * car_literal_data_integrality_status : 1
     * car_images_integrality_status : 1
     * id_card_auth_status : 1
     * car_insurance_policy_status : 1
     * corp_owner_auth_status : 3
     * driving_license_other_status : 2
     */

    public int driving_license_myself_status;
    /**
     * This class has no method that combines the seven codes, so any check that all of them have
     * passed is written by the caller against its own constants.
     */
    public int car_literal_data_integrality_status;
    public int car_images_integrality_status;
    public int id_card_auth_status;
    public int car_insurance_policy_status;
    /**
     * The only field whose sample value is 3, so code that switches on these ints must allow more
     * than two outcomes.
     */
    public int corp_owner_auth_status;
    public int driving_license_other_status;

    public int getCar_images_integrality_status() {
        return car_images_integrality_status;
    }

    public int getCar_insurance_policy_status() {
        return car_insurance_policy_status;
    }

    public int getCar_literal_data_integrality_status() {
        return car_literal_data_integrality_status;
    }

    public int getCorp_owner_auth_status() {
        return corp_owner_auth_status;
    }

    public int getDriving_license_myself_status() {
        return driving_license_myself_status;
    }

    public int getDriving_license_other_status() {
        return driving_license_other_status;
    }

    public int getId_card_auth_status() {
        return id_card_auth_status;
    }

    /**
     * Each setter accepts any int, negative values included, with no range check.
     */
    public void setCar_images_integrality_status(int car_images_integrality_status) {
        this.car_images_integrality_status = car_images_integrality_status;
    }

    public void setCar_insurance_policy_status(int car_insurance_policy_status) {
        this.car_insurance_policy_status = car_insurance_policy_status;
    }

    public void setCar_literal_data_integrality_status(int car_literal_data_integrality_status) {
        this.car_literal_data_integrality_status = car_literal_data_integrality_status;
    }

    public void setCorp_owner_auth_status(int corp_owner_auth_status) {
        this.corp_owner_auth_status = corp_owner_auth_status;
    }

    public void setDriving_license_myself_status(int driving_license_myself_status) {
        this.driving_license_myself_status = driving_license_myself_status;
    }

    public void setDriving_license_other_status(int driving_license_other_status) {
        this.driving_license_other_status = driving_license_other_status;
    }

    public void setId_card_auth_status(int id_card_auth_status) {
        this.id_card_auth_status = id_card_auth_status;
    }
}
