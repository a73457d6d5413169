package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.c.LeaderboardScore;
import com.google.android.gms.games.c.f;

/** Stand-in for the games service's entry point; f holds the leaderboards. */
public final class Games {
    public static final Leaderboards f = new Leaderboards();

    /** The leaderboards, one per id, whatever time span or collection is asked for. */
    public static final class Leaderboards {
        /** Keeps the player's best score, while connected. */
        public void a(GoogleApiClient client, String leaderboardId, long score) {
            if (client.d()) {
                // This always keeps the higher score, whereas a real leaderboard sorted
                // smaller-is-better keeps the lower one.
                client.scores.merge(leaderboardId, score, Math::max);
            }
        }

        /** The Intent of the leaderboard's screen. */
        public Intent a(GoogleApiClient client, String leaderboardId) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        }

        /** The player's score: status 0 while connected, else 4 and no score. */
        public f a(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
            Long score = client.d() ? client.scores.get(leaderboardId) : null;
            return new f(new Status(client.d() ? 0 : 4), score == null ? null : new LeaderboardScore(score));
        }
    }
}
