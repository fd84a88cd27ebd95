package com.google.android.gms.ads;

/**
 * Stand-in for the banner ad service's request, which no registry here serves. It carries
 * nothing.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
