/*
 * Logs each paid-revenue event with the kind given at construction; for example, kind 1 logs a
 * message ending in "kind=1".
 */
package app.ads.banner;

import app.logging.AppLogger;
import app.util.StringUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class BannerRevenueListener implements MaxAdRevenueListener {

    public final int kind;

    public BannerRevenueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AppLogger.log(StringUtils.withValue(kind, "[BannerManager] onAdRevenuePaid kind="));
    }
}
