// Stand-in for the ad SDK: no ad service is reached. See README.md.
package com.facebook.ads;

/**
 * An ad unit, handed back to the listener callbacks.
 */
public interface Ad {
}
