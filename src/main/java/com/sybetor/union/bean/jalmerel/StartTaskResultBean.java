/*
 * Holds a single GetOrderAlbums flag, false by default, with an is-prefixed getter and matching
 * setter.
 */
package com.sybetor.union.bean.jalmerel;

public class StartTaskResultBean {

    public boolean GetOrderAlbums;

    public boolean isGetOrderAlbums() {
        return GetOrderAlbums;
    }


    public void setGetOrderAlbums(boolean GetOrderAlbums) {
        this.GetOrderAlbums = GetOrderAlbums;
    }
}
