package com.evvarix.santasnowy;

final class AdsDisableTask implements Runnable {
    private AndroidLauncher launcher;

    AdsDisableTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // Runs on the libGDX thread, posted from f().
        launcher.game.setSignedIn(false);
    }
}
