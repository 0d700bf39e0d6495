/*
 * Pairs an output id with its display name, both strings; the sample name carries a unit suffix,
 * so getting a number out of it means stripping that suffix first, e.g. 1.6T gives 1.6.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

public class CarDisplacementBean implements Serializable {

    /**
     * output_id : 214
     * output_name : 1.6T
     */

    public String output_id;
    public String output_name;

    public String getOutput_id() {
        return output_id;
    }

    public String getOutput_name() {
        return output_name;
    }

    public void setOutput_id(String output_id) {
        this.output_id = output_id;
    }

    public void setOutput_name(String output_name) {
        this.output_name = output_name;
    }
}
