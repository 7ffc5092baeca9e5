// Stand-in for AppLovin's SDK utilities: dp to pixels by the display density, and a size in dp.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static final class Size {
        private final int height;

        public Size(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
