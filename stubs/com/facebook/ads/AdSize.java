// Stand-in for the ad SDK: no ad service is reached. See README.md.
package com.facebook.ads;

/**
 * The height, in dp, that an AdView keeps in its layout.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
