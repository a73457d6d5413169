package com.evvarix.santasnowy;

import com.google.android.gms.internal.alw;

final class RewardedVideoTask implements Runnable {
    private AndroidLauncher launcher;

    RewardedVideoTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // A null field or a false a() leads to a new instance, unless the request is null
        // (show_admob false): then nothing happens.
        if (launcher.rewardedVideoAd != null && launcher.rewardedVideoAd.a()) {
            launcher.rewardedVideoAd.b();
        } else if (launcher.adRequest != null) {
            // The new instance needs this launcher registered as its listener again before
            // loading.
            launcher.rewardedVideoAd = alw.a().a(launcher);
            launcher.rewardedVideoAd.a((com.google.android.gms.ads.reward.c) launcher);
            launcher.rewardedVideoAd.a(launcher.getString(R.string.video_ad_unit_id), launcher.adRequest);
        }
    }
}
