package com.google.android.gms.games.c;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.v;
import com.google.android.gms.common.api.w;

/**
 * Stand-in for the games service's loaded player score: b() the status, c() the score or null.
 * It is ready at once, so it is its own pending result: a(w) hands it to the callback.
 */
public final class f implements v {
    private final Status status;
    private final LeaderboardScore score;

    public f(Status status, LeaderboardScore score) {
        this.status = status;
        this.score = score;
    }

    public void a(w callback) {
        callback.a(this);
    }

    public Status b() {
        return status;
    }

    public LeaderboardScore c() {
        return score;
    }
}
