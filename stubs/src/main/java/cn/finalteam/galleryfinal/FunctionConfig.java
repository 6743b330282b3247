/* Stand-in for galleryfinal: what the picker may do (multi-select limit, crop size, edit/rotate/crop/camera
 * switches). */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private final Builder builder;

    private FunctionConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private int maxSize = 9;
        private int cropWidth;
        private int cropHeight;
        private boolean enableCrop;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setCropWidth(int width) {
            cropWidth = width;
            return this;
        }

        public Builder setCropHeight(int height) {
            cropHeight = height;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            enableCrop = enable;
            return this;
        }

        /**
         * Edit, rotate, camera, preview, square-crop and force-crop switches are dropped in this
         * stub, unlike galleryfinal, which keeps them to shape its picker and crop screens.
         */
        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setForceCrop(boolean force) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
