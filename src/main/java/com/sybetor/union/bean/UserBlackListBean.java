/*
 * Carries, for one user, five yes/no service permissions and a text and time string for each
 * service, with no logic of its own. Every flag starts as true, so a new instance allows all five
 * services until something sets a flag false. Implementing Serializable lets an instance pass
 * through Java object serialization, and since every field is a boolean or a String, the whole
 * object serializes.
 */
package com.sybetor.union.bean;

import java.io.Serializable;

public class UserBlackListBean implements Serializable {
    /**
     * The five flags default to true, so a deserializer that leaves a missing key untouched keeps
     * that service allowed rather than blocked.
     */
    public boolean IsTimeSharing = true;//分时用车
    public boolean IsLongRenting = true;//长租
    public boolean IsContractCar = true;//签约车辆
    public boolean IsCreditBond = true;//信用免押
    public boolean IsRedCar = true;//小红车

    /**
     * Each service has a Text and Time pair with no default, so both stay null until set, and
     * nothing ties a pair to the value of its flag.
     */
    public String TimeSharingText;
    public String TimeSharingTime;
    public String LongRentingText;
    public String LongRentingTime;
    public String ContractCarText;
    public String ContractCarTime;
    public String CreditBondText;
    public String CreditBondTime;
    public String RedCarText;
    public String RedCarTime;


    public String getTimeSharingText() {
        return TimeSharingText;
    }

    public void setTimeSharingText(String timeSharingText) {
        TimeSharingText = timeSharingText;
    }

    public String getTimeSharingTime() {
        return TimeSharingTime;
    }

    public void setTimeSharingTime(String timeSharingTime) {
        TimeSharingTime = timeSharingTime;
    }

    public String getLongRentingText() {
        return LongRentingText;
    }

    public void setLongRentingText(String longRentingText) {
        LongRentingText = longRentingText;
    }

    public String getLongRentingTime() {
        return LongRentingTime;
    }

    public void setLongRentingTime(String longRentingTime) {
        LongRentingTime = longRentingTime;
    }

    public String getContractCarText() {
        return ContractCarText;
    }

    public void setContractCarText(String contractCarText) {
        ContractCarText = contractCarText;
    }

    public String getContractCarTime() {
        return ContractCarTime;
    }

    public void setContractCarTime(String contractCarTime) {
        ContractCarTime = contractCarTime;
    }

    public String getCreditBondText() {
        return CreditBondText;
    }

    public void setCreditBondText(String creditBondText) {
        CreditBondText = creditBondText;
    }

    public String getCreditBondTime() {
        return CreditBondTime;
    }

    public void setCreditBondTime(String creditBondTime) {
        CreditBondTime = creditBondTime;
    }

    public String getRedCarText() {
        return RedCarText;
    }

    public void setRedCarText(String redCarText) {
        RedCarText = redCarText;
    }

    public String getRedCarTime() {
        return RedCarTime;
    }

    public void setRedCarTime(String redCarTime) {
        RedCarTime = redCarTime;
    }

    /**
     * The flag accessors drop the Is prefix, so the field IsTimeSharing and the bean property
     * timeSharing hold one value under two names. A tool that reads fields and one that reads
     * accessors may therefore see different keys.
     */
    public boolean isTimeSharing() {
        return IsTimeSharing;
    }

    public void setTimeSharing(boolean timeSharing) {
        IsTimeSharing = timeSharing;
    }

    public boolean isLongRenting() {
        return IsLongRenting;
    }

    public void setLongRenting(boolean longRenting) {
        IsLongRenting = longRenting;
    }

    public boolean isContractCar() {
        return IsContractCar;
    }

    public void setContractCar(boolean contractCar) {
        IsContractCar = contractCar;
    }

    public boolean isCreditBond() {
        return IsCreditBond;
    }

    public void setCreditBond(boolean creditBond) {
        IsCreditBond = creditBond;
    }

    public boolean isRedCar() {
        return IsRedCar;
    }

    public void setRedCar(boolean redCar) {
        IsRedCar = redCar;
    }
}
