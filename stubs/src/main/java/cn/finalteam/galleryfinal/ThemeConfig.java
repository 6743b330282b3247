/* Stand-in for galleryfinal: picker colours (kept, unused by the stand-in picker). */
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    private final Builder builder;

    private ThemeConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private int titleBarBgColor;
        private int titleBarTextColor;

        public Builder setTitleBarBgColor(int color) {
            titleBarBgColor = color;
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            titleBarTextColor = color;
            return this;
        }

        /**
         * The icon is dropped in this stub, unlike galleryfinal, which keeps it for the title bar
         * of its picker.
         */
        public Builder setIconBack(int iconBack) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
