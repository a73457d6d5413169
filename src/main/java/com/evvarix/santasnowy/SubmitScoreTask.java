package com.evvarix.santasnowy;

final class SubmitScoreTask implements Runnable {
    private LeaderboardResultCallback callback;
    private com.google.android.gms.games.c.f result;

    SubmitScoreTask(LeaderboardResultCallback callback, com.google.android.gms.games.c.f result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Narrowed with an int cast for setHighScore.
        callback.launcher.game.setHighScore((int) (result.c().e()));
    }
}
