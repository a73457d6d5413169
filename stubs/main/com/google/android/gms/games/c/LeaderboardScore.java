package com.google.android.gms.games.c;

/** Stand-in for the games service's leaderboard score: e() is the raw score. */
public final class LeaderboardScore {
    private final long score;

    public LeaderboardScore(long score) {
        this.score = score;
    }

    public long e() {
        return score;
    }
}
