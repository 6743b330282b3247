/* Stand-in for LitePal: the Application that hands out the app context. */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        // Null before construction here; LitePal throws instead.
        return sContext;
    }
}
