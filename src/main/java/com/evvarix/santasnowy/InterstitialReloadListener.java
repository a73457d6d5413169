/*
 * Attached to the interstitial by AdsInitTask. On c() it requests the interstitial again with the
 * launcher's shared adRequest, but only while a network is active; otherwise nothing is loaded.
 */
package com.evvarix.santasnowy;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdListener;

final class InterstitialReloadListener extends AdListener {
    private AdsInitTask setup;

    InterstitialReloadListener(AdsInitTask setup) {
        this.setup = setup;
    }

    @Override
    public final void c() {
        if (((ConnectivityManager) setup.launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            setup.launcher.interstitial.a(setup.launcher.adRequest);
        }
    }
}
