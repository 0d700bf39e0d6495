package com.sybetor.union.bean.carmanage;

/**
 * A car's pictures from /api/car/images (the code reads no field yet).
 */
public class CarPicsBean {
}
