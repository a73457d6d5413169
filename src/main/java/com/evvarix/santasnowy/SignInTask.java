/*
 * Posted to the game thread by AndroidLauncher.g(), so the game's signed-in flag is set from
 * within its own loop.
 */
package com.evvarix.santasnowy;

final class SignInTask implements Runnable {
    private AndroidLauncher launcher;

    SignInTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        launcher.game.setSignedIn(true);
    }
}
