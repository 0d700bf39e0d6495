package com.sybetor.union.bean;

/**
 * One administrative area from /api/config/administrativearea (the code reads no field yet).
 */
public class ProvinceBean {
}
