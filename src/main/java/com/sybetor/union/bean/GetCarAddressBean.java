/*
 * Wraps a Baidu map PoiInfo together with a layout code so that a list with several layouts can
 * show it. getItemType returns whatever code was passed to the constructor, and SINGLE_TEXT and
 * DOUBLE_TEXT are the two codes defined here.
 */
package com.sybetor.union.bean;

import com.baidu.mapapi.search.core.PoiInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GetCarAddressBean implements MultiItemEntity {

    /**
     * Final, so the place is fixed at construction, while itemType stays public and can be
     * changed.
     */
    public final PoiInfo poiInfo;
    public int itemType;

    public GetCarAddressBean(PoiInfo poiInfo, int itemType) {
        this.poiInfo = poiInfo;
        this.itemType = itemType;
    }

    public final static int SINGLE_TEXT = 1;
    public final static int DOUBLE_TEXT = 2;

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
