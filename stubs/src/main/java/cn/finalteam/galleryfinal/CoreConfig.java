/* Stand-in for galleryfinal: the picker's global set-up. */
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Only holds the builder and has no getters, so nothing set here can be read back, unlike the
 * library's CoreConfig.
 */
public class CoreConfig {
    private final Builder builder;

    private CoreConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private FunctionConfig functionConfig;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig config) {
            functionConfig = config;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
