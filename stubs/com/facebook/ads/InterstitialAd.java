// Stand-in for the ad SDK: no ad service is reached. See README.md.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad. No ad network is reached, so by default every load fails. Only a test's own
 * call to setServing(true) makes loads succeed; a shown ad is then closed at once, as by the user.
 */
public class InterstitialAd implements Ad {
    private static boolean serving;

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Keeps neither argument, unlike the real SDK, which uses the placement id to load.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * For tests only: whether loads succeed from now on.
     */
    public static void setServing(boolean serve) {
        serving = serve;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    /**
     * Calls the listener before returning, whereas the real SDK answers a load later, after its
     * network request.
     */
    public void loadAd() {
        loaded = serving;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows the ad once: it is displayed, then dismissed, and must be loaded again.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        loaded = false;
        listener.onInterstitialDismissed(this);
    }

    /**
     * Releases the ad and its listener: it is no longer loaded.
     */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
