/*
 * Handles the leaderboard result requested in AndroidLauncher.g(). When r.b().d() is 0 and r.c()
 * is non-null, it hands the result to HighScoreTask on the libGDX game thread via
 * Gdx.app.postRunnable.
 */
package com.evvarix.santasnowy;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.common.api.v;
import com.google.android.gms.common.api.w;

final class LeaderboardResultCallback implements w {
    final AndroidLauncher launcher;

    LeaderboardResultCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void a(v result) {
        com.google.android.gms.games.c.f r = (com.google.android.gms.games.c.f) result;
        if (r.b().d() == 0 && r != null && r.c() != null) {
            Gdx.app.postRunnable(new HighScoreTask(this, r));
        }
    }
}
