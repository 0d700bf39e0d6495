// Stand-in for TakePhoto's TakePhotoOptions (com.jph.takephoto.model): how pictures are picked.
package com.jph.takephoto.model;

public class TakePhotoOptions {
    private boolean withOwnGallery;

    /** Whether the library's own gallery is asked for instead of the system's. */
    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
