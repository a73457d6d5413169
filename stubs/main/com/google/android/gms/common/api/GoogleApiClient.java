package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the games service's client: d() says it is connected. In place of the games server
 * it keeps the player's best score per leaderboard.
 */
public final class GoogleApiClient {
    public final Map<String, Long> scores = new HashMap<>();
    private boolean connected;

    public boolean d() {
        return connected;
    }

    /**
     * This takes effect at once, while the real client's connect() is asynchronous.
     */
    public void connect(boolean connected) {
        this.connected = connected;
    }
}
