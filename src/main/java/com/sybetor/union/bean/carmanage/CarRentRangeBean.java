package com.sybetor.union.bean.carmanage;

/**
 * A car's day-price range from /api/carprice/dayprice (the code reads no field yet).
 */
public class CarRentRangeBean {
}
