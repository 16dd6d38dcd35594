// Stand-in for the ad SDK: no ad service is reached. See README.md.
package com.facebook.ads;

/**
 * Told what becomes of an InterstitialAd.
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
