/*
 * Lists a car's picture slots; each entry pairs an int picture_type with its url, and
 * setPicture_url changes the url in place, so one slot can be updated without building the list
 * again.
 */
package com.sybetor.union.bean.carmanage;

import java.util.List;

/**
 * A car's pictures from /api/car/images: one entry per picture slot, with the slot's
 * picture_type (sent back by /api/car/updatecarimage) and its url, empty while none is uploaded.
 */
public class CarPicsBean {
    public List<PicturesBean> pictures;

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public static class PicturesBean {
        public int picture_type;
        public String picture_url;

        public int getPicture_type() {
            return picture_type;
        }

        public String getPicture_url() {
            return picture_url;
        }

        public void setPicture_url(String picture_url) {
            this.picture_url = picture_url;
        }
    }
}
