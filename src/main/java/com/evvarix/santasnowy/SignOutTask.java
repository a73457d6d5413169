/*
 * Runnable that marks the game signed out when run, reaching the game through the launcher it
 * holds.
 */
package com.evvarix.santasnowy;

final class SignOutTask implements Runnable {
    private AndroidLauncher launcher;

    SignOutTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // Runs on the libGDX thread, posted from f().
        launcher.game.setSignedIn(false);
    }
}
