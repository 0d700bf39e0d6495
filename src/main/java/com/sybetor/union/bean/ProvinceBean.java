/*
 * A recursive tree node: each area has a name, a code and a children list of the same type, so the
 * depth of the tree comes from the data and not from this class.
 */
package com.sybetor.union.bean;

import java.util.List;

/**
 * One administrative area from /api/config/administrativearea, with the areas below it (provinces
 * hold cities, cities hold districts).
 */
public class ProvinceBean {
    public String name;
    public String code;
    public List<ProvinceBean> children;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ProvinceBean> getChildren() {
        return children;
    }
}
