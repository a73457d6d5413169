/*
 * Runnable that, when run, copies the score of a loaded leaderboard result into the game's high
 * score, reaching the game through the callback's launcher.
 */
package com.evvarix.santasnowy;

final class HighScoreTask implements Runnable {
    private LeaderboardResultCallback callback;
    private com.google.android.gms.games.c.f result;

    HighScoreTask(LeaderboardResultCallback callback, com.google.android.gms.games.c.f result) {
        this.callback = callback;
        this.result = result;
    }

    /**
     * The result must hold a score, because c() is dereferenced without a check, and a score above
     * Integer.MAX_VALUE wraps on the cast.
     */
    @Override
    public final void run() {
        // Narrowed with an int cast for setHighScore.
        callback.launcher.game.setHighScore((int) (result.c().e()));
    }
}
