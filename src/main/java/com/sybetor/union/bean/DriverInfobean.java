/*
 * Holds nine string fields about a driver: address, name, number, sex, vehicle type, the issue,
 * start and end dates, and a fileName. Each field has a plain getter and setter, so dates are not
 * parsed or checked here, and every value stays null until it is set.
 */
package com.sybetor.union.bean;

public class DriverInfobean {
    public String Addr;
    /**
     * End_date, Issue_date and Start_date are free text, so comparing or ordering them requires
     * the caller to parse them first.
     */
    public String End_date;
    public String Issue_date;
    public String Name;
    public String Num;
    public String Sex;
    public String Start_date;
    public String Vehicle_type;
    /**
     * fileName is the only field in lower camel case, and its setter assigns through "this"
     * because the parameter has the same name.
     */
    public String fileName;

    public String getAddr() {
        return Addr;
    }

    public String getEnd_date() {
        return End_date;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIssue_date() {
        return Issue_date;
    }

    public String getName() {
        return Name;
    }

    public String getNum() {
        return Num;
    }

    public String getSex() {
        return Sex;
    }

    public String getStart_date() {
        return Start_date;
    }

    public String getVehicle_type() {
        return Vehicle_type;
    }

    public void setAddr(String addr) {
        Addr = addr;
    }

    public void setEnd_date(String end_date) {
        End_date = end_date;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIssue_date(String issue_date) {
        Issue_date = issue_date;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNum(String num) {
        Num = num;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setStart_date(String start_date) {
        Start_date = start_date;
    }

    public void setVehicle_type(String vehicle_type) {
        Vehicle_type = vehicle_type;
    }
}
