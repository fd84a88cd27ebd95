package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp full-screen ad service, which no registry here serves. It takes the
 * calls Practice and Quiz make and shows no ad.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void showAd() {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
