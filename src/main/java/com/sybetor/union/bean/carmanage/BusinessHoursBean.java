/*
 * Carries one operating-hours setting, begin and end times as strings plus a list of cycle
 * strings, with plain getters and setters and no parsing or checks.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;
import java.util.List;

public class BusinessHoursBean implements Serializable {

    /**
     * operation_begin_time : 01:00
     * operation_cycle : ["1,2,3,4,5"]
     * operation_end_time : 08:00
     */

    public String operation_begin_time;
    public String operation_end_time;
    /**
     * The sample above shows one element holding several comma-separated values, so a reader may
     * need to split each element; the setter keeps the exact list reference it is given.
     */
    public List<String> operation_cycle;

    public String getOperation_begin_time() {
        return operation_begin_time;
    }

    public List<String> getOperation_cycle() {
        return operation_cycle;
    }

    public String getOperation_end_time() {
        return operation_end_time;
    }

    public void setOperation_begin_time(String operation_begin_time) {
        this.operation_begin_time = operation_begin_time;
    }

    public void setOperation_cycle(List<String> operation_cycle) {
        this.operation_cycle = operation_cycle;
    }

    public void setOperation_end_time(String operation_end_time) {
        this.operation_end_time = operation_end_time;
    }
}
