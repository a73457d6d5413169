/*
 * Runs on the UI thread from BannerVisibilityListener.d() and sets the admob container to GONE, so
 * it takes no layout space.
 */
package com.evvarix.santasnowy;

import android.view.View;

final class BannerHideTask implements Runnable {
    private BannerVisibilityListener listener;

    BannerHideTask(BannerVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.setup.launcher.findViewById(R.id.admob).setVisibility(View.GONE);
    }
}
