/*
 * Runs on the UI thread from onCreate, after setContentView. It adds the libGDX view for
 * launcher.game, built with immersive mode on, into the app container of the main layout.
 */
package com.evvarix.santasnowy;

import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

final class ViewSetupTask implements Runnable {
    private AndroidLauncher launcher;

    ViewSetupTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useImmersiveMode = true;
        ((ViewGroup) launcher.findViewById(R.id.app)).addView(launcher.initializeForView(launcher.game, cfg));
    }
}
