/*
 * MainGame receives one implementation through its constructor and keeps it in a final field.
 */
package com.core;

/** What the game asks of the platform. */
public interface ActionResolver {
    void submitScore(int result);

    void showVideoAd();

    void signIn();

    void signOut();

    void showLeaderboard();
}
