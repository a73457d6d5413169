/*
 * Shows the interstitial when a() is true. Otherwise it starts a load with the shared adRequest,
 * unless b() is true or no network is active. A null interstitial, as after onDestroy or with
 * show_admob false, makes it do nothing.
 */
package com.evvarix.santasnowy;

import android.content.Context;
import android.net.ConnectivityManager;

final class InterstitialShowTask implements Runnable {
    private AndroidLauncher launcher;

    InterstitialShowTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        if (launcher.interstitial != null) {
            if (launcher.interstitial.a()) {
                launcher.interstitial.c();
            } else if (!launcher.interstitial.b() && ((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                launcher.interstitial.a(launcher.adRequest);
            }
        }
    }
}
