/*
 * Holds the two prices as text with getters, so any numeric comparison must parse them first.
 */
package com.sybetor.union.bean.carmanage;

/**
 * A car's day-price range from /api/carprice/dayprice: the lowest and highest weekday price the
 * owner may set, as text.
 */
public class CarRentRangeBean {
    public String min_price;
    public String max_price;

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }
}
