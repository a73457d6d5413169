/*
 * Runs on the UI thread from BannerVisibilityListener.a() and makes the admob container visible
 * again after BannerHideTask hid it.
 */
package com.evvarix.santasnowy;

import android.view.View;

final class BannerShowTask implements Runnable {
    private BannerVisibilityListener listener;

    BannerShowTask(BannerVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.setup.launcher.findViewById(R.id.admob).setVisibility(View.VISIBLE);
    }
}
