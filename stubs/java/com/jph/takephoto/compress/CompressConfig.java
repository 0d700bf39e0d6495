// Stand-in for TakePhoto's CompressConfig (com.jph.takephoto.compress): how far a picture is compressed.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean enableReserveRaw = true;

    /** Largest size in bytes. */
    public int getMaxSize() {
        return maxSize;
    }

    /** Largest length in pixels of the longer side. */
    public int getMaxPixel() {
        return maxPixel;
    }

    /** Whether the original picture is kept beside the compressed one. */
    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
