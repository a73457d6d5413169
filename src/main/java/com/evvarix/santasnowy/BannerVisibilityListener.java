/*
 * Attached to the banner by AdsInitTask: a() shows the admob container and d() hides it. Each
 * change goes through runOnUiThread, where view changes are made.
 */
package com.evvarix.santasnowy;

import com.google.android.gms.ads.AdListener;

final class BannerVisibilityListener extends AdListener {
    final AdsInitTask setup;

    BannerVisibilityListener(AdsInitTask setup) {
        this.setup = setup;
    }

    @Override
    public final void a() {
        super.a();
        setup.launcher.runOnUiThread(new BannerShowTask(this));
    }

    @Override
    public final void d() {
        super.d();
        setup.launcher.runOnUiThread(new BannerHideTask(this));
    }
}
