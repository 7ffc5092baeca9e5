/*
 * Receives a banner load's result: the view, or the failure message.
 */
package app.ads;

import android.view.View;

public interface BannerListener {
    void onAdLoaded(View banner);

    void onAdFailedToLoad(String message);
}
