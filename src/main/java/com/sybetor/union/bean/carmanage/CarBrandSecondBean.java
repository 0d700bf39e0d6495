/*
 * Holds a single brand's first letter, id and name as strings; it has the same three fields as
 * CarBrandFirstBean.BrandsBean but is a separate type, so one cannot be passed where the other is
 * expected.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;

public class CarBrandSecondBean implements Serializable {
    public String first_letter;
    public String id;
    public String name;

    public String getFirst_letter() {
        return first_letter;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
