/*
 * Adapts a map position and an Android View to the clustering library's ClusterItem interface, so
 * the clusterer can place the item at getPosition() and draw it from getBitmapDescriptor().
 * ZIndex, extraInfo and SurplusNum are plain stored values that neither interface method reads.
 */
package com.sybetor.union.bean;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

public class MarkerItemBean implements ClusterItem {

    public View mView;
    /**
     * Final and set only by the constructor, so moving an item means building a new instance.
     */
    public final LatLng mPosition;
    public int ZIndex;
    public Bundle extraInfo;

    public int SurplusNum;

    public MarkerItemBean(LatLng position, View view) {
        mPosition = position;
        mView = view;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // fromView renders the view into a new bitmap on every call, so later changes to the view
        // appear on the next call, and repeated calls repeat the render.
        BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.fromView(mView);
        return mBitmapDescriptor;
    }

    public int getZIndex() {
        return ZIndex;
    }

    public void setZIndex(int ZIndex) {
        this.ZIndex = ZIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getSurplusNum() {
        return SurplusNum;
    }

    public void setSurplusNum(int SurplusNum) {
        this.SurplusNum = SurplusNum;
    }
}
