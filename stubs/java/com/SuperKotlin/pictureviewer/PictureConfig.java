// Stand-in for PictureViewer's PictureConfig: what ImagePagerActivity shows (image urls, first page,
// page number on or off, placeholder drawable), made with its Builder.
package com.SuperKotlin.pictureviewer;

import java.util.ArrayList;

public class PictureConfig {

    ArrayList<String> list = new ArrayList<>();
    int position;
    boolean showNumber;
    boolean download;
    int placeHolder;

    public static class Builder {

        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> list) {
            config.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder setIsShowNumber(boolean showNumber) {
            config.showNumber = showNumber;
            return this;
        }

        /** Kept for the caller; this stand-in offers no download button (the app asks for none). */
        public Builder needDownload(boolean download) {
            config.download = download;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
