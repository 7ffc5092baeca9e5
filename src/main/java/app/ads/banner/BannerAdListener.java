/*
 * Handles AppLovin MAX events for one MaxAdView. Both the BannerListener and the suspended caller
 * hear the outcome: on success the view is sized and handed over, and on failure the message is
 * passed on and the caller receives an IllegalStateException.
 */
package app.ads.banner;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ads.AdSize;
import app.ads.BannerListener;
import app.ads.BaseBannerManager;
import app.coroutines.CancellableContinuation;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import kotlin.ResultKt;

/** Resumes the banner load with the sized view or the failure, and tells the BannerListener. */
public final class BannerAdListener implements MaxAdViewAdListener {

    private final MaxAdView view;
    private final BaseBannerManager manager;
    private final AdSize adSize;
    private final BannerListener listener;
    private final CancellableContinuation<Object> cont;

    public BannerAdListener(MaxAdView view, BaseBannerManager manager, AdSize adSize, BannerListener listener, CancellableContinuation<Object> cont) {
        this.view = view;
        this.manager = manager;
        this.adSize = adSize;
        this.listener = listener;
        this.cont = cont;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Width fills the parent and height comes from the manager's getBannerHeight for this
        // AdSize, so the view takes up exactly the banner's height.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, manager.getBannerHeight(adSize)));
        listener.onAdLoaded(view);
        // A banner refreshes itself: only its first load resumes the caller.
        if (cont.isActive()) cont.resumeWith(view);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        listener.onAdFailedToLoad(error.getMessage());
        // createFailure wraps the exception, so resumeWith makes the suspended caller throw it.
        // The listener is told of every failure, even after the caller has already resumed.
        if (cont.isActive()) cont.resumeWith(ResultKt.createFailure(new IllegalStateException("Banner " + adUnitId + " failed: " + error.getMessage())));
    }
}
