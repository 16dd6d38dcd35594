// Stand-in for the ad SDK: no ad service is reached. See README.md.
package com.facebook.ads;

/**
 * Why an ad did not load. The stand-in never reaches an ad network, so every load fails with one.
 */
public class AdError {
}
