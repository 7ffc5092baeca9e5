/*
 * Base for banner loaders: it holds the AdConfig, reports a banner's height for an AdSize and
 * loads one banner by ad id.
 */
package app.ads;

import app.ads.config.AdConfig;

public abstract class BaseBannerManager {

    public final AdConfig adConfig;

    protected BaseBannerManager(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract int getBannerHeight(AdSize adSize);

    public abstract Object loadBannerAd(String adId, AdSize adSize, BannerListener listener, AdContinuation continuation);
}
