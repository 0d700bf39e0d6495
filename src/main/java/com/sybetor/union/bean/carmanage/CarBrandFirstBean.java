/*
 * Groups brands under one first letter: the outer bean holds the letter and a list of BrandsBean
 * entries, and each entry repeats a first letter alongside an id and a name. Nothing checks that
 * an entry's letter matches its group's letter, and every value is a string that is null until
 * set.
 */
package com.sybetor.union.bean.carmanage;

import java.io.Serializable;
import java.util.List;

public class CarBrandFirstBean implements Serializable {

    /**
     * brands : [{"first_letter":"F","id":"899","name":"法拉利"},{"first_letter":"F","id":"907","name":"菲亚特"},{"first_letter":"F","id":"938","name":"福特"}]
     * first_letter : F
     */

    public String first_letter;
    /**
     * Stored by reference in setBrands, so a caller that keeps the list and changes it also
     * changes this group.
     */
    public List<BrandsBean> brands;

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    /**
     * Serializable like its outer class, so a whole group, list included, can be serialized as
     * long as the list implementation itself is serializable.
     */
    public static class BrandsBean implements Serializable {
        /**
         * first_letter : F
         * id : 899
         * name : 法拉利
         */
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
}
