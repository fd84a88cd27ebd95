package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/**
 * Stand-in for the AdBuddiz full-screen ad service, which no registry here serves. It takes the
 * calls Practice makes and shows no ad.
 */
public class AdBuddiz {
    public static void setPublisherKey(String key) {
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
    }
}
