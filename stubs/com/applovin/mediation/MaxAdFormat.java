// Stand-in for AppLovin MAX's ad formats; the adaptive banner height is 50 dp below a 728 dp width, else 90 dp.
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public enum MaxAdFormat {
    BANNER, MREC;

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        return new AppLovinSdkUtils.Size(widthDp < 728 ? 50 : 90);
    }
}
