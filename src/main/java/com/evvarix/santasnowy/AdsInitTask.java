/*
 * Builds the shared ad request and wires the interstitial, rewarded video and banner ads into
 * AndroidLauncher's fields, all only when the show_admob resource is true. The request is stored
 * on the launcher, so later loads in InterstitialReloadListener, InterstitialShowTask and
 * RewardedVideoTask reuse it. When show_admob is false, every ad field stays null.
 */
package com.evvarix.santasnowy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.ViewGroup;

import com.google.android.gms.internal.alw;

final class AdsInitTask implements Runnable {
    final AndroidLauncher launcher;

    AdsInitTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        if (launcher.getResources().getBoolean(R.bool.show_admob)) {
            com.google.android.gms.ads.e adBuilder = new com.google.android.gms.ads.e();
            if (launcher.getResources().getBoolean(R.bool.admob_test)) {
                // Only when admob_test is set: the device's ANDROID_ID is passed through md5,
                // giving 32 upper-case hex digits, before it goes to the builder.
                adBuilder.b("B3EEABB8EE11C2BE770B684D95219ECB").b(AndroidLauncher.md5(Settings.Secure.getString(launcher.getContentResolver(), Settings.Secure.ANDROID_ID)));
            }

            launcher.adRequest = adBuilder.a();

            // Init Interstitial
            launcher.interstitial = new com.google.android.gms.ads.i(launcher);
            launcher.interstitial.a(launcher.getString(R.string.adMob_interstitial));
            launcher.interstitial.a(new InterstitialReloadListener(this));

            launcher.rewardedVideoAd = alw.a().a(launcher);
            launcher.rewardedVideoAd.a((com.google.android.gms.ads.reward.c) launcher);
            launcher.rewardedVideoAd.a(launcher.getString(R.string.video_ad_unit_id), launcher.adRequest);

            // Without an active network the banner is never created and the interstitial is not
            // loaded here, so bannerView stays null; InterstitialShowTask can load the
            // interstitial later once a network is present.
            if (((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                // Init Banner
                launcher.bannerView = new com.google.android.gms.ads.g(launcher);
                launcher.bannerView.a(launcher.getString(R.string.adMob_banner));
                launcher.bannerView.a(com.google.android.gms.ads.f.g);
                ((ViewGroup) launcher.findViewById(R.id.admob)).addView(launcher.bannerView);
                launcher.bannerView.a(new BannerVisibilityListener(this));
                launcher.bannerView.a(launcher.adRequest);
                launcher.interstitial.a(launcher.adRequest);
            }
        }
    }
}
