// Stand-in for the ad SDK: no ad service is reached. See README.md.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An empty view that holds the place of an ad: as wide as its container, as high as its AdSize.
 */
public class AdView extends View implements Ad {
    private boolean destroyed;

    /**
     * Ignores placementId, unlike the real SDK, which uses it to request that placement's ads.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Asks no network: the slot stays empty.
     */
    public void loadAd() {
    }

    /**
     * Releases the ad once its screen is gone.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * For tests only: whether destroy() was called.
     */
    public boolean isDestroyed() {
        return destroyed;
    }
}
