/*
 * Holds the state that the platform side sets and the tests read: create() marks that libGDX has
 * started the game, and posted tasks such as SignOutTask and HighScoreTask write the sign-in flag
 * and the high score. All three fields are volatile because they are written on the renderer
 * thread and read from other threads, such as a test polling isCreated. No locking is used, so
 * each set simply replaces the last value.
 */
package com.core;

import com.badlogic.gdx.ApplicationAdapter;

/** The game: it keeps the platform's resolver, the sign-in and the high score; with no art, it draws nothing. */
public class MainGame extends ApplicationAdapter {
    private final ActionResolver actionResolver;
    private volatile boolean created;
    private volatile boolean signedIn;
    private volatile int highScore;

    public MainGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public int getHighScore() {
        return highScore;
    }

    public void setHighScore(int highScore) {
        this.highScore = highScore;
    }
}
