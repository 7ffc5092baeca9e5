/*
 * Works out banner heights in pixels and loads AppLovin MAX banner or MREC views for the ad layer.
 * getBannerHeight asks MAX for the adaptive height at the requested width, or reads a dimension
 * resource for other sizes. loadBannerAd creates a cancellable continuation and a configured
 * MaxAdView. It hands the continuation only to BannerAdListener, starts the load, and returns
 * whatever the continuation's getResult yields at that moment.
 */
package app.ads.banner;

import app.ads.AdContinuation;
import app.ads.AdSize;
import app.ads.AdSizeType;
import app.ads.BannerListener;
import app.ads.BaseBannerManager;
import app.ads.config.AdConfig;
import app.coroutines.CancellableContinuation;
import app.coroutines.intrinsics.ContinuationUtils;
import app.logging.AppLogger;
import app.util.StringUtils;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.sticky.notes.notepad.dailynotes.app.R;
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp;

public final class BannerHeightAdManager extends BaseBannerManager {

    public final StickyNoteApp app;

    public BannerHeightAdManager(AdConfig adConfig, StickyNoteApp app) {
        super(adConfig);
        this.app = app;
    }

    @Override
    public final int getBannerHeight(AdSize adSize) {
        AppLogger.log("[BannerManager] getBannerHeight:" + adSize);
        int result;
        StickyNoteApp app = this.app;
        if (adSize instanceof AdSize.Adaptive) {
            MaxAdFormat format = MaxAdFormat.BANNER;
            int widthDp = ((AdSize.Adaptive) adSize).width;
            // The width is given in dp to getAdaptiveSize, and the height it returns is also in
            // dp, so dpToPx converts it to pixels for the caller.
            result = AppLovinSdkUtils.dpToPx(app, format.getAdaptiveSize(widthDp, app).getHeight());
        }
        else if (adSize instanceof AdSize.AdaptiveInline) {
            MaxAdFormat format = MaxAdFormat.BANNER;
            int widthDp = ((AdSize.AdaptiveInline) adSize).width;
            result = AppLovinSdkUtils.dpToPx(app, format.getAdaptiveSize(widthDp, app).getHeight());
        }
        else if (adSize.equals(AdSize.Fixed.DEFAULT)) {
            result = app.getResources().getDimensionPixelSize(R.dimen.yandex_banner_height);
        }
        else {
            result = app.getResources().getDimensionPixelSize(R.dimen.banner_ad_default_height);
        }
        AppLogger.log(StringUtils.withValue(result,"[BannerManager] getBannerHeight result=:"));
        return result;
    }

    @Override
    public final Object loadBannerAd(String adId, AdSize adSize, BannerListener listener, AdContinuation continuation) {
        final CancellableContinuation<Object> cont = new CancellableContinuation<Object>(1, ContinuationUtils.wrap(continuation));
        // Cancellability is set up before the view exists, so a cancellation during the load is
        // already tracked when the listener later completes the continuation.
        cont.initCancellability();

        // Only MEDIUM_RECTANGLE selects the MREC format; every other size type, adaptive ones
        // included, loads as a plain BANNER.
        final boolean isMREC = adSize.type == AdSizeType.MEDIUM_RECTANGLE;
        MaxAdFormat adFormat = isMREC ? MaxAdFormat.MREC : MaxAdFormat.BANNER;
        MaxAdView maxAdView = new MaxAdView(adId, adFormat, this.app);

        if (adSize instanceof AdSize.AdaptiveInline) {
            maxAdView.setExtraParameter("adaptive_banner", "true");
            maxAdView.setLocalExtraParameter("adaptive_banner_width", ((AdSize.AdaptiveInline) adSize).width);
        }
        else if (adSize instanceof AdSize.Adaptive) {
            maxAdView.setExtraParameter("adaptive_banner", "true");
            maxAdView.setLocalExtraParameter("adaptive_banner_width", ((AdSize.Adaptive) adSize).width);
        }
        // This parameter is set for every format, unlike the adaptive ones above.
        maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");

        BannerRevenueListener revenueListener = new BannerRevenueListener(0);
        maxAdView.setRevenueListener(revenueListener);

        // The listener is attached before loadAd so that no load callback fires without a receiver
        // to resume the continuation.
        BannerAdListener adListener = new BannerAdListener(maxAdView,this,adSize,listener,cont);
        maxAdView.setListener(adListener);
        maxAdView.loadAd();

        return cont.getResult();
    }

}
