/*
 * Carries the details entered when adding a bank card. These are the bank abbreviation and name,
 * card type and name, card number, holder name, holder ID number and mobile number. The bean is
 * Serializable, so it can be passed whole between components. Each accessor reads or writes one
 * public field without checks.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * renaming fields changes it and breaks reading older serialized copies.
 */
public class AddBankBean implements Serializable {

    /**
     * Every field is a String that starts as null. Nothing here checks formats or lengths, so
     * callers must validate before use.
     */
    public String abbreviation;
    public String card_type;
    public String carNumber;
    public String persenName;
    public String persenCardNum;
    public String mobileNum;
    public String bank_name;
    public String card_name;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getPersenCardNum() {
        return persenCardNum;
    }

    public String getPersenName() {
        return persenName;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setPersenCardNum(String persenCardNum) {
        this.persenCardNum = persenCardNum;
    }

    public void setPersenName(String persenName) {
        this.persenName = persenName;
    }
}
